/*
 * Reads a server message from an XML string into a ServerMessage, taking the text of its id, title
 * and text child elements and skipping any other child. startParsing runs parse on a new thread
 * and reports to an OnCompleteListener. It can also set the expiration date from a Bundle given
 * earlier through addBundle. parse can be called directly on the caller's thread.
 */
package com.garmin.android.apps.phonelink.bussiness.parsers;

import android.os.Bundle;
import android.util.Xml;

import com.garmin.android.apps.phonelink.model.ServerMessage;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServerMessagesXMLParser {

    public interface OnCompleteListener {
        public void onComplete(ServerMessage serverMessage);

        public void onError(Exception e);

    }

    private Bundle mBundle;
    private OnCompleteListener mListener;

    private static final String TAG_ID = "id";
    private static final String TAG_TITLE = "title";
    private static final String TAG_TEXT = "text";

    public ServerMessagesXMLParser(){

    }

    /**
     * The Bundle is read on the parsing thread, so it takes effect only if set before
     * startParsing.
     */
    public void addBundle(Bundle b) {
        mBundle = b;
    }

    /**
     * Each call starts its own thread, and the listener methods run on that thread, not the
     * caller's. If reading fails with an IOException, onComplete receives null.
     */
    public void startParsing(final OnCompleteListener listener, final String xml) {

        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    ServerMessage s = parse(xml);
                    // The expiration date is set only when the bundle holds the key and parsing
                    // produced a message. The value is read as an int and stored as its decimal
                    // string.
                    if(mBundle != null)
                    if (mBundle.get("has.time.in.milliseconds") != null && s != null) {
                        s.setExpirationDate(String.valueOf(mBundle.getInt("has.time.in.milliseconds")));
                    }
                    listener.onComplete(s);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                    listener.onError(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(e);
                }
            }
        });
        t.start();
    }

    public ServerMessage parse(String xml) throws XmlPullParserException {

        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(xml));

        return readFeed(parser);
    }

    private ServerMessage readFeed(XmlPullParser parser) throws XmlPullParserException {

        ServerMessage serverMessage = new ServerMessage();

        try {
            // Each known element is read through its end tag, so the first END_TAG seen here
            // closes the root. An unrecognised child element is skipped through its end tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String tagNamme = parser.getName();

                    if (tagNamme.equals(TAG_ID)) {
                        serverMessage.setId(readTagTextContent(parser, TAG_ID));
                    }

                    if (tagNamme.equals(TAG_TITLE)) {
                        serverMessage.setTitle(readTagTextContent(parser, TAG_TITLE));
                    }

                    if (tagNamme.equals(TAG_TEXT)) {
                        serverMessage.setDataContent(readTagTextContent(parser, TAG_TEXT));
                    }

                    // Depth 1 is the root element, which must not be skipped. Known tags have
                    // already been consumed through their end tag, so only unknown children reach
                    // skip.
                    if (parser.getDepth() > 1 && !tagNamme.equals(TAG_ID)
                            && !tagNamme.equals(TAG_TITLE) && !tagNamme.equals(TAG_TEXT)) {
                        skip(parser);
                    }

                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            // A read error yields null rather than a partly filled message.
            serverMessage = null;
        }

        return serverMessage;
    }

    private String readTagTextContent(XmlPullParser parser, String tag) throws IOException, XmlPullParserException{
        parser.require(XmlPullParser.START_TAG, null, tag);
        String text = readText(parser);
        parser.require(XmlPullParser.END_TAG, null, tag);

        return text;
    }

    /**
     * Returns an empty string when the element has no text, as in <id/>, leaving the parser on the
     * end tag. Otherwise nextTag moves past the text to the end tag that readTagTextContent then
     * requires.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    /**
     * Expects the parser on a START_TAG and stops on its matching END_TAG by counting nesting. For
     * <a><b/></a>, the start of b raises depth to 2, its end lowers it to 1, and the end of a
     * brings it to 0.
     */
    private void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
