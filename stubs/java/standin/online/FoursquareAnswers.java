package standin.online;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.HashMap;
import java.util.Set;

/**
 * The venue half of {@link OnlineServer}: the REST calls FoursquareHelper builds (venues/search,
 * venues/explore, specials/search, venues/trending, venues/ID and checkins/add), answered in the
 * JSON the app's fragments read, over the data file's venues. A check-in needs an oauth_token (401
 * otherwise) and puts the user among the venue's visitors for the session.
 */
class FoursquareAnswers {
    static class Reply {
        final int code;
        final String json;

        Reply(int code, String json) {
            this.code = code;
            this.json = json;
        }
    }

    private final JSONObject mData;
    private final Set<String> mCheckedIn = new HashSet<String>();
    private final Map<String, Integer> mCheckins = new HashMap<String, Integer>();

    FoursquareAnswers(JSONObject data) {
        mData = data;
    }

    synchronized Reply answer(String path, String rawQuery) {
        try {
            Map<String, String> q = query(rawQuery);
            boolean user = q.containsKey("oauth_token");
            if (!user && !(q.containsKey("client_id") && q.containsKey("client_secret"))) {
                return error(400, "invalid_auth", "Missing access credentials");
            }
            JSONObject response = new JSONObject();
            if (path.equals("checkins/add")) {
                if (!user) {
                    return error(401, "not_authorized", "A user is needed to check in");
                }
                JSONObject venue = byId(q.get("venueId"));
                if (venue == null) {
                    return error(400, "param_error", "Value " + q.get("venueId") + " is invalid for venue id");
                }
                String id = venue.getString("id");
                mCheckedIn.clear();
                mCheckedIn.add(id);
                mCheckins.put(id, checkins(venue) + 1);
                JSONObject checkin = new JSONObject().put("id", "c" + System.currentTimeMillis())
                        .put("createdAt", System.currentTimeMillis() / 1000).put("venue", venue(venue, Double.NaN, Double.NaN));
                if (q.containsKey("shout")) {
                    checkin.put("shout", q.get("shout"));
                }
                response.put("checkin", checkin);
                response.put("notifications", new JSONArray().put(new JSONObject().put("type", "message")
                        .put("item", new JSONObject().put("message", "OK! We've got you @ " + venue.getString("name")
                                + ". You've been here " + mCheckins.get(id) + " times."))));
            } else if (path.startsWith("venues/") && path.indexOf('/', 7) < 0
                    && !path.equals("venues/search") && !path.equals("venues/explore") && !path.equals("venues/trending")) {
                JSONObject venue = byId(path.substring(7));
                if (venue == null) {
                    return error(400, "param_error", "Value " + path.substring(7) + " is invalid for venue id");
                }
                response.put("venue", venue(venue, Double.NaN, Double.NaN));
            } else {
                String[] ll = q.containsKey("ll") ? q.get("ll").split(",") : new String[0];
                if (ll.length != 2) {
                    return error(400, "param_error", "Must provide parameter ll");
                }
                double lat = Double.parseDouble(ll[0]);
                double lon = Double.parseDouble(ll[1]);
                double radius = q.containsKey("radius") ? Double.parseDouble(q.get("radius")) : mData.optDouble("venueRadius", 10000);
                String term = q.containsKey("query") ? q.get("query").toLowerCase(Locale.US) : "";
                List<JSONObject> found = near(lat, lon, radius, term);
                JSONArray items = new JSONArray();
                if (path.equals("venues/search")) {
                    for (JSONObject v : found) {
                        items.put(venue(v, lat, lon));
                    }
                    response.put("venues", items);
                } else if (path.equals("venues/trending")) {
                    for (JSONObject v : found) {
                        if (mCheckedIn.contains(v.getString("id"))) {
                            items.put(venue(v, lat, lon));
                        }
                    }
                    response.put("venues", items);
                } else if (path.equals("venues/explore")) {
                    for (JSONObject v : found) {
                        String reason = v.has("tip") ? v.getString("tip") : "Popular with visitors";
                        items.put(new JSONObject().put("reasons", new JSONObject().put("count", 1)
                                .put("items", new JSONArray().put(new JSONObject().put("type", "general").put("message", reason))))
                                .put("venue", venue(v, lat, lon)));
                    }
                    response.put("groups", new JSONArray().put(new JSONObject().put("type", "Recommended Places")
                            .put("name", "recommended").put("items", items)));
                } else if (path.equals("specials/search")) {
                    for (JSONObject v : found) {
                        if (v.has("special")) {
                            items.put(new JSONObject().put("id", "s-" + v.getString("id")).put("title", "Special")
                                    .put("message", v.getString("special")).put("venue", venue(v, lat, lon)));
                        }
                    }
                    response.put("specials", new JSONObject().put("count", items.length()).put("items", items));
                } else {
                    return error(404, "endpoint_error", "Foursquare API endpoint not found");
                }
            }
            return new Reply(200, new JSONObject().put("meta", new JSONObject().put("code", 200)).put("response", response).toString());
        } catch (JSONException | NumberFormatException e) {
            return error(400, "param_error", String.valueOf(e));
        }
    }

