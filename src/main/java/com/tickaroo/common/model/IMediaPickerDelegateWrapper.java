/*
 * Implemented by MediaPickerDelegateCallback, which passes the array to Rubik's picker delegate.
 */
package com.tickaroo.common.model;

import com.tickaroo.sync.IMedia;

/**
 * Receives the media picked for a running media select session.
 */
public interface IMediaPickerDelegateWrapper {

    void mediaPicked(IMedia[] media);
}
