/*
 * Handles UI-thread messages identified by numeric what codes, updating a response text view and
 * the log. For payload messages, obj carries a byte array and arg1 the number of valid bytes in
 * it. Codes other than the five handled ones are ignored.
 */
package com.garmin.android.apps.phonelink.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

public class PhoneLinkUIHandler extends Handler {

    private static final String TAG = PhoneLinkUIHandler.class.getSimpleName();
    private static final boolean D = false;

    private final TextView mStatusText;
    private final TextView mResponseText;
    private String mDeviceName;

    public PhoneLinkUIHandler(TextView statusText, TextView responseText) {
        mStatusText = statusText;
        mResponseText = responseText;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 107: // response
                // The logged length is the array size, while the displayed text decodes only the
                // first arg1 bytes, the part of the buffer that holds data.
                byte[] response = (byte[]) msg.obj;
                // construct a string from the valid bytes in the buffer
                int responseLen = 0;
                if (response != null) {
                    responseLen = response.length;
                }
                Log.v(TAG, "got MESSAGE_RESPONSE. len=" + responseLen);
                if (response != null) {
                    mResponseText.setText("Response(" + responseLen + " bytes): '" + new String(response, 0, msg.arg1)
                            + "'");
                } else {
                    mResponseText.setText("Null response");
                }
                break;

            case 111: // response header
                byte[] header = (byte[]) msg.obj;
                if (header != null) {
                    Log.v(TAG, "header=" + new String(header));
                } else {
                    Log.v(TAG, "got MESSAGE_RESPONSE_HEADER message, with no header");
                }
                break;

            // Errors update the response view only when bytes are present; a null payload leaves
            // the previous text in place.
            case 110: { // error
                byte[] errorBytes = (byte[]) msg.obj;
                if (errorBytes != null) {
                    mResponseText.setText("Error: " + new String(errorBytes));
                }
                break;
            }
            case 101: // device name
                // Device names and loggable text are decoded from the first arg1 bytes using the
                // platform default charset.
                mDeviceName = new String((byte[]) msg.obj, 0, msg.arg1);
                break;

            case 102: // loggable text
                Log.v(TAG, new String((byte[]) msg.obj, 0, msg.arg1));
                break;
        }
    }
}
