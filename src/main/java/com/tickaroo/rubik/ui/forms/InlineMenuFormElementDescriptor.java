/*
 * Flat counterpart of InlineGroupedMenuFormElementDescriptor: a single array of menu actions plus
 * the index of the selected one, both stored as given.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IRubikMenuAction;

/** A menu shown inline; one entry may be selected. */
public class InlineMenuFormElementDescriptor {
    private final IRubikMenuAction[] menuActions;
    /**
     * Not checked against the length of menuActions.
     */
    private final int selectedIndex;

    public InlineMenuFormElementDescriptor(IRubikMenuAction[] menuActions, int selectedIndex) {
        this.menuActions = menuActions;
        this.selectedIndex = selectedIndex;
    }

    public IRubikMenuAction[] getMenuActions() {
        return menuActions;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
