package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.model.AccountToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the device's request for the stored account tokens. An optional type= query parameter
 * limits the answer to one account type. Each token is one line of the body: account-type,
 * account-name and then every stored token as key=value, URL-encoded.
 */
public class GetAccountTokensHandler implements RequestHandler {

    private static final String CRLF = "\r\n";

    @Override
    public InputStream handle(Context context, ClientRequest request) {
        // type comes from the query part of the path and is decoded as UTF-8.
        String type = ClientRequest.parseQuery(request.getPath(), "UTF-8").get("type");

        AccountTokenTable table = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
        List<AccountToken> tokenList = (type != null) ? table.findByAccountType(type) : table.findAll();

        StringBuilder body = new StringBuilder();
        for (AccountToken token : tokenList) {
            Map<String, String> line = new LinkedHashMap<String, String>();
            line.put("account-type", token.getAccountType());
            line.put("account-name", token.getAccountName());
            line.putAll(token.getAuthTokens());
            body.append(ClientRequest.toQueryString(line)).append(CRLF);
        }

        String response = HttpResponseFormatter.formatResponse(HttpURLConnection.HTTP_OK, body.toString());
        return new ByteArrayInputStream(response.getBytes());
    }
}
