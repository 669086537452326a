package com.garmin.android.apps.phonelink.activities.email;

import java.io.Serializable;

/**
 * A mail to hand to the phone's mail app: recipients, an HTML body and a subject. It travels to
 * {@link EmailSendActivity} as the Intent extra {@link EmailSendActivity#KEY_EMAIL}.
 */
public class Email implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String[] mRecipients;
    private final String mBody;
    private final String mSubject;

    public Email(String[] recipients, String body, String subject) {
        mRecipients = recipients;
        mBody = body;
        mSubject = subject;
    }

    public String[] getRecipients() {
        return mRecipients;
    }

    public String getBody() {
        return mBody;
    }

    public String getSubject() {
        return mSubject;
    }
}
