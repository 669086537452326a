package com.garmin.android.apps.phonelink;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The host's rule for binds (named for every test and the launch runner in robolectric.properties):
 * Robolectric delivers onServiceConnected for every bindService call; on Android a connection
 * bound again to the service it is bound to gets no second one while it stays bound.
 */
@Implements(Instrumentation.class)
public class HostBinds extends ShadowInstrumentation {

    /** The services each connection is bound to, until it unbinds. */
    private final Map<ServiceConnection, Set<Intent.FilterComparison>> bound = new HashMap<>();

    @Override
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        Intent.FilterComparison target = new Intent.FilterComparison(service);
        synchronized (bound) {
            if (bound.containsKey(conn) && bound.get(conn).contains(target)) {
                return true;
            }
        }
        boolean ok = super.bindService(service, conn, flags);
        if (ok) {
            synchronized (bound) {
                bound.computeIfAbsent(conn, c -> new HashSet<>()).add(target);
            }
        }
        return ok;
    }

    @Override
    protected void unbindService(ServiceConnection conn) {
        synchronized (bound) {
            bound.remove(conn);
        }
        super.unbindService(conn);
    }
}
