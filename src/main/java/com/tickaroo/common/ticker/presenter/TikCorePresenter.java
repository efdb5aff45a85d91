/*
 * Loads screens from the API and feeds them to the LCE view as merged screen models. The get,
 * refresh and meta-info entry points each pick an API call and pass the resulting screen stream to
 * loadAdditionalInfo. That method merges each screen into the previous model through one shared
 * merge function, wraps the stream with the retry transformer and subscribes. Tracking events
 * travel separately through track, stamped with the configured device and session ids.
 */
package com.tickaroo.common.ticker.presenter;

import com.christianbahl.appkit.rx.presenter.CBLceRxPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.analytics.IEvent;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.common.model.IPresenterInteractor;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc;
import com.tickaroo.ui.rx.core.TikRetryTransformer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class TikCorePresenter<V extends MvpLceView<TikScreenModel>> extends CBLceRxPresenter<V, TikScreenModel> implements ITikRefreshPresenter, IPresenterInteractor {

    private static final String TRACKING_LOG_TAG = "TikTracking";

    protected ITickarooApi tickarooApi;

    protected String trackInfo;

    protected TikScreenToScreenModelMergeFunc screenMergeFunc;

    public TikCorePresenter(ITickarooApi tickarooApi) {
        this.tickarooApi = tickarooApi;
        // One merge function serves every load; each load sets its old model on it before
        // subscribing.
        screenMergeFunc = new TikScreenToScreenModelMergeFunc();
        screenMergeFunc.setHasFooter(true);
    }

    public void setTrackInfo(String trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public void refresh(String href, TikScreenModel screenModel, boolean withLoading) {
        if (TikStringUtils.isNotEmpty(href)) {
            // Drops a single leading slash, so "/ticker/1" becomes "ticker/1"; a null or empty
            // href loads nothing.
            String cleanHref = href.startsWith("/") ? href.substring(1) : href;
            Observable<IScreen> screenObservable = tickarooApi.refresh(cleanHref, withLoading);
            // Passed as pull-to-refresh regardless of withLoading, which only reaches the API
            // call.
            loadAdditionalInfo(screenModel, screenObservable, true);
        }
    }

    public void loadMetaInfo(String href, TikScreenModel screenModel) {
        if (TikStringUtils.isNotEmpty(href)) {
            String cleanHref = href.startsWith("/") ? href.substring(1) : href;
            Observable<IScreen> screenObservable = tickarooApi.getTickerMetaInfo(cleanHref);
            loadAdditionalInfo(screenModel, screenObservable, true);
        }
    }

    public void get(String href, TikScreenModel screenModel) {
        if (TikStringUtils.isNotEmpty(href)) {
            String cleanHref = href.startsWith("/") ? href.substring(1) : href;
            Observable<IScreen> screenObservable = tickarooApi.get(cleanHref);
            loadAdditionalInfo(screenModel, screenObservable, true);
        }
    }

    @Override
    public void didInteract(IUIEventWrapper uiEventWrapper, IApiObject apiObject) {

    }

    /**
     * Call api with info events
     */
    public void track(IEvent event) {

        event.setDeviceId(TikTrackConfig.getDeviceId());
        event.setSessionId(TikTrackConfig.getSessionId());

        // log event
        TikTrackConfig.log(event);

        // Sent asynchronously; the response body is closed to release the connection, and failures
        // are dropped.
        tickarooApi.sendTracking(event, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    response.body().close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    protected void loadAdditionalInfo(TikScreenModel screenModel, Observable<IScreen> screenObservable, boolean pullToRefresh) {
        // Must be set before the stream is mapped, since the merge function combines each new
        // screen with this model.
        screenMergeFunc.setOldScreenModel(screenModel);
        final Observable<TikScreenModel> modelObservable = applyRetryTransformer(screenObservable.map(screenMergeFunc));

        subscribe(modelObservable, pullToRefresh);
    }

    protected <T> Observable<T> applyRetryTransformer(Observable<T> observable) {
        return observable.compose(new TikRetryTransformer<T>(10, 10));
    }

    @Override
    public void subscribe(Observable<TikScreenModel> observable, boolean pullToRefresh) {
        // Every stream passed here gets the retry transformer, so streams from loadAdditionalInfo
        // end up wrapped twice.
        final Observable<TikScreenModel> modelObservable = applyRetryTransformer(observable);
        super.subscribe(modelObservable, pullToRefresh);
    }
}
