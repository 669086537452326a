package com.garmin.android.framework.garminonline.query;

/**
 * Exception signalling that the client version is out of date. This class provides
 * access to the update URL and version number for the latest version.
 */
public class VersionException extends QueryException
{
	public static final int VERSION_OUT_OF_DATE = 10001;
	
    private static final long serialVersionUID = 1L;
	private String updateUrl = null;
	private int versionNumber;
	
	public VersionException(String anUrl)
	{
		super(VERSION_OUT_OF_DATE);
		updateUrl = anUrl;
	}
	
	public VersionException(String anUrl, int newVersion)
	{
		super(VERSION_OUT_OF_DATE);
		updateUrl = anUrl;
		versionNumber = newVersion;
	}
	
	public String getUpdateUrl()
	{
		return updateUrl;
	}

	public int getVersionNumber()
	{
		return versionNumber;
	}

}
