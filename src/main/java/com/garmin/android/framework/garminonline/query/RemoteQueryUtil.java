/*
 * Carries the outcome of a remote query across a Bundle. The producing side marks the Bundle ok or
 * stores a serialized Throwable, and the receiving side calls checkResponse, which returns on ok
 * and otherwise throws. The status int and the extra entries live under fixed keys, so both sides
 * must go through this class. setFailStatus is reached only when the Throwable cannot be
 * serialized, and readThrowable only from checkResponse.
 */
package com.garmin.android.framework.garminonline.query;

import android.os.Bundle;

import com.garmin.android.framework.util.io.IOAssistant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ExecutionException;

public class RemoteQueryUtil
{
    private static final String LOG_TAG = "RemoteQueryUtil";

    /**
     * Status values start at 2001, so the 0 that Bundle.getInt returns for a missing key matches
     * none of them, and checkResponse rejects it as an invalid status.
     */
    private static final int STATUS_OK = 2001;
    private static final int STATUS_EXCEPTION = 2002;
    private static final int STATUS_FAIL = 2003;
    private static final String KEY_STATUS = "RemoteQueryUtil.STATUS_OK";
    private static final String KEY_EXCEPTION = "RemoteQueryUtil.STATUS_EXCEPTION";
    private static final String KEY_DETAIL = "RemoteQueryUtil.STATUS_FAIL";

    public static Bundle setOkStatus(Bundle bundle)
   {
	   if(null == bundle) {
        throw new IllegalArgumentException("bundle cannot be null");
	   }
     bundle.putInt(KEY_STATUS, STATUS_OK);
     return bundle;
   }

    public static Bundle setExceptionStatus(Bundle bundle, Throwable throwable)
    {
		if(null == bundle) {
		    throw new IllegalArgumentException("bundle cannot be null");
		}
        if(null == throwable) {
            throw new IllegalArgumentException("throwable cannot be null");
        }
        // Unwraps one level of ExecutionException so the receiver sees the cause, not the wrapper.
        if (throwable instanceof ExecutionException) {
            throwable = ((ExecutionException) throwable).getCause();
        }
        bundle.putInt(KEY_STATUS, STATUS_EXCEPTION);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            // Uses Java serialization, so the Throwable and everything it references, including
            // its causes, must be Serializable. A NotSerializableException is an IOException and
            // lands in the catch below.
            oos = new ObjectOutputStream(baos);
            oos.writeObject(throwable);
            bundle.putByteArray(KEY_EXCEPTION, baos.toByteArray());
        }
        catch(IOException exc) {
            // Overwrites the exception status written above, so the receiver throws a fail-status
            // RemoteQueryException whose message ends in "cannot serialize exception".
            setFailStatus(bundle, "cannot serialize exception");
        }
        finally {
            if (null != oos) {
                IOAssistant.closeQuietly(oos);
            }
        }
        return bundle;
    }

    private static Bundle setFailStatus(Bundle bundle, String detail)
    {
        if (null == bundle)
        {
            throw new IllegalArgumentException("bundle cannot be null");
        }
        bundle.putInt(KEY_STATUS, STATUS_FAIL);
        if (null != detail) {
            bundle.putString(KEY_DETAIL, detail);
        }
        return bundle;
    }

    private static Throwable readThrowable(Bundle bundle) throws RemoteQueryException
    {
        if (null == bundle) {
            throw new IllegalArgumentException("bundle cannot be null");
        }
        // Sets the Bundle's class loader to this class's loader before any entry is read from it.
        bundle.setClassLoader(RemoteQueryUtil.class.getClassLoader());
        byte [] bs = bundle.getByteArray(KEY_EXCEPTION);
        ByteArrayInputStream bais = new ByteArrayInputStream(bs);
        ObjectInputStream ois = null;
        Throwable exc = null;
        try {
            ois = new ObjectInputStream(bais);
            exc = (Throwable)ois.readObject();
        }
        catch(ClassNotFoundException cnfe) {
            throw new RemoteQueryException("cannot deserialize exception", cnfe, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }
        catch(ClassCastException cce) {
            throw new RemoteQueryException("cannot deserialize exception", cce, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }
        catch(IOException ioe) {
            throw new RemoteQueryException("cannot deserialize exception", ioe, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }
        finally {
            if (null != ois) {
                IOAssistant.closeQuietly(ois);
            }
        }
        // readObject returns null when null was written, which checkResponse could not rethrow, so
        // it is reported as an invalid value.
        if (null == exc) {
            throw new RemoteQueryException("invalid exception type", RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }
        return exc;
    }

    public static void checkResponse(Bundle bundle) throws QueryException
    {
        if (null == bundle)
        {
            throw new RemoteQueryException(RemoteQueryException.REMOTE_QUERY_MISSING_RESPONSE);
        }
        int status = bundle.getInt(KEY_STATUS);
        if (STATUS_OK == status) {
            return;
        }
        else if (STATUS_FAIL == status) {
            String detail = bundle.getString(KEY_DETAIL);
            throw new RemoteQueryException("fail status: "+detail, RemoteQueryException.REMOTE_QUERY_FAIL_STATUS);
        }
        if (STATUS_EXCEPTION != status) {
            throw new RemoteQueryException("invalid status: "+status, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }

        Throwable thr = readThrowable(bundle);
        // A second unwrap covers a stored Throwable that is itself an ExecutionException, for
        // example a nested one left after setExceptionStatus removed the outer wrapper.
        if (thr instanceof ExecutionException)
        {
            thr = ((ExecutionException)thr).getCause();
        }
        // QueryException subclasses and unchecked throwables are rethrown as they are. Any other
        // checked Throwable, such as an IOException, is wrapped in a RemoteQueryException with
        // REMOTE_QUERY_INVALID_VALUE so that the method's throws clause holds.
        if (thr instanceof QueryException)
        {
            throw (QueryException)thr;
        }
        else if (thr instanceof RuntimeException)
        {
            throw (RuntimeException)thr;
        }
        else if (thr instanceof Error)
        {
            throw (Error)thr;
        }
        throw new RemoteQueryException("unexpected throwable", thr, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
    }
}
