package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;

/** Told when the message text changed. */
public interface IRichTextFormFieldDelegate extends IFormFieldDelegate<IRichTextAreaFormField> {
}
