package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.forms.client.IFormElement;

/** A panel of action buttons. */
public interface ISimpleActionPanel extends IFormElement {
}
