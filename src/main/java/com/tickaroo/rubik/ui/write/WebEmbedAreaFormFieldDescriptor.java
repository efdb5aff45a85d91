package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormField;

/** The link area of the write-message form. */
public class WebEmbedAreaFormFieldDescriptor extends AbstractFormFieldDescriptor<IOEmbed[], IWebEmbedAreaFormField> {
    private final String addLinkTitle;

    public WebEmbedAreaFormFieldDescriptor(String key, String title, IOEmbed[] defaultValue, String addLinkTitle) {
        super(key, title, defaultValue);
        this.addLinkTitle = addLinkTitle;
    }

    public String getAddLinkTitle() {
        return addLinkTitle;
    }
}
