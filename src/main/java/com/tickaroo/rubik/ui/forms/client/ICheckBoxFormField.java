package com.tickaroo.rubik.ui.forms.client;

/** An on/off switch. */
public interface ICheckBoxFormField extends IFormField<Boolean> {
}
