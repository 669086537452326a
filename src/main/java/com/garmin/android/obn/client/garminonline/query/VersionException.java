package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

/**
 * Exception thrown when the current application version is out of date. It carries
 * a URL for the user to update to the latest version of the application.
 */
public class VersionException extends QueryException {
    
    public static final int VERSION_OUT_OF_DATE = 10001;
    
    private static final long serialVersionUID = 1L;
    private String updateUrl = null;
    private int versionNumber;

    /**
     * The update URL is stored as given and may be null.
     */
    public VersionException(String updateUrl) {
        super(VERSION_OUT_OF_DATE);
        this.updateUrl = updateUrl;
    }

    /**
     * Both constructors report the same error code. Only this one sets a version number, which
     * otherwise stays 0.
     */
    public VersionException(String updateUrl, int versionNumber) {
        super(VERSION_OUT_OF_DATE);
        this.updateUrl = updateUrl;
        this.versionNumber = versionNumber;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
    
    public int getVersionNumber() {
        return versionNumber;
    }

}
