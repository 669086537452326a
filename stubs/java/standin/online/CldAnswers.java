package standin.online;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The CLD half of {@link OnlineServer}: the line-record protocol of CldQuery. Each line is one
 * record of tab-separated name=value fields; the request's first line carries version, recordNum
 * and contentType, the next its activity. The answer's first line is the meta record
 * (transactionStatus, contentType, activityStatus, queryStatusStr), then one line per location.
 * Only the traffic list activity is served; others get activityStatus 1 and serviceNotAvailable.
 */
class CldAnswers {
    private static final String ESCAPE_SIMPLE = "escape-simple";

    private final JSONObject mData;

    CldAnswers(JSONObject data) {
        mData = data;
    }

    String answer(String body) {
        String[] lines = body.split("\n");
        Map<String, String> header = parse(lines[0], "basic");
        String contentType = header.containsKey("contentType") ? header.get("contentType") : "basic";
        Map<String, String> activity = lines.length > 1 ? parse(lines[1], contentType) : Collections.<String, String>emptyMap();

        Map<String, String> meta = new LinkedHashMap<String, String>();
        meta.put("transactionStatus", "0");
        meta.put("contentType", contentType);
        List<Map<String, String>> records = new ArrayList<Map<String, String>>();
        try {
            if (!"traffic".equals(activity.get("activityType"))) {
                meta.put("activityStatus", "1");
                meta.put("queryStatusStr", "serviceNotAvailable");
            } else if (!activity.containsKey("olat") || !activity.containsKey("olon")) {
                meta.put("activityStatus", "1");
                meta.put("queryStatusStr", "needMoreInfo");
            } else {
                records = traffic(activity);
                meta.put("activityStatus", "0");
                meta.put("queryStatusStr", records.isEmpty() ? "noResults" : "resultsFollow");
            }
        } catch (JSONException | NumberFormatException e) {
            meta.put("activityStatus", "1");
            meta.put("queryStatusStr", "serviceNotAvailable");
        }
        StringBuilder out = new StringBuilder(format(meta, "basic")).append('\n');
        for (Map<String, String> record : records) {
            out.append(format(record, contentType)).append('\n');
        }
        return out.toString();
    }

    private List<Map<String, String>> traffic(Map<String, String> activity) throws JSONException {
        double lat = OnlineServer.toDeg(Integer.parseInt(activity.get("olat")));
        double lon = OnlineServer.toDeg(Integer.parseInt(activity.get("olon")));
        double radius = activity.containsKey("distance") ? Double.parseDouble(activity.get("distance"))
                : mData.optDouble("trafficRadius", 80000);
        List<JSONObject> found = new ArrayList<JSONObject>();
        JSONArray incidents = OnlineServer.array(mData, "trafficIncidents");
        for (int i = 0; i < incidents.length(); i++) {
            if (OnlineServer.distance(incidents.getJSONObject(i), lat, lon) <= radius) {
                found.add(incidents.getJSONObject(i));
            }
        }
        Collections.sort(found, (a, b) -> Double.compare(OnlineServer.distance(a, lat, lon), OnlineServer.distance(b, lat, lon)));

        List<Map<String, String>> records = new ArrayList<Map<String, String>>();
        for (JSONObject incident : found) {
            Map<String, String> r = new LinkedHashMap<String, String>();
            r.put("dlat", String.valueOf(OnlineServer.toSc(incident.getDouble("lat"))));
            r.put("dlon", String.valueOf(OnlineServer.toSc(incident.getDouble("lon"))));
            r.put("locationName", incident.getString("name"));
            r.put("severity", String.valueOf(incident.getInt("severity")));
            r.put("description", incident.optString("description"));
            r.put("iconIndex", String.valueOf(incident.getInt("icon")));
            r.put("areaName", incident.optString("area"));
            r.put("street", incident.optString("street"));
            r.put("speedCat", String.valueOf(incident.optInt("speedCat")));
            r.put("isLeft", incident.optBoolean("isLeft") ? "1" : "0");
            JSONArray line = incident.optJSONArray("line");
            if ("1".equals(activity.get("returnLine")) && line != null) {
                StringBuilder points = new StringBuilder("{h");
                for (int p = 0; p < line.length(); p++) {
                    points.append(';').append(OnlineServer.toSc(line.getJSONArray(p).getDouble(0)))
                            .append(',').append(OnlineServer.toSc(line.getJSONArray(p).getDouble(1)));
                }
                r.put("line", points.append('}').toString());
            }
            records.add(r);
        }
        return records;
    }

    private static Map<String, String> parse(String line, String contentType) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (String field : line.split("\t")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                String value = field.substring(eq + 1);
                fields.put(field.substring(0, eq), ESCAPE_SIMPLE.equals(contentType) ? unescape(value) : value);
            }
        }
        return fields;
    }

    private static String format(Map<String, String> record, String contentType) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : record.entrySet()) {
            if (out.length() > 0) {
                out.append('\t');
            }
            String value = e.getValue();
            if (ESCAPE_SIMPLE.equals(contentType)) {
                value = value.replace("&", "&#38;").replace("\t", "&#09;").replace("\n", "&#10;");
            } else {
                value = value.replace('\t', ' ').replace('\n', ' ');
            }
            out.append(e.getKey()).append('=').append(value);
        }
        return out.toString();
    }

    private static String unescape(String value) {
        return value.replace("&#09;", "\t").replace("&#9;", "\t").replace("&#10;", "\n").replace("&#38;", "&");
    }
}
