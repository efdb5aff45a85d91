/*
 * Adds two media steps to IScreenPresenter. A select session returns its picks through
 * IMediaPickerDelegate, and an upload form returns its answer through a Handler<Boolean>.
 */
package com.tickaroo.rubik.ui.screen.client;

import com.tickaroo.rubik.Handler;
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor;
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate;

/** A screen presenter that can also pick media and confirm uploads. */
public interface IMediaPickerPresenter<S> extends IScreenPresenter<S> {
    void startMediaSelectSession(String initialMediaType, String[] allowedMediaTypes, boolean allowsMultiSelect, IMediaPickerDelegate delegate);

    void showMediaUploadForm(MediaUploadFormDescriptor descriptor, Handler<Boolean> handler);
}
