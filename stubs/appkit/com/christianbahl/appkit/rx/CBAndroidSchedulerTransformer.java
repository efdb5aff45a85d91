// Stand-in for christianbahl appkit's CBAndroidSchedulerTransformer (library not served).
package com.christianbahl.appkit.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Subscribes on the io scheduler and delivers on the Android main thread. */
public class CBAndroidSchedulerTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
