/*
 * Converts between GPX XML and Place objects in both directions. Reading runs a namespace-aware
 * SAX parse over either an XML string or a file, with this object as the content handler.
 * startElement opens a Place for each wpt or trkpt and reads its lat/lon attributes, characters
 * collects text on a per-element stack, and endElement applies name, time and address fields and
 * appends the finished Place to mPlaces. Writing uses an XmlPullParser serializer to emit one gpx
 * document with metadata and a single wpt built from mPlace, with its address in a waypoint
 * extension. Instance fields carry parse state between callbacks, so one instance should run one
 * parse at a time.
 */
package com.garmin.android.framework.util.location;

import android.location.Address;
import android.os.Build;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class GPXHelper extends DefaultHandler {
    /**
     * Namespace of the waypoint extension elements; it is bound to the gpxx prefix in the output
     * and used for every tag written by createGarminWaypointExtension.
     */
    private static final String GPXX = "http://www.garmin.com/xmlschemas/GpxExtensions/v3";

    /**
     * Place being filled during a parse, or the source Place for build. endElement replaces it
     * with a fresh Place after each point, so after a parse it no longer refers to the last parsed
     * point.
     */
    private Place mPlace;
    /**
     * Set when an Address element starts and cleared only when the enclosing point ends, so
     * PhoneNumber elements that follow the Address element inside the same point still land in it.
     */
    private Address mAddress;
    /**
     * Parse results in document order; parse and parseFile recreate it before each run.
     */
    private ArrayList<Place> mPlaces;

    /**
     * One text buffer per open element: startElement pushes and endElement pops, so the top always
     * collects the innermost open element's own text.
     */
    private Stack<StringBuilder> mStack;
    private StringBuilder mCurrentCharacters;

    /**
     * Input source: parseInput reads mXml when it is set and falls back to mFile otherwise.
     */
    private File mFile;
    private String mXml;

    public GPXHelper(File file) {// parse file
        this.mFile = file;
    }

    public GPXHelper(String xml) {// parse xml
        this.mXml = xml;
    }

    public GPXHelper(Place place) {// build to xml
        this.mPlace = place;
    }

    public void setPlace(Place place) {
        this.mPlace = place;
    }

    /**
     * Returns null when there is no Place. Otherwise it returns the serialized GPX string, which
     * is also null if serialization throws.
     */
    public String build() {
        if (this.mPlace == null)
            return null;

        return createXml();
    }

    /**
     * Only the XML-string constructor leads to a parse here. With several points in the string
     * only the first is returned, and null when none was found or parsing failed before the first
     * point ended.
     */
    public Place parse() {

        if (this.mXml != null) {
            this.mPlaces = new ArrayList<Place>();
            parseInput();

            return mPlaces.size() > 0 ? this.mPlaces.get(0) : null;
        } else
            return null;
    }

    /**
     * Returns every point parsed from the file. On an I/O or XML error the list holds only the
     * points completed before the failure, and it may be empty.
     */
    public List<Place> parseFile() {
        if (this.mFile == null)
            return null;

        this.mPlaces = new ArrayList<Place>();
        parseInput();

        return this.mPlaces;
    }

    private List<Place> parseInput() {

        // Fresh buffers for each run, so text left by an earlier, possibly aborted parse cannot
        // leak into this one.
        this.mStack = new Stack<StringBuilder>();
        this.mCurrentCharacters = new StringBuilder();

        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // With namespace awareness, localName is the unprefixed name the callbacks compare
            // against; gpxx:City, for example, arrives as City.
            factory.setNamespaceAware(true);

            SAXParser parser = factory.newSAXParser();
            XMLReader xmlReader = parser.getXMLReader();

            xmlReader.setContentHandler(this);

            // Never resolve external entities
            xmlReader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            if (this.mXml == null) {
                // The reader is closed in finally, so a SAX error does not leave the file open.
                FileReader fileReader = new FileReader(this.mFile);
                try {
                    xmlReader.parse(new InputSource(fileReader));
                } finally {
                    fileReader.close();
                }
            } else
                xmlReader.parse(new InputSource(new StringReader(this.mXml)));

        } catch (IOException e) {
            // Errors are only logged, and the caller still gets whatever places were collected so
            // far.
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        return this.mPlaces;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {

        // Pushed for every element, not only the ones that are read, to keep the stack balanced
        // with the pop in endElement.
        this.mStack.push(new StringBuilder());

        if (localName.equals("wpt") || localName.equals("trkpt")) {
            // A Place set beforehand, through the constructor or setPlace, is reused for the first
            // point.
            if (this.mPlace == null)
                this.mPlace = new Place();

            String lat = attrs.getValue("lat");
            if (lat != null) {
                try {
                    // Unparseable coordinates are ignored and leave the Place's previous values in
                    // place.
                    this.mPlace.setLat(Double.parseDouble(lat));
                } catch (NumberFormatException ex) {/* Invalid */
                }
            }

            String lon = attrs.getValue("lon");
            if (lon != null) {
                try {
                    this.mPlace.setLon(Double.parseDouble(lon));
                } catch (NumberFormatException ex) {/* Invalid */
                }
            }
        } else if (localName.equals("Address"))
            this.mAddress = new Address(Locale.getDefault());
    }

    @Override
    public void endElement(String uri, String localName, String qName) {

        // The point is finished before its own text is popped; the text of wpt and trkpt
        // themselves is not used.
        if (localName.equals("wpt") || localName.equals("trkpt")) {
            if (this.mAddress != null)
                AddressAttribute.setAddress(this.mPlace, this.mAddress);

            this.mPlaces.add(this.mPlace);
            this.mPlace = new Place();
            this.mAddress = null;
        }

        String sValue = this.mStack.pop().toString();

        // Elements with no text are skipped, while whitespace-only text still has a length and is
        // applied.
        if (sValue != null && sValue.length() > 0) {
            if (localName.equals("name") && this.mPlace != null)
                this.mPlace.setName(sValue);
            else if (localName.equals("time") && this.mPlace != null) {
                // Timestamp with milliseconds and a literal 'Z'
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                // The quoted Z does not set a zone, so UTC is set explicitly; without it the
                // device's zone would shift the parsed value.
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    // The pattern requires a fraction of seconds, so a time written without
                    // milliseconds fails to parse and is only logged.
                    Date date = formatter.parse(sValue);
                    long timestamp = date.getTime();
                    // Only times after the epoch are stored, as milliseconds under the timestamp
                    // key of the Place's attributes.
                    if (timestamp > 0)
                        this.mPlace.getAttributes().putLong("timestamp", timestamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else if (this.mAddress != null) {
                // Address children are matched by local name only, and only once an Address has
                // been opened in the current point; Country is stored as the country code.
                if (localName.equals("StreetAddress"))
                    this.mAddress.setThoroughfare(sValue);
                else if (localName.equals("City"))
                    this.mAddress.setLocality(sValue);
                else if (localName.equals("State"))
                    this.mAddress.setAdminArea(sValue);
                else if (localName.equals("Country"))
                    this.mAddress.setCountryCode(sValue);
                else if (localName.equals("PostalCode"))
                    this.mAddress.setPostalCode(sValue);
                else if (localName.equals("PhoneNumber"))
                    this.mAddress.setPhone(sValue);
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {

        this.mCurrentCharacters.append(ch, start, length);

        // Each chunk goes to the innermost open element. SAX may split one text node over several
        // calls, so the chunks accumulate until endElement pops them.
        this.mStack.peek().append(this.mCurrentCharacters.toString());
        this.mCurrentCharacters.delete(0, this.mCurrentCharacters.length());
    }

    /**
     * Returns null if any serializer step throws, and the writer's partial output is then dropped.
     */
    private String createXml() {
        String result = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(true);
            XmlSerializer serializer = factory.newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            // The prefixes are declared before the root tag so that their namespace declarations
            // are written on gpx.
            serializer.startDocument("UTF-8", false);
            serializer.setPrefix("", "http://www.topografix.com/GPX/1/1");
            serializer.setPrefix("gpxx", GPXX);
            serializer.setPrefix("gpxtpx", "http://www.garmin.com/xmlschemas/TrackPointExtension/v1");
            serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            serializer.startTag(null, "gpx");
            // The creator is the device model reported by the platform.
            serializer.attribute(null, "creator", Build.MODEL);
            serializer.attribute(null, "version", "1.1");
            // Pairs each namespace with its schema document, written under a literal prefixed
            // attribute name.
            serializer.attribute(
                    null,
                    "xsi:schemaLocation",
                    "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd "
                            + GPXX + " http://www.garmin.com/xmlschemas/GpxExtensionsv3.xsd "
                            + "http://www.garmin.com/xmlschemas/TrackPointExtension/v1 http://www.garmin.com/xmlschemas/TrackPointExtensionv1.xsd");
            serializer.startTag(null, "metadata");
            {// link and time tags
                serializer.startTag(null, "link");
                serializer.attribute(null, "href", "http://www.vendor.example");
                serializer.startTag(null, "text").text("Example Navigation Co").endTag(null, "text");
                serializer.endTag(null, "link");

                // Metadata time is the current moment in UTC, written without a fraction of
                // seconds.
                serializer.startTag(null, "time");
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat metadataFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                metadataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                serializer.text(metadataFormat.format(calendar.getTime()));
                serializer.endTag(null, "time");
            }
            serializer.endTag(null, "metadata");
            serializer.startTag(null, "wpt");
            // Double.toString can use scientific notation for small magnitudes; 0.0001, for
            // example, is written as 1.0E-4.
            serializer.attribute(null, "lat", Double.toString(this.mPlace.getLat()));
            serializer.attribute(null, "lon", Double.toString(this.mPlace.getLon()));
            String name = this.mPlace.getName();
            // A null name still produces an empty name element.
            name = name == null ? "" : name;
            serializer.startTag(null, "name").text(name).endTag(null, "name");
            // The sym element always carries the fixed value Waypoint.
            serializer.startTag(null, "sym").text("Waypoint").endTag(null, "sym");
            serializer.startTag(null, "extensions");
            createGarminWaypointExtension(serializer);
            serializer.endTag(null, "extensions");
            serializer.endTag(null, "wpt");
            serializer.endTag(null, "gpx");
            serializer.endDocument();
            result = writer.toString();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writes the WaypointExtension element in the gpxx namespace, leaving it empty when the Place
     * has no address. Address children appear only for non-null fields, in a fixed order.
     * PhoneNumber follows the Address element rather than sitting inside it, which endElement
     * still accepts because mAddress stays set until the point ends.
     */
    private void createGarminWaypointExtension(XmlSerializer serializer) throws IOException {
        serializer.startTag(GPXX, "WaypointExtension");
        {
            if (AddressAttribute.hasAddress(this.mPlace)) {
                Address address = AddressAttribute.getAddress(this.mPlace);
                serializer.startTag(GPXX, "Address");
                {
                    String streetAddress = address.getThoroughfare();
                    if (streetAddress != null) {
                        serializer.startTag(GPXX, "StreetAddress");
                        serializer.text(streetAddress);
                        serializer.endTag(GPXX, "StreetAddress");
                    }

                    String city = address.getLocality();
                    if (city != null) {
                        serializer.startTag(GPXX, "City");
                        serializer.text(city);
                        serializer.endTag(GPXX, "City");
                    }

                    String state = address.getAdminArea();
                    if (state != null) {
                        serializer.startTag(GPXX, "State");
                        serializer.text(state);
                        serializer.endTag(GPXX, "State");
                    }

                    String country = address.getCountryCode();
                    if (country != null) {
                        serializer.startTag(GPXX, "Country");
                        serializer.text(country);
                        serializer.endTag(GPXX, "Country");
                    }

                    String postalCode = address.getPostalCode();
                    if (postalCode != null) {
                        serializer.startTag(GPXX, "PostalCode");
                        serializer.text(postalCode);
                        serializer.endTag(GPXX, "PostalCode");
                    }
                }
                serializer.endTag(GPXX, "Address");

                String phoneNumber = address.getPhone();
                if (phoneNumber != null) {
                    serializer.startTag(GPXX, "PhoneNumber");
                    serializer.text(phoneNumber);
                    serializer.endTag(GPXX, "PhoneNumber");
                }
            }
        }
        serializer.endTag(GPXX, "WaypointExtension");
    }
}
