/*
 * Receives the IRubikAction picked on a simple or split action panel.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IRubikAction;

/** Receives the action picked on an action panel. */
public interface IActionPanelDelegate {
    void triggerRubikAction(IRubikAction action);
}
