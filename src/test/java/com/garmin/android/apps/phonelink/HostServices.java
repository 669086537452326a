package com.garmin.android.apps.phonelink;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The host's part for started services (tests name it in {@code @Config(shadows = ...)}):
 * Robolectric records a startService call and, with robolectric.bindRealServices, creates a
 * service only for a bind with BIND_AUTO_CREATE. The host here runs a started service of the app
 * as Android does: one instance, shared with every bind (also a bind without BIND_AUTO_CREATE that
 * follows the start), created and then given onStartCommand on the main looper.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class HostServices extends ShadowContextImpl {

    /** Keeps each started service alive, as a started service stays until it stops. */
    private static final ServiceConnection KEEP_ALIVE = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private static int sStartId;

    @Implementation
    @Override
    protected ComponentName startService(final Intent intent) {
        ComponentName started = super.startService(intent);
        final Context app = RuntimeEnvironment.getApplication();
        if (started != null && app.getPackageName().equals(started.getPackageName())) {
            final ComponentName component = started;
            // A real bind creates the one instance that every later bind shares.
            app.bindService(new Intent().setComponent(component), KEEP_ALIVE, Context.BIND_AUTO_CREATE);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Service service = runningService(component);
                    if (service != null) {
                        service.onStartCommand(intent, 0, ++sStartId);
                    }
                }
            });
        }
        return started;
    }

    /** The instance that robolectric.bindRealServices created for the component. */
    private static Service runningService(ComponentName component) {
        try {
            Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
            Object bound = field(ShadowInstrumentation.class, "realBoundServices").get(instrumentation);
            Object record = ((Map<?, ?>) field(bound.getClass(), "records").get(bound)).get(component);
            return record == null ? null : (Service) field(record.getClass(), "service").get(record);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
