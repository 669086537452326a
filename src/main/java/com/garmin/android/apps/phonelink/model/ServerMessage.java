/*
 * Serializable holder for a server message's id, title, content and expiration date. The date is
 * kept as an unparsed string, and every field stays null until it is set.
 */
package com.garmin.android.apps.phonelink.model;

import java.io.Serializable;

public class ServerMessage implements Serializable {
	private String mId = null;
	private String mExpirationDate = null;
	private String mTitle = null;
	private String mDataContent = null;

	public String getId() {
		return mId;
	}

	public void setId(String messageId) {
		mId = messageId;
	}

	public String getExpirationDate() {
		return mExpirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		mExpirationDate = expirationDate;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getDataContent() {
		return mDataContent;
	}

	public void setDataContent(String dataContent) {
		this.mDataContent = dataContent;
	}
}
