package com.tickaroo.rubik.ui.forms.client;

/** A grouped menu shown in the side drawer. */
public interface IInlineGroupedMenuFormElement extends IFormElement {
}
