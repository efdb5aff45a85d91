/*
 * Immutable title plus an array of IRubikMenuAction for one panel; the array is stored and
 * returned as given, not copied.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IRubikMenuAction;

/** A panel of action buttons. */
public class SimpleActionPanelDescriptor {
    private final String title;
    private final IRubikMenuAction[] actions;

    public SimpleActionPanelDescriptor(String title, IRubikMenuAction[] actions) {
        this.title = title;
        this.actions = actions;
    }

    public String getTitle() {
        return title;
    }

    public IRubikMenuAction[] getActions() {
        return actions;
    }
}