    private List<JSONObject> near(final double lat, final double lon, double radius, String term) throws JSONException {
        List<JSONObject> found = new ArrayList<JSONObject>();
        JSONArray venues = OnlineServer.array(mData, "venues");
        for (int i = 0; i < venues.length(); i++) {
            JSONObject v = venues.getJSONObject(i);
            String text = (v.getString("name") + " " + v.optString("category")).toLowerCase(Locale.US);
            if (OnlineServer.distance(v, lat, lon) <= radius && text.contains(term)) {
                found.add(v);
            }
        }
        Collections.sort(found, (a, b) -> Double.compare(OnlineServer.distance(a, lat, lon), OnlineServer.distance(b, lat, lon)));
        return found;
    }

    private int checkins(JSONObject v) throws JSONException {
        Integer count = mCheckins.get(v.getString("id"));
        return count != null ? count : v.optInt("checkins");
    }

    private JSONObject venue(JSONObject v, double fromLat, double fromLon) throws JSONException {
        JSONObject location = new JSONObject().put("lat", v.getDouble("lat")).put("lng", v.getDouble("lon"))
                .put("address", v.optString("address")).put("city", v.optString("city")).put("state", v.optString("state"))
                .put("postalCode", v.optString("postalCode")).put("country", v.optString("country"));
        if (!Double.isNaN(fromLat)) {
            location.put("distance", Math.round(OnlineServer.distance(v, fromLat, fromLon)));
        }
        JSONObject venue = new JSONObject().put("id", v.getString("id")).put("name", v.getString("name")).put("location", location)
                .put("contact", new JSONObject().put("phone", v.optString("phone")).put("formattedPhone", v.optString("formattedPhone")))
                .put("categories", new JSONArray().put(new JSONObject().put("name", v.optString("category")).put("primary", true)))
                .put("stats", new JSONObject().put("checkinsCount", checkins(v)).put("usersCount", v.optInt("users")));
        if (v.has("tip")) {
            venue.put("tips", new JSONObject().put("groups", new JSONArray().put(new JSONObject()
                    .put("items", new JSONArray().put(new JSONObject().put("text", v.getString("tip")))))));
        }
        if (v.has("special")) {
            venue.put("specials", new JSONObject().put("count", 1)
                    .put("items", new JSONArray().put(new JSONObject().put("title", "Special").put("message", v.getString("special")))));
        }
        JSONArray here = new JSONArray();
        if (mCheckedIn.contains(v.getString("id"))) {
            here.put(new JSONObject().put("user", new JSONObject().put("id", "self").put("firstName", "You").put("relationship", "self")));
        }
        venue.put("hereNow", new JSONObject().put("count", here.length())
                .put("groups", new JSONArray().put(new JSONObject().put("type", "friends").put("items", here))));
        return venue;
    }

    private JSONObject byId(String id) throws JSONException {
        JSONArray venues = OnlineServer.array(mData, "venues");
        for (int i = 0; i < venues.length(); i++) {
            if (venues.getJSONObject(i).getString("id").equals(id)) {
                return venues.getJSONObject(i);
            }
        }
        return null;
    }

    private static Reply error(int code, String type, String detail) {
        try {
            return new Reply(code, new JSONObject().put("meta", new JSONObject().put("code", code).put("errorType", type)
                    .put("errorDetail", detail)).put("response", new JSONObject()).toString());
        } catch (JSONException e) {
            return new Reply(code, "{}");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A field that does not decode is left out.
            }
        }
        return q;
    }
}
