package com.garmin.android.apps.phonelink.model;

/**
 * One entry of the start-up EULA list: the text shown and the link it opens.
 */
public class EulaItem {
	public final String text;
	public final String url;

	public EulaItem(String text, String url) {
		this.text = text;
		this.url = url;
	}
}
