package com.garmin.android.obn.client.garminonline.query.cld;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.garminonline.query.AbstractQuery;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;
import com.garmin.android.obn.client.garminonline.query.InvalidRequestException;
import com.garmin.android.obn.client.garminonline.query.InvalidResponseException;
import com.garmin.android.obn.client.garminonline.query.ParseException;
import com.garmin.android.obn.client.garminonline.query.TransactionStatusException;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;
import com.garmin.android.obn.client.util.io.IOAssistant;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common query implementation for the CLD server.
 *
 * @param <T> Query return object type.
 */
public class CldQuery<T> extends AbstractQuery<T> {

    /**
     * Content type basic. Values are sent and read without escaping.
     */
    public static final String CONTENT_TYPE_BASIC = "basic";

    /**
     * Content type Simple Escape. Tab, line feed and ampersand characters in values are encoded as "&#NN;".
     */
    public static final String CONTENT_TYPE_ESCAPE_SIMPLE = "escape-simple";

    private String mVersion = CldProtocolUtil.CURRENT_CLD_VERSION;

    private int mRecordNum = 1;

    private String mContentType = CldQuery.CONTENT_TYPE_BASIC;

    private final CldDelegate<T> mDelegate;
    
    public CldQuery(Context context, CldDelegate<T> delegate) {
        super(context);
        if (delegate == null) {
            throw new IllegalArgumentException("delegate cannot be null");
        }
        mDelegate = delegate;
    }

    /**
     * Override the current CLD version to the specific version to use.
     *
     * @param version CLD version to use.  Null and zero length values are not allowed.
     * @throws IllegalArgumentException If the version is a null or zero length string.
     */
    public void setCldVersion(String version) {
        if (version == null || version.length() == 0) {
            throw new IllegalArgumentException("version [" + version + "] is invalid.");
        }
        mVersion = version;
    }

    /**
     * Override the current record in the record number of the request before the query is started.
     *
     * @param recordNum A record number to appear in the request record.
     */
    public void setRecordNum(int recordNum) {
        mRecordNum = recordNum;
    }

    /**
     * Force a specific content type.  Defaults to {@link CldQuery#CONTENT_TYPE_BASIC}
     *
     * @param contentType Content type for both the request and the response.
     * @throws IllegalArgumentException If the contentType is a null or zero length string.
     */
    public void setContentType(String contentType) {
        if (contentType == null || contentType.length() == 0) {
            throw new IllegalArgumentException("contentType [" + contentType + "] is invalid.");
        }

        mContentType = contentType;
    }

