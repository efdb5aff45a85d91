// Stand-in for rxpermissions 0.9 (com.tbruyelle.rxpermissions, not served): answers from Context.checkSelfPermission.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

import rx.Observable;

/** No permission dialog is shown; request emits whether every permission is already granted. */
public class RxPermissions {

    private static RxPermissions instance;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new RxPermissions(app != null ? app : context);
        }
        return instance;
    }

    public boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }
}
