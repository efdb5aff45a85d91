package com.tickaroo.slideshow;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.tickaroo.apimodel.analytics.IEvent;

/** Loads the slideshow screen and sends its tracking events. */
public interface ITikSlideshowPresenter<V extends MvpView> extends MvpPresenter<V> {

    void loadSlideshow(String screenUrl, String locale, String slideshow, boolean pullToRefresh);

    void track(IEvent event);
}
