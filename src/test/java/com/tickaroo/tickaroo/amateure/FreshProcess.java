package com.tickaroo.tickaroo.amateure;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.common.http.client.TikClient;

import java.lang.reflect.Field;

/** Clears the process-wide singletons AmateureApplication sets up, so each Robolectric test starts like a new process. */
public final class FreshProcess {

    private FreshProcess() {
    }

    /** Call before the (lazy) application is created. */
    public static void reset() {
        clear(Tickaroo.class, "INSTANCE");
        clear(TikClient.class, "INSTANCE");
        clear(TikClient.class, "SYNC_INSTANCE");
        clear(TikUserManagerProvider.class, "instance");
        clear(TickarooApiProvider.class, "instance");
        clear(RxPermissions.class, "instance");
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
