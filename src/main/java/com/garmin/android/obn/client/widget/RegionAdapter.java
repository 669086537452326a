/*
 * Loads region entries from an XML resource and serves them to a spinner-style list view. The
 * constructor parses every "region" start tag once, copying its recognized attributes into a
 * Region. After that the list is only read. getView and getDropDownView show each region's text
 * resource in the platform's spinner row layouts, reusing a passed row when one is given. The two
 * position lookups scan the list in order and return the first match, or -1 when none match.
 */
package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RegionAdapter extends BaseAdapter {
    private static final String REGION_TAG = "region";
    private Context mContext;
    private int mXml;
    private ArrayList<Region> mList;

    /**
     * Holds one parsed region tag. getRegions writes its fields directly, and any attribute
     * missing from the tag keeps its default of 0, false or null, except the address format, which
     * starts at 1.
     */
    public class Region {
        private String mCountry;
        private int mId, mText;
        private boolean mforceZip;
        private int mAddressFormat = 1;
        private String mState;
        private String mRegionCode;

        public int getId() {
            return mId;
        }

        /**
         * Returns a resource id rather than a string; the row views pass it to
         * TextView.setText(int), which resolves it.
         */
        public int getText() {
            return mText;
        }

        /*
         * This can be null for a country item, country items use country for
         * their region code
         */
        public String getRegionCode() {
            return (mRegionCode == null ? mCountry : mRegionCode);
        }

        public boolean isforceZip() {
            return mforceZip;
        }

        public int getAddressFormat() {
            return mAddressFormat;
        }

        public String getState() {
            return mState;
        }

        public String getCountry() {
            return mCountry;
        }

    }

    public RegionAdapter(Context context, int xmlFile) {
        mContext = context;
        mXml = xmlFile;
        mList = new ArrayList<Region>();
        // Parse errors are printed and swallowed, so the adapter keeps whatever regions were added
        // before the failure, possibly none.
        try {
            getRegions();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks each entry's code, then state, then country, and the first entry in list order wins.
     * For example, a string equal to entry 0's state and entry 3's code returns 0. Because
     * getRegionCode falls back to the country, a country match is usually already caught by the
     * first test.
     */
    public int getPositionByRegion(String region) {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                Region r = mList.get(i);
                String regionCode = r.getRegionCode();
                String state = r.getState();
                String country = r.getCountry();
                if ((regionCode != null && regionCode.equals(region))
                        || (state != null && state.equals(region))
                        || (country != null && country.equals(region)))
                    return i;

            }
        }
        return -1;

    }

    private void getRegions() throws XmlPullParserException, IOException {
        XmlResourceParser xmlResource;
        int eventType;
        xmlResource = mContext.getResources().getXml(mXml);
        try {
        // The parser starts at its current event, and next() advances it until END_DOCUMENT, so
        // each region tag is visited exactly once.
        eventType = xmlResource.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG
                    && xmlResource.getName().equals(REGION_TAG)) {
                // Attribute order in the tag does not matter, unrecognized names are ignored, and
                // a repeated name keeps its last value.
                int attCount = xmlResource.getAttributeCount();
                Region r = new Region();
                for (int i = 0; i < attCount; i++) {
                    if (xmlResource.getAttributeName(i).equals("id")) {
                        // getAttributeResourceValue yields the default 0 when the attribute is not
                        // a resource reference.
                        r.mId = xmlResource.getAttributeResourceValue(i, 0);
                    } else if (xmlResource.getAttributeName(i).equals("text")) {
                        r.mText = xmlResource.getAttributeResourceValue(i, 0);
                    } else if (xmlResource.getAttributeName(i).equals(
                            "regionCode")) {
                        r.mRegionCode = xmlResource.getAttributeValue(i);
                    } else if (xmlResource.getAttributeName(i).equals(
                            "forceCityZip")) {
                        r.mforceZip = xmlResource.getAttributeBooleanValue(i,
                                false);
                    } else if (xmlResource.getAttributeName(i).equals(
                            "addrFormatCode")) {
                        r.mAddressFormat = xmlResource.getAttributeIntValue(i,
                                0);
                    } else if (xmlResource.getAttributeName(i).equals(
                            "country")) {
                        r.mCountry = xmlResource.getAttributeValue(i);
                    } else if (xmlResource.getAttributeName(i).equals(
                            "state")) {
                        r.mState = xmlResource.getAttributeValue(i);
                    }

                }

                // A region is added even when none of its attributes were recognized.
                mList.add(r);
            }
            eventType = xmlResource.next();
        }
        } finally {
            // Closing in finally releases the parser whether parsing finished or threw.
            xmlResource.close();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Region getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; they stay consistent because the list is filled only during
        // construction.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // A passed convertView is reused as is, so only the first use of a row pays for
            // inflation.
            row = LayoutInflater.from(mContext).inflate(
                    android.R.layout.simple_spinner_dropdown_item, null);
        }
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(
                position).getText());
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(mContext).inflate(
                    android.R.layout.simple_spinner_item, null);
        }
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(
                position).getText());
        return row;
    }

    /**
     * Unlike getPositionByRegion, this matches only getRegionCode, which is the country when the
     * tag had no regionCode attribute.
     */
    public int getRegionPosition(String defaultRegion) {
        for (int i = 0; i < mList.size(); i++) {
            Region region = mList.get(i);
            String countryCode = region.getRegionCode();
            if (countryCode.equals(defaultRegion)) {
                return i;
            }
        }
        return -1;
    }
}
