package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.rubik.ui.forms.client.IFormField;

/** The links of a message. */
public interface IWebEmbedAreaFormField extends IFormField<IOEmbed[]> {
}
