/*
 * Loads the slideshow screen and reports analytics events. loadSlideshow fetches the screen for a
 * URL and locale, merges it into a TikScreenModel and hands the stream to the LCE subscribe, which
 * drives the view's loading, content and error states. track stamps the event with the device and
 * session ids, logs it, and sends it without waiting for a result.
 */
package com.tickaroo.slideshow;

import com.tickaroo.apimodel.analytics.IEvent;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.mosbyextension.lce.presenter.TikLceRxPresenter;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TikSlideshowPresenter extends TikLceRxPresenter<TikSlideshowView, TikScreenModel> implements ITikSlideshowPresenter<TikSlideshowView> {

    private final ITickarooApi tickarooApi;

    private final TikScreenToScreenModelMergeFunc screenToScreenModelMergeFunc;

    public TikSlideshowPresenter(ITickarooApi tickarooApi) {
        this.tickarooApi = tickarooApi;
        this.screenToScreenModelMergeFunc = new TikScreenToScreenModelMergeFunc();
        // The null check follows the field assignment, but a null API still aborts construction.
        Objects.requireNonNull(tickarooApi, "ITickarooApi is null. Did you call the TikSlideshowPresenter constructor with null?");
    }

    @Override
    public void loadSlideshow(String screenUrl, String locale, String slideshow, boolean pullToRefresh) {
        subscribe(tickarooApi.getSlideshow(screenUrl, locale).map(screenToScreenModelMergeFunc), pullToRefresh);
    }

    @Override
    public void track(IEvent event) {

        event.setDeviceId(TikTrackConfig.getDeviceId());
        event.setSessionId(TikTrackConfig.getSessionId());

        TikTrackConfig.log(event);
        tickarooApi.sendTracking(event, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The response body is closed to release the underlying OkHttp connection; the
                // body content is not read.
                if (response.body() != null) {
                    response.body().close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // nothing to do
            }
        });
    }
}
