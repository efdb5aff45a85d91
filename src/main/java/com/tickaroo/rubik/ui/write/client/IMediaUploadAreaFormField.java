package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.rubik.ui.forms.client.IFormField;

/** The media of a message. */
public interface IMediaUploadAreaFormField extends IFormField<IRowMediaItem[]> {
}
