/*
 * Two titled arrays of menu actions, one per side, like SimpleActionPanelDescriptor split in two.
 * The arrays are stored and returned as given.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IRubikMenuAction;

/** Action buttons for the home side and the away side. */
public class SplitActionPanelDescriptor {
    private final String leftTitle;
    private final String rightTitle;
    private final IRubikMenuAction[] leftActions;
    private final IRubikMenuAction[] rightActions;

    /**
     * Arguments alternate title, actions, title, actions for left and then right, unlike the field
     * order. Swapping the two titles still compiles.
     */
    public SplitActionPanelDescriptor(String leftTitle, IRubikMenuAction[] leftActions, String rightTitle, IRubikMenuAction[] rightActions) {
        this.leftTitle = leftTitle;
        this.leftActions = leftActions;
        this.rightTitle = rightTitle;
        this.rightActions = rightActions;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public IRubikMenuAction[] getLeftActions() {
        return leftActions;
    }

    public IRubikMenuAction[] getRightActions() {
        return rightActions;
    }
}
