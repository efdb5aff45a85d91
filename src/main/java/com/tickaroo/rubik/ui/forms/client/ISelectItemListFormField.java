package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IRubikActionableRowItem;

/** A list of items one of which is picked. */
public interface ISelectItemListFormField extends IFormField<IRubikActionableRowItem[]> {
}
