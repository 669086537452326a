package com.garmin.android.lib.legal;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * lib/legal/R.java and framework/analytics/R.java are hand-written with fixed numeric ids; every id
 * must still name the resource of the same type and name in the compiled table (res/values/public.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class HandWrittenRIdsTest {

    @Test
    public void everyHandWrittenIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.garmin.android.framework.analytics.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = type.getName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(where, field.getName(), res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        assertEquals(135, checked);
        assertEquals("Loading...", res.getString(R.string.txt_loading));
    }
}
