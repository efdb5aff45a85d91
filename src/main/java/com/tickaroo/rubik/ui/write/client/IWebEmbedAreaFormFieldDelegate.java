package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;

/** Adds and removes links of a message. */
public interface IWebEmbedAreaFormFieldDelegate {
    void setFormField(IWebEmbedAreaFormField formField);

    String normalizeWebEmbedURL(String url);

    IDialogDescriptor getClipboardLinkI18n(String url);

    IDialogDescriptor getAddLinkI18n();

    IDialogDescriptor getDeleteLinkI18n();

    void addWebEmbed(String url);

    void deleteWebEmbed(IOEmbed embed);
}
