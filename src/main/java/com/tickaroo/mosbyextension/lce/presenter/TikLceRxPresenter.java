/*
 * Mosby presenter that runs one Rx observable at a time and mirrors it on an LCE view. subscribe
 * shows loading and passes each item to setData. It then calls showContent on completion or
 * showError on failure. Work runs on the io scheduler and results arrive on the main thread. Every
 * view call first checks isViewAttached, since the view may be gone when results come.
 */
package com.tickaroo.mosbyextension.lce.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one model through an Rx observable and shows it as loading, content or error on the view.
 */
public class TikLceRxPresenter<V extends MvpLceView<M>, M> extends MvpBasePresenter<V> {

    protected Subscriber<M> subscriber;

    public void subscribe(Observable<M> observable, final boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
        // Ends the previous subscription first, so a new load cancels an older one that is still
        // running.
        unsubscribe();
        subscriber = new Subscriber<M>() {
            @Override
            public void onCompleted() {
                if (isViewAttached()) {
                    getView().showContent();
                }
                // Inside the anonymous Subscriber this call resolves to Subscriber.unsubscribe(),
                // which shadows the presenter's method. The field therefore keeps the finished
                // subscriber until the next subscribe or detach.
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().showError(e, pullToRefresh);
                }
                unsubscribe();
            }

            @Override
            public void onNext(M m) {
                if (isViewAttached()) {
                    getView().setData(m);
                }
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    protected void unsubscribe() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        subscriber = null;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // A retained presenter keeps its load running across view re-creation; otherwise the load
        // is cancelled.
        if (!retainInstance) {
            unsubscribe();
        }
    }
}
