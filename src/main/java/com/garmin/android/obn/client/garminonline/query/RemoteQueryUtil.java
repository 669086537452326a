/*
 * Encodes the outcome of a query into a Bundle and decodes it on the other side. The producer
 * marks the bundle with setOkStatus or setExceptionStatus; the latter stores the throwable as
 * Java-serialized bytes, or falls back to a fail status with a detail message when that
 * serialization fails. The consumer calls checkResponse, which returns on success and otherwise
 * rethrows the recovered exception or a RemoteQueryException. Deserialization only admits classes
 * accepted by isExceptionStateClass.
 */
package com.garmin.android.obn.client.garminonline.query;

import android.os.Bundle;

import com.garmin.android.framework.garminonline.query.QueryException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.concurrent.ExecutionException;

public class RemoteQueryUtil {
    private final static String KEY_STATUS = "RemoteQueryUtil.STATUS_OK";
    private final static String KEY_EXCEPTION = "RemoteQueryUtil.STATUS_EXCEPTION";
    private final static String KEY_DETAIL = "RemoteQueryUtil.STATUS_FAIL";

    private final static int STATUS_OK = 2001;
    private final static int STATUS_EXCEPTION = 2002;
    private final static int STATUS_FAIL = 2003;

    public static Bundle setOkStatus(final Bundle bundle) {
        if (bundle == null) {
            throw new IllegalArgumentException("bundle cannot be null");
        }

        bundle.putInt(KEY_STATUS, STATUS_OK);
        return bundle;
    }

    public static Bundle setExceptionStatus(final Bundle bundle, Throwable throwable) {
        ObjectOutputStream oos = null;
        try {
            if (bundle == null) {
                throw new IllegalArgumentException("bundle cannot be null");
            }

            if (throwable == null) {
                throw new IllegalArgumentException("throwable cannot be null");
            }

            // Only one level of ExecutionException is unwrapped; if its cause is null, null is
            // serialized and checkResponse later reports an invalid exception type.
            if (throwable instanceof ExecutionException) {
                throwable = throwable.getCause();
            }

            // The status is written first. If serialization then throws an IOException,
            // setFailStatus overwrites it with the fail status and no exception bytes are stored,
            // so the reader sees a fail status rather than unreadable data.
            bundle.putInt(KEY_STATUS, STATUS_EXCEPTION);

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(throwable);
            bundle.putByteArray(KEY_EXCEPTION, baos.toByteArray());
        } catch (IOException e) {
            setFailStatus(bundle, "cannot serialize exception");
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    // no-op
                }
            }
        }

        return bundle;
    }

    private static Bundle setFailStatus(final Bundle bundle, final String detailMessage) {
        if (bundle == null) {
            throw new IllegalArgumentException("bundle cannot be null");
        }

        bundle.putInt(KEY_STATUS, STATUS_FAIL);
        if (detailMessage != null) {
            bundle.putString(KEY_DETAIL, detailMessage);
        }

        return bundle;
    }

    private static Throwable readThrowable(final Bundle bundle) throws RemoteQueryException {
        ObjectInputStream ois = null;
        Throwable throwable = null;
        try {
            if (bundle == null) {
                throw new IllegalArgumentException("bundle cannot be null");
            }

            bundle.setClassLoader(RemoteQueryUtil.class.getClassLoader());
            final byte[] data = bundle.getByteArray(KEY_EXCEPTION);
            final ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ois = new ObjectInputStream(bais) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Each class in the stream, including field and array element types, must pass
                    // isExceptionStateClass, otherwise reading stops with InvalidClassException;
                    // dynamic proxy classes are always rejected.
                    final Class<?> cls = super.resolveClass(desc);
                    if (!isExceptionStateClass(cls)) {
                        throw new InvalidClassException(desc.getName(), "unexpected class in exception data");
                    }
                    return cls;
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("proxy", "unexpected class in exception data");
                }
            };
            // A top-level object of an admitted non-Throwable class, such as a String, passes the
            // filter but fails this cast and is reported through the ClassCastException branch.
            throwable = (Throwable) ois.readObject();
        } catch (ClassNotFoundException e) {
            throw new RemoteQueryException("cannot deserialize exception", e, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        } catch (ClassCastException e) {
            throw new RemoteQueryException("cannot deserialize exception", e, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        } catch (IOException e) {
            throw new RemoteQueryException("cannot deserialize exception", e, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    // no-op
                }
            }
        }

        if (throwable == null) {
            throw new RemoteQueryException("invalid exception type", RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }

        return throwable;
    }

    /**
     * Array types are judged by their element type. Primitives, enums and any Throwable are
     * accepted; other classes only when they sit directly in java.lang or java.util. For example,
     * java.util.ArrayList passes while java.util.concurrent.ConcurrentHashMap fails, because
     * another dot follows the prefix.
     */
    private static boolean isExceptionStateClass(Class<?> cls) {
        while (cls.isArray()) {
            cls = cls.getComponentType();
        }
        if (cls.isPrimitive() || cls.isEnum() || Throwable.class.isAssignableFrom(cls)) {
            return true;
        }
        final String name = cls.getName();
        return (name.startsWith("java.lang.") && name.indexOf('.', "java.lang.".length()) < 0)
                || (name.startsWith("java.util.") && name.indexOf('.', "java.util.".length()) < 0);
    }

    public static void checkResponse(final Bundle bundle) throws QueryException {
        if (bundle == null) {
            throw new RemoteQueryException(RemoteQueryException.REMOTE_QUERY_MISSING_RESPONSE);
        }

        // A bundle without a status reads as 0 and is reported as an invalid status. A fail status
        // becomes REMOTE_QUERY_FAIL_STATUS with the stored detail, shown as "null" if none was
        // stored.
        final int status = bundle.getInt(KEY_STATUS);
        if (status == STATUS_OK) {
            return;
        }

        if (status == STATUS_FAIL) {
            final String detailMessage = bundle.getString(KEY_DETAIL);
            throw new RemoteQueryException("fail status: "+detailMessage, RemoteQueryException.REMOTE_QUERY_FAIL_STATUS);
        }

        if (status != STATUS_EXCEPTION) {
            throw new RemoteQueryException("invalid status: "+status, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
        }

        Throwable throwable = readThrowable(bundle);
        if (throwable instanceof ExecutionException) {
            throwable = throwable.getCause();
        }

        // Query, runtime and error throwables are rethrown as they are, so the caller sees the
        // original type; any other checked throwable is wrapped as the cause of a
        // REMOTE_QUERY_INVALID_VALUE exception.
        if (throwable instanceof QueryException) {
            throw (QueryException) throwable;
        }

        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }

        if (throwable instanceof Error) {
            throw (Error) throwable;
        }

        throw new RemoteQueryException("unexpected throwable", throwable, RemoteQueryException.REMOTE_QUERY_INVALID_VALUE);
    }

    private static final long serialVersionUID = 1L;
}
