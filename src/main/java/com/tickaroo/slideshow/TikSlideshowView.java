package com.tickaroo.slideshow;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.ui.model.screen.TikScreenModel;

/** View of the photo slideshow. */
public interface TikSlideshowView extends MvpLceView<TikScreenModel> {
}
