/*
 * Service that makes one TikAuthenticator when it starts and returns that authenticator's binder
 * to every client that binds.
 */
package com.tickaroo.common.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound service that hands the account manager the app's {@link TikAuthenticator}.
 */
public class TikAuthenticatorService extends Service {

    private TikAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // It is created in onCreate, which runs before any onBind, so onBind always finds it set.
        authenticator = new TikAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the binder of the same authenticator instance.
        return authenticator.getIBinder();
    }
}
