/*
 * Reports a throwable to the server as a debug activity. call builds a form-encoded body holding
 * the throwable's text, the context's class name and the async flag, each as a repeated message
 * field, then runs a PostParameterQuery tagged DIAGNOSTICS and returns null. Exceptions from that
 * query propagate to the caller.
 */
package com.garmin.android.obn.client.garminonline.query;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public class ReportDiagnosticQuery implements Callable<Void> {

    private boolean mAsync;
    private Throwable mThrowable;

    private Context mContext;

    /**
     * Form-encodes str using the modified UTF-8 bytes from writeUTF, which throws if the encoded
     * form exceeds 65535 bytes. Letters, digits and . - * _ are kept, a space becomes +, and every
     * other byte is written as %xx with lower-case hex, so "a b/é" becomes "a+b%2f%c3%a9".
     */
    private static void urlEncode(final String str, StringBuilder sb)
            throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        dos.writeUTF(str);

        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        bais.read();
        bais.read(); // chopping off two bytes of length

        int ch;
        while((ch = bais.read()) >= 0) {
            if (((ch >= 'a') && (ch <= 'z')) ||
                ((ch >= 'A') && (ch <= 'Z')) ||
                ((ch >= '0') && (ch <= '9')) ||
                (ch == '.') || (ch == '-') || (ch == '*') || (ch == '_')) {
                sb.append((char)ch);
            } else if (ch == ' ') {
                sb.append('+');
            } else if (ch < 128) {
                appendHex(ch, sb);
            } else if (ch < 224) {
                appendHex(ch, sb);
                appendHex(bais.read(), sb);
            } else if (ch < 240) {
                appendHex(ch, sb);
                appendHex(bais.read(), sb);
                appendHex(bais.read(), sb);
            }
        }
    }

    private static void appendHex(int value, StringBuilder sb) {
        sb.append('%');
        if(value < 16) {
            sb.append('0');
        }
        sb.append(Integer.toHexString(value));
    }

    public ReportDiagnosticQuery(Context context, Throwable throwable, boolean async) {
        mContext = context;
        mThrowable = throwable;
        mAsync = async;
    }

    @Override
    public Void call() throws ServiceResponseException, ConnectionException,
            HttpResponseCodeException, InvalidRequestException, ParseException,
            TransactionStatusException, VersionException, IOException {

        StringBuilder sb = new StringBuilder("activityType=debug");

        sb.append("&message=");
        urlEncode(mThrowable.toString(), sb);

        sb.append("&message=");
        urlEncode(mContext.getClass().getName(), sb);

        sb.append("&message=").append("async:%20").append(mAsync);

        PostParameterQuery query = new PostParameterQuery(mContext, sb.toString(), "DIAGNOSTICS");
        query.call();
        return null;
    }
}
