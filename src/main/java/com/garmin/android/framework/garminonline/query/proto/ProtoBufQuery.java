/*
 * Sends a delegate's requests over the protobuf transport. The delegate supplies the service
 * requests and translates the responses. AbstractQuery calls these overrides, which set the HTTP
 * headers, wrap the requests in a TransactionRequest and decode the TransactionResponse.
 * performQuery runs the delegate's hook before the base query runs.
 */
package com.garmin.android.framework.garminonline.query.proto;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.AbstractQuery;
import com.garmin.android.framework.garminonline.query.InvalidRequestException;
import com.garmin.android.framework.garminonline.query.InvalidResponseException;
import com.garmin.android.framework.garminonline.query.TransactionProperties;
import com.garmin.android.framework.garminonline.query.TransactionStatusException;
import com.garmin.proto.generated.TransactionProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProtoBufQuery<T> extends AbstractQuery<T> {

    public static final String CONTENT_TYPE_BASIC = "basic";

    public static final String CONTENT_TYPE_ESCAPE_SIMPLE = "escape-simple";

    /**
     * Kept with its protobuf-specific type so that prepare, translate and performQuery can be
     * called on it; the same object is also passed to the base class.
     */
    final ProtoBufDelegate<T> delegate;

    public ProtoBufQuery(final Context context, final ProtoBufDelegate<T> delegate) {
        super(context, delegate);
        this.delegate = delegate;
    }

    @Override
    public T performQuery() {
        delegate.performQuery();
        return super.performQuery();
    }

    @Override
    protected void writeRequest(final OutputStream out, final TransactionProperties transactionProperties)
            throws InvalidRequestException, InvalidResponseException {
        try {
            final TransactionProto.TransactionRequest.Builder transactionRequest = TransactionProto.TransactionRequest.newBuilder();
            // Client type, Garmin id and transaction key are sent only when authentication is on;
            // otherwise the request carries only the service requests.
            if (isAuthenticationEnabled()) {
                transactionRequest.setClientTypeId(Integer.valueOf(transactionProperties.mClientTypeId));
                if (transactionProperties.mGarminId != null && transactionProperties.mGarminId.length() != 0) {
                    // The id is sent as a number, so a non-numeric string makes Long.parseLong
                    // throw NumberFormatException, which this method does not catch.
                    transactionRequest.setGarminId(Long.parseLong(transactionProperties.mGarminId));
                }
                // The count and the key travel together, and only when a key exists and
                // transaction keys are enabled.
                if (transactionProperties.mTransactionKey != null && isTransactionKeyEnabled()) {
                    transactionRequest.setTransactionCount(transactionProperties.mTransactionCount);
                    transactionRequest.setTransactionKey(transactionProperties.mTransactionKey);
                }
            }
            transactionRequest.addAllServiceRequest(delegate.prepare());
            transactionRequest.build().writeTo(out);
        } catch (IOException e) {
            throw new InvalidResponseException(1);
        }
    }

    @Override
    protected void applyRequestHeaders(final OutputConnection outputConnection,
            final TransactionProperties transactionProperties) throws InvalidRequestException {
        outputConnection.setRequestProperty("protocol", "proto");
        // The appid header is added only when authentication is off; the protocol header and POST
        // are set in every case.
        if (!isAuthenticationEnabled()) {
            outputConnection.setRequestProperty("appid", "GCS Client Test");
        }
        outputConnection.setRequestMethod("POST");
    }

    @Override
    protected T readResponse(final InputStream is, final InputConnection inputConnection) throws InvalidResponseException,
            TransactionStatusException, ServiceResponseException {
        try {
            final TransactionProto.TransactionResponse transactionResponse = TransactionProto.TransactionResponse.parseFrom(is);
            final TransactionProto.TransactionStatus transactionStatus = transactionResponse.getTransactionStatus();
            // Two statuses abort with their own exceptions: AUTHENTICATION_FAILURE gives
            // TransactionStatusException 999 and MESSAGE_FORMAT_FAILURE gives
            // InvalidResponseException 1. Every other status, including success, hands the service
            // response list to the delegate.
            switch (transactionStatus) {
                case AUTHENTICATION_FAILURE:
                    throw new TransactionStatusException(999);
                case MESSAGE_FORMAT_FAILURE:
                    throw new InvalidResponseException(1);
                default:
                    return delegate.translate(transactionResponse.getServiceResponseList());
            }
        } catch (IOException e) {
            throw new InvalidResponseException(1);
        }
    }
}
