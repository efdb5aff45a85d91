package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.forms.client.IFormElement;

/** A panel of action buttons for two sides. */
public interface ISplitActionPanel extends IFormElement {
}
