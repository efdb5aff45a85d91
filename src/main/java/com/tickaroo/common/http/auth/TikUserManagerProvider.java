/*
 * Lazily makes the one TikUserManager of the process and registers it with the AccountManager for
 * account changes.
 */
package com.tickaroo.common.http.auth;

import android.accounts.AccountManager;
import android.content.Context;

/**
 * Holds the one {@link TikUserManager} of the process.
 */
public final class TikUserManagerProvider {

    private static TikUserManager instance;

    private TikUserManagerProvider() {
    }

    /**
     * Only the first call's context is used; later calls return the same manager and ignore their
     * context.
     */
    public static synchronized TikUserManager getSingleton(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new TikUserManager(appContext);
            // The listener is registered once, together with the singleton. The null handler gives
            // callbacks on the main thread, and false means no immediate call with the current
            // accounts.
            AccountManager.get(appContext).addOnAccountsUpdatedListener(instance, null, false);
        }
        return instance;
    }
}
