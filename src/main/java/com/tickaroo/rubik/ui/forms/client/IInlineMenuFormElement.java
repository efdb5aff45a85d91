package com.tickaroo.rubik.ui.forms.client;

/** A menu shown inline in a form. */
public interface IInlineMenuFormElement extends IFormElement {
}
