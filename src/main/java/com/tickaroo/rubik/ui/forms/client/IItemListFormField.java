package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IRubikActionableRowItem;

/** A sortable list of items. */
public interface IItemListFormField extends IFormField<IRubikActionableRowItem[]> {
}
