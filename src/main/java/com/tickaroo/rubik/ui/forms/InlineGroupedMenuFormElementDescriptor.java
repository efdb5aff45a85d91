/*
 * Describes a two-level menu. Each GroupedMenuEntry pairs a top action with its sub actions and
 * its own selected sub index, and the outer descriptor picks one entry by index. Both levels store
 * their arrays and indices exactly as given.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IRubikMenuAction;

/** A menu of entries with optional sub entries; one entry may be selected. */
public class InlineGroupedMenuFormElementDescriptor {
    private final GroupedMenuEntry[] menuEntries;
    /**
     * An index into menuEntries; nothing here checks its range, so callers keep it within the
     * array.
     */
    private final int selectedIndex;

    public InlineGroupedMenuFormElementDescriptor(GroupedMenuEntry[] menuEntries, int selectedIndex) {
        this.menuEntries = menuEntries;
        this.selectedIndex = selectedIndex;
    }

    public GroupedMenuEntry[] getMenuEntries() {
        return menuEntries;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** One entry and its sub entries. */
    public static class GroupedMenuEntry {
        private final IRubikMenuAction action;
        private final IRubikMenuAction[] subActions;
        /**
         * An index into this entry's subActions, likewise not checked here.
         */
        private final int selectedSubIndex;

        public GroupedMenuEntry(IRubikMenuAction action, IRubikMenuAction[] subActions, int selectedSubIndex) {
            this.action = action;
            this.subActions = subActions;
            this.selectedSubIndex = selectedSubIndex;
        }

        public IRubikMenuAction getAction() {
            return action;
        }

        public IRubikMenuAction[] getSubActions() {
            return subActions;
        }

        public int getSelectedSubIndex() {
            return selectedSubIndex;
        }
    }
}
