package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IRubikActionableRowItem;

/** A list of tags. */
public interface ITagListFormField extends IFormField<IRubikActionableRowItem[]> {
}
