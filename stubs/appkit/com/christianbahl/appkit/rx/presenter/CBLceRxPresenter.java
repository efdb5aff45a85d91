// Stand-in for christianbahl appkit's CBLceRxPresenter (library not served): Mosby 2 LCE presenter over RxJava 1.
package com.christianbahl.appkit.rx.presenter;

import com.christianbahl.appkit.rx.CBAndroidSchedulerTransformer;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import rx.Observable;
import rx.Subscriber;

/**
 * Subscribes one observable at a time and drives the view: showLoading, setData per item,
 * showContent on completion, showError on failure.
 */
public class CBLceRxPresenter<V extends MvpLceView<M>, M> extends MvpBasePresenter<V> {

    protected Subscriber<M> subscriber;

    public void subscribe(Observable<M> observable, final boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
        unsubscribe();
        subscriber = new Subscriber<M>() {
            @Override
            public void onCompleted() {
                CBLceRxPresenter.this.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                CBLceRxPresenter.this.onError(e, pullToRefresh);
            }

            @Override
            public void onNext(M m) {
                CBLceRxPresenter.this.onNext(m);
            }
        };
        observable.compose(new CBAndroidSchedulerTransformer<M>()).subscribe(subscriber);
    }

    protected void onCompleted() {
        if (isViewAttached()) {
            getView().showContent();
        }
        unsubscribe();
    }

    protected void onError(Throwable e, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showError(e, pullToRefresh);
        }
        unsubscribe();
    }

    protected void onNext(M data) {
        if (isViewAttached()) {
            getView().setData(data);
        }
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
        if (!retainInstance) {
            unsubscribe();
        }
    }
}
