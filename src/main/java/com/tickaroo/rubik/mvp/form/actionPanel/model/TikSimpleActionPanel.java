/*
 * Gives a simple action panel its own type; all its behavior comes from TikActionPanel.
 * TikFormPresenter.createSimpleActionPanel creates it from a descriptor and delegate, and
 * TikSimpleActionPanelAdapterDelegate draws it as one column of buttons.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.model;

import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.client.ISimpleActionPanel;

/** A panel of action buttons in the ticker form. */
public class TikSimpleActionPanel extends TikActionPanel<SimpleActionPanelDescriptor> implements ISimpleActionPanel {

    public TikSimpleActionPanel(SimpleActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        super(descriptor, delegate);
    }
}