    @Override
    protected void configureConnection(HttpURLConnection connection) throws ConnectionException, InvalidRequestException, ParseException {
        // The header record goes first and is always written unescaped. The server can thus read
        // version, recordNum and contentType before it knows how later records are encoded.
        connection.setRequestProperty("protocol", "cld");
        connection.setRequestProperty("Connection", "close");

        final CldRequest request = new CldRequest(mContentType);

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put(CldProtocolUtil.CLD_VERSION, mVersion);
        map.put(CldProtocolUtil.RECORD_NUM, String.valueOf(mRecordNum));
        map.put(CldProtocolUtil.CONTENT_TYPE, mContentType);

        request.addBasicRecord(map);

        // Delegate records are added after the header and use mContentType.
        mDelegate.prepare(request);

        setRequestMethod(connection, "POST");

        // The body is sent as UTF-8. The stream is flushed and closed in the finally block whether
        // or not the write succeeds.
        final OutputStream os = openOutputStream(connection);
        try {
            os.write(request.getContent().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // CLD encoding must be UTF-8.
            throw new InvalidRequestException(e, 0);
        } catch (IOException e) {
            throw new ConnectionException("CLD query request failed", e, ConnectionException.CANNOT_SEND_REQUEST);
        } finally {
            IOAssistant.flushAndCloseQuietly(os);
        }
    }

    /**
     * Parses the response stream of the response, populates MetaRecord and populates Records of MetaRecord.  Each Record is treated as a hash
     * table of key/value pairs.  The delegate translates the resulting response into the query return object.
     *
     * @return translated query result
     */
    @Override
    protected T parseResponse(HttpURLConnection connection) {
        try {
            HashMap<String, Object> metaRecord;
            List<Map<String, Object>> records = null;

            String contentType;
            int transactionStatus = -1;
            final InputStream is = openInputStream(connection);
            try {
                final BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String readLine = reader.readLine();

                if (readLine == null) {
                    // Could not get the header
                    throw new ConnectionException("Cannot read CLD header", ConnectionException.CANNOT_READ_RESPONSE);
                }

                // The header is parsed as basic because its own contentType is unknown until this
                // line has been read. The following lines use the type it announces, with basic as
                // the default.
                metaRecord = CldProtocolUtil.parseLine(readLine, CONTENT_TYPE_BASIC);

                // record format of the response data
                contentType = (metaRecord.containsKey(CldProtocolUtil.CONTENT_TYPE)) ? (String) metaRecord.get(CldProtocolUtil.CONTENT_TYPE)
                        : CONTENT_TYPE_BASIC;

                // transaction status of the response
                final String transactionStatusString = (String) metaRecord.remove(CldProtocolUtil.TRANSACTION_STATUS);
                // Status fields are removed from the meta record and passed on separately. A
                // missing transactionStatus stays -1, which is not 0, so it ends in a
                // TransactionStatusException. Only 0 continues.
                if (transactionStatusString != null) {
                    try {
                        transactionStatus = Integer.parseInt(transactionStatusString);
                    } catch (NumberFormatException e) {
                        throw new InvalidResponseException("Invalid transaction status [" + transactionStatusString + "]", e, InvalidResponseException.INVALID_RESPONSE_VALUE);
                    }
                }

                // verify any transaction handling we might need to perform.
                // Status 15 invalidates the stored transaction key.
                if (transactionStatus == 15) {
                    // The stored key is cleared before throwing, so later requests do not reuse
                    // it.
                    SubscriptionManager.getInstance(getContext()).clearTransactionKey();
                    throw createUnhandledException();

                } else if (transactionStatus != 0) {
                    throw new TransactionStatusException(transactionStatus);
                }

                // Load remaining records, if any.
                records = new ArrayList<Map<String, Object>>();
                // Every remaining line is kept in order, including blank ones, which parse to
                // empty maps.
                while ((readLine = reader.readLine()) != null) {
                    records.add(CldProtocolUtil.parseLine(readLine, contentType));
                }

                // Wrap header and records into the response.
                final CldResponse cldResponse = createResponse(metaRecord, records, transactionStatus);

                // Translate the record into a final query return object
                return mDelegate.translate(cldResponse);
            } catch (IOException e) {
                throw new ConnectionException("CLD response failed", e, ConnectionException.CANNOT_READ_RESPONSE);
            }
        } catch (Throwable thrown) {
            // Lets the checked exceptions above leave this method unchanged, although it declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    private CldResponse createResponse(HashMap<String, Object> metaRecord, List<Map<String, Object>> records, int transactionStatus) {
        try {
            int numRecords = -1;
            CldActivityResult[] activities = null;

            // number of records in the response
            final String recordResultSet = (String) metaRecord.remove(CldProtocolUtil.RESULT_SET_NUM);
            if (recordResultSet != null) {
                try {
                    numRecords = Integer.parseInt(recordResultSet);
                } catch (NumberFormatException e) {
                    throw new InvalidResponseException("Invalid resultSetNum: " + recordResultSet, e, InvalidResponseException.INVALID_RESPONSE_VALUE);
                }
            }

            // Check for MULTIPLE results or a SINGLE record
            if (numRecords > 1) {
                activities = initMultipleResults(records, numRecords);

            } else {
                activities = initSingleResults(metaRecord, records);
            }

            return new CldResponse(metaRecord, activities, transactionStatus);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Single activity result.
     *
     * @param metaRecord single result meta record
     * @param records    results for single records
     * @return single result
     */
    @SuppressWarnings("unchecked")
    private CldActivityResult[] initSingleResults(HashMap<String, Object> metaRecord, List<Map<String, Object>> records) throws ServiceResponseException {
        // Stays -1 when the status is missing or not a number.
        int activityStatus = -1;  // failure
        // query status
        String queryStatusStr = (String) metaRecord.remove(CldProtocolUtil.QUERY_STATUS_STR);

        // activity status
        final String activityStatusString = (String) metaRecord.remove(CldProtocolUtil.ACTIVITY_STATUS);
        if (activityStatusString != null) {
            try {
                activityStatus = Integer.parseInt(activityStatusString);
            } catch (NumberFormatException e) {
                // Ignore
            }
        }

        // Unlike transaction status 15, this does not clear the transaction key.
        if (activityStatus == 15) {
            throw createUnhandledException();
        }

        return new CldActivityResult[] {new CldActivityResult(metaRecord, records, activityStatus, queryStatusStr)};
    }


    /**
     * Multiple activity results, each introduced by a record carrying its record count.
     *
     * @param records       record header
     * @param numRecords    number of records in the response
     * @return one result for each activity record
     */
    private CldActivityResult[] initMultipleResults(List<Map<String, Object>> records, int numRecords) throws ServiceResponseException {
        final int count = records.size();
        // numRecords only sizes the list. The number of results comes from the headers actually
        // found.
        final ArrayList<CldActivityResult> result = new ArrayList<CldActivityResult>(Math.min(numRecords, count));
        for (int i = 0; i < count; i++) {
            final Map<String, Object> record = records.get(i);
            // Blank lines, and records without a non-negative integer recordNum, are skipped. This
            // also skips stray location records that no header claimed.
            if (record.isEmpty()) {
                continue;
            }

            final String numRecordStr = (String) record.get(CldProtocolUtil.RECORD_NUM);
            int numRecord = -1;
            if (numRecordStr == null || numRecordStr.length() == 0) {
                continue;
            }

            try {
                numRecord = Integer.parseInt(numRecordStr);
                if (numRecord < 0) {
                    continue;
                }
            } catch (NumberFormatException e) {
                continue;
            }

            final String queryStatusStr = (String) record.remove(CldProtocolUtil.QUERY_STATUS_STR);

            int activityStatus = -1; // failure
            final String activityStatusString = (String) record.remove(CldProtocolUtil.ACTIVITY_STATUS);
            if (activityStatusString != null) {
                try {
                    activityStatus = Integer.parseInt(activityStatusString);
                } catch (NumberFormatException ignored) {
                    // Ignore
                }
            }

            if (activityStatus == 15) {
                throw createUnhandledException();
            }

            List<Map<String, Object>> locations = null;

            // A recordNum of 0 gives null locations, not an empty list.
            if (numRecord > 0) {
                int startIndex = i + 1;
                // If a header claims more records than remain, the sublist stops at the end.
                // Example: with count 6 and a header at i=1, recordNum=3 takes records 2 to 4 and
                // the loop resumes at 5. recordNum=10 takes 2 to 5 and the loop ends.
                int endIndex = (numRecord < count - i) ? i + 1 + numRecord : count;

                // subList is a view backed by records, so records must not be structurally changed
                // afterwards.
                locations = records.subList(startIndex, endIndex);
                // Move our index to the next record meta record.
                i += numRecord;
            }

            result.add(new CldActivityResult(record, locations, activityStatus, queryStatusStr));
        }

        final CldActivityResult[] finalResult = new CldActivityResult[result.size()];
        return result.toArray(finalResult);
    }

    @Override
    protected String getQueryName() {
        return mDelegate.getTag();
    }

    /**
     * Rethrows the given throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. E is
        // inferred as RuntimeException at call sites, so no throws clause is needed there. The
        // return type only allows callers to write "throw sneakyThrow(...)"; the method never
        // returns.
        throw (E) thrown;
    }

}
