/*
 * Receives an array, so one call can deliver several picked items.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.sync.IMedia;

/** Receives the media the user picked. */
public interface IMediaPickerDelegate {
    void didSelectMedia(IMedia[] media);
}
