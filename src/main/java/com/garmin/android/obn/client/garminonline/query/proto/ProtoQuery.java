/*
 * Sends a protobuf transaction request over HTTP and turns the protobuf response into a typed
 * result, with a ProtoDelegate supplying the query-specific parts. configureConnection builds the
 * request: it sets the protocol header, the client type and, when required, the subscription
 * transaction key, lets the delegate add its parameters, then POSTs the serialized message.
 * parseResponse reads the response, checks its transaction status and hands an OK response to the
 * delegate's translate. The query name is the delegate's tag.
 */
package com.garmin.android.obn.client.garminonline.query.proto;

import android.content.Context;
import android.content.res.Resources;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.garminonline.query.AbstractQuery;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;
import com.garmin.android.obn.client.garminonline.query.HttpResponseCodeException;
import com.garmin.android.obn.client.garminonline.query.InvalidRequestException;
import com.garmin.android.obn.client.garminonline.query.TransactionStatusException;
import com.garmin.android.obn.client.garminonline.query.VersionException;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.android.obn.client.util.io.IOAssistant;
import com.garmin.proto.generated.TransactionProto;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import lombok.SneakyThrows;

/**
 * Base class for server protobuffer queries.
 *
 * @param <T>
 *            the type of result to be returned
 */
public class ProtoQuery<T> extends AbstractQuery<T> {

    /**
     * The parameter and response delegate for this query.
     */
    private final ProtoDelegate<T> mDelegate;

    /**
     * Constructor.
     *
     * @param context
     *            the Android context
     * @param delegate
     *            the parameter and response delegate for this query
     */
    public ProtoQuery(final Context context, final ProtoDelegate<T> delegate) {
        super(context);
        // The delegate is required because request building, response translation and the query
        // name all call into it.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate cannot be null");
        }
        mDelegate = delegate;
    }

    @Override
    protected void configureConnection(final HttpURLConnection connection)
            throws ConnectionException, HttpResponseCodeException, InvalidRequestException,
            TransactionStatusException, VersionException {
        // Marks the body as protobuf through the protocol header; RawQuery sends raw under the
        // same header.
        connection.addRequestProperty("protocol", "proto");

        final Resources res = getContext().getResources();
        final TransactionProto.TransactionRequest.Builder builder = TransactionProto.TransactionRequest.newBuilder();

        // The stored client_type_id setting overrides the resource default; a resulting 0 leaves
        // the field unset in the request.
        final int defaultClientType = res.getInteger(R.integer.client_type_id);
        final int clientType = SettingsHelper.getIntSetting(getContext(), "client_type_id",
                defaultClientType);
        if (clientType != 0) {
            builder.setClientTypeId(clientType);
        }

        if (isTransactionKeyRequired()) {
            final SubscriptionManager subManager = SubscriptionManager.getInstance(getContext());
            final String key = subManager.getTransactionKey();
            // A required but missing key stops the query with InvalidRequestException before
            // anything is sent.
            if (key == null) {
                // If we are supposed to have a transaction key by this point,
                // something is wrong. We certainly don't allow sending the
                // request without the key.
                throw new InvalidRequestException(5);
            }
            builder.setTransactionKey(key);
        }

        // The delegate runs after client type and key are set, so it sees them on the builder and
        // could overwrite them.
        mDelegate.prepare(builder);

        // Set before the output stream is opened, since HttpURLConnection rejects a method change
        // once connected.
        setRequestMethod(connection, "POST");

        final OutputStream os = openOutputStream(connection);
        final CodedOutputStream cos = CodedOutputStream.newInstance(os);
        try {
            builder.build().writeTo(cos);
            // CodedOutputStream buffers its writes, so this flush is what pushes the message into
            // os before os is closed.
            cos.flush();
        } catch (final IOException e) {
            throw new ConnectionException("Proto query request failed", e, ConnectionException.CANNOT_SEND_REQUEST);
        } finally {
            // The connection stream is closed whether or not writing succeeded.
            IOAssistant.flushAndCloseQuietly(os);
        }
    }

    @Override
    @SneakyThrows
    protected T parseResponse(final HttpURLConnection connection) {
        T result = null;
        final InputStream in = openInputStream(connection);
        try {
            // parseFrom consumes the stream; an IOException while reading becomes a
            // ConnectionException with CANNOT_READ_RESPONSE.
            final TransactionProto.TransactionResponse response = TransactionProto.TransactionResponse.parseFrom(in);
            if (response == null) {
                throw new TransactionStatusException(TXN_STATUS_SYSTEM_ERROR);
            }

            final TransactionProto.TransactionStatus status = response.getTransactionStatus();
            if (status == TransactionProto.TransactionStatus.OK) {
                result = mDelegate.translate(response);
            } else if (status == TransactionProto.TransactionStatus.AUTHENTICATION_FAILURE) {
                // An authentication failure clears the stored transaction key before failing
                // through createUnhandledException.
                final SubscriptionManager subManager = SubscriptionManager.getInstance(getContext());
                subManager.clearTransactionKey();
                throw createUnhandledException();
            } else if (status == TransactionProto.TransactionStatus.MESSAGE_FORMAT_FAILURE) {
                throw new TransactionStatusException(TXN_STATUS_SYSTEM_ERROR);
            }
        } catch (final IOException e) {
            throw new ConnectionException("PROTO response failed", e, ConnectionException.CANNOT_READ_RESPONSE);
        }
        // Null is returned for any status other than the three handled above.
        return result;
    }

    @Override
    protected String getQueryName() {
        return mDelegate.getTag();
    }
}
