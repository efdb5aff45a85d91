/*
 * Gives a split action panel its own type; all its behavior comes from TikActionPanel.
 * TikFormPresenter.createSplitActionPanel creates it, and TikSplitActionPanelAdapterDelegate draws
 * its left and right actions as two side-by-side columns of buttons.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.model;

import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.client.ISplitActionPanel;

/** A panel of action buttons for both sides in the ticker form. */
public class TikSplitActionPanel extends TikActionPanel<SplitActionPanelDescriptor> implements ISplitActionPanel {

    public TikSplitActionPanel(SplitActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        super(descriptor, delegate);
    }
}
