/*
 * Adapts the app's picked-media callback to Rubik's IMediaPickerDelegate by passing the array on
 * unchanged.
 */
package com.tickaroo.common.amateure.ui.defaults

import com.tickaroo.common.model.IMediaPickerDelegateWrapper
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.sync.IMedia

/**
 * Hands the media picked in the camera or picker back to Rubik's media picker delegate.
 */
class MediaPickerDelegateCallback(private val delegate: IMediaPickerDelegate?) : IMediaPickerDelegateWrapper {
    override fun mediaPicked(media: Array<IMedia>) {
        // With no delegate, the picked media are dropped.
        delegate?.didSelectMedia(media)
    }
}
