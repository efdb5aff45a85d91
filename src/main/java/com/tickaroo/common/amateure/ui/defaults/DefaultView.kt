/*
 * Declares the view that DefaultPresenter drives: loading, content and error display of a
 * TikScreenModel plus content and screen-action callbacks from the parent interfaces. It adds
 * media picking and media upload forms, which the presenter passes through from the screen
 * provider unchanged.
 */
package com.tickaroo.common.amateure.ui.defaults

import com.tickaroo.common.ITikContentView
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.mvp.MvpLceContextView
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.ui.model.screen.TikScreenModel

interface DefaultView: MvpLceContextView<TikScreenModel>, ITikContentView,
    ITikScreenActionDelegate {
    fun startMediaSelectSession(
        initialMediaType: String?,
        allowedMediaTypes: Array<String?>?,
        allowsMultiSelect: Boolean,
        delegate: IMediaPickerDelegate?
    )

    fun showMediaUploadForm(descriptor: MediaUploadFormDescriptor?,  handler: Handler<Boolean>?)
}
