package standin.online;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The sign-in half of {@link OnlineServer}: a plain stand-in for the Foursquare and Twitter sign-in
 * services, so that the app's sign-in screens complete on this machine. It asks for no password and
 * checks no signature; it makes a new token for each request and keeps Twitter's pending request
 * tokens for the session.
 * <ul>
 * <li>GET .../oauth2/authenticate?response_type=token&amp;redirect_uri=URI (Foursquare's token
 * flow): redirects to URI#access_token=TOKEN.</li>
 * <li>POST .../oauth/request_token with oauth_callback (Twitter's OAuth 1.0a): a request token and
 * secret, the callback confirmed.</li>
 * <li>GET .../oauth/authorize?oauth_token=T: redirects to that callback with oauth_token and
 * oauth_verifier.</li>
 * <li>POST .../oauth/access_token with the token and its verifier: an access token and secret.</li>
 * </ul>
 * OAuth parameters are read from the query, a form body and the Authorization header alike.
 */
class SignInAnswers {

    /** Pending request tokens: the callback and, once authorized, the verifier. */
    private final Map<String, String[]> mRequestTokens = new HashMap<String, String[]>();

    synchronized void answer(HttpExchange exchange, String path, byte[] body) throws IOException {
        Map<String, String> p = new HashMap<String, String>();
        params(exchange.getRequestURI().getRawQuery(), "&", p);
        params(new String(body, "UTF-8"), "&", p);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("OAuth ")) {
            params(authorization.substring(6).replace("\"", ""), ",", p);
        }
        String token = p.get("oauth_token");
        String[] pending = token == null ? null : mRequestTokens.get(token);
        if (path.endsWith("/oauth2/authenticate") && "token".equals(p.get("response_type")) && p.containsKey("redirect_uri")) {
            redirect(exchange, p.get("redirect_uri") + "#access_token=" + newToken());
        } else if (path.endsWith("/oauth/request_token") && p.containsKey("oauth_callback")) {
            String requestToken = newToken();
            mRequestTokens.put(requestToken, new String[] {p.get("oauth_callback"), null});
            reply(exchange, 200, "oauth_token=" + requestToken + "&oauth_token_secret=" + newToken()
                    + "&oauth_callback_confirmed=true");
        } else if (path.endsWith("/oauth/authorize") && pending != null) {
            pending[1] = newToken();
            redirect(exchange, pending[0] + (pending[0].contains("?") ? "&" : "?") + "oauth_token=" + token
                    + "&oauth_verifier=" + pending[1]);
        } else if (path.endsWith("/oauth/access_token") && pending != null && pending[1] != null
                && pending[1].equals(p.get("oauth_verifier"))) {
            mRequestTokens.remove(token);
            reply(exchange, 200, "oauth_token=" + newToken() + "&oauth_token_secret=" + newToken());
        } else {
            reply(exchange, 401, "error=invalid_request");
        }
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Adds the name=value pairs of the text, split at the separator, URL-decoded. */
    private static void params(String text, String separator, Map<String, String> into)
            throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split(separator)) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq).trim(), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1).trim(), "UTF-8"));
            }
        }
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    private static void reply(HttpExchange exchange, int code, String form) throws IOException {
        byte[] bytes = form.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/x-www-form-urlencoded");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
