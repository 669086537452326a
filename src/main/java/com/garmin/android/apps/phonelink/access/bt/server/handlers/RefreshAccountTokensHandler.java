/*
 * Invalidates and deletes stored account tokens when the device asks for a refresh, either for all
 * accounts or only for the type named in the request path's query. When any token was removed, it
 * posts an ongoing notification that opens the token refresh screen. The reply is 200 "OK" when
 * tokens were found, 400 naming the type when a type was given but nothing matched, and 200 "OK"
 * when no type was given and the table is empty.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.activities.TokenRefreshActivity;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.authtokens.accounts.AccountHandler;
import com.garmin.android.lib.authtokens.accounts.ExternalAccount;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RefreshAccountTokensHandler implements RequestHandler {

    @Override
    public InputStream handle(Context context, ClientRequest request) {
        int statusCode = HttpURLConnection.HTTP_OK;
        StringBuilder responseContent = new StringBuilder("OK");
        // The query is read from the request path and decoded as UTF-8, not from a POST body.
        Map<String, String> urlParams = ClientRequest.parseQuery(request.getPath(), "UTF-8");
        String type = urlParams.get("type");

        AccountTokenTable table = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
        List<AccountToken> tokenList;
        AccountToken token;
        if (type != null) {
            tokenList = table.findByAccountType(type);
        } else {
            tokenList = table.findAll();
        }
        // A null or empty result skips both the deletion loop and the notification.
        if (tokenList != null && tokenList.size() > 0) {
            Iterator<AccountToken> iter = tokenList.iterator();
            while (iter.hasNext()) {
                token = iter.next();
                // A token is invalidated only when its account type is registered and has a
                // handler. The row is deleted either way, so tokens of an unknown account type are
                // still removed.
                ExternalAccount account = ExternalAccountManager.findByType(context,
                        token.getAccountType());
                if (account != null) {
                    AccountHandler handler = ExternalAccountManager
                            .getAccountHandlerFor(account);
                    if (handler != null) {
                        // Every stored auth token value of the account is invalidated, not just
                        // one.
                        for (String value : token.getAuthTokens().values()) {
                            handler.invalidateTokenFor(context, account, value);
                        }
                    }
                }
                table.delete(token);
            }

            // This point is reached only after at least one row was deleted above.
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(context, TokenRefreshActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
            Notification notification = new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(R.string.notify_token_refresh))
                    .setContentText(context.getString(R.string.notify_token_refresh_instruc))
                    .setSmallIcon(R.drawable.ic_stat_token_refresh)
                    .setTicker(context.getString(R.string.notify_token_refresh))
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent).build();

            // FLAG_ONGOING_EVENT keeps the notification from being swiped away. The fixed
            // NOTIFICATION_ID makes repeated refreshes replace a single notification instead of
            // adding new ones.
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            notificationManager.notify(TokenRefreshActivity.NOTIFICATION_ID, notification);
        } else if (type != null) {
            // Only a named type with no matching tokens counts as an error. With no type and an
            // empty table, the reply stays 200 "OK".
            responseContent = new StringBuilder(String.format("Unknown account type specified: %s", type));
            statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
        }

        String result = HttpResponseFormatter.formatResponse(statusCode,
                    responseContent.toString());

        return new ByteArrayInputStream(result.getBytes());
    }

}
