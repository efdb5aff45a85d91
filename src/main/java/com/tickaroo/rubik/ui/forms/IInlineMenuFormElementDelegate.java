/*
 * Called with the IRubikMenuAction of the entry the user chose.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IRubikMenuAction;

/** Told which menu entry was picked. */
public interface IInlineMenuFormElementDelegate {
    void menuEntrySelected(IRubikMenuAction action);
}
