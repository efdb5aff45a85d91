package com.tickaroo.rubik.mvp.form.actionPanel.model;

import com.tickaroo.rubik.mvp.form.IDelayedInteractionFormItem;
import com.tickaroo.rubik.mvp.form.ITikFormItem;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.client.ISplitActionPanel;

/** A panel of action buttons for both sides in the ticker form. */
public class TikSplitActionPanel implements ISplitActionPanel, ITikFormItem, IDelayedInteractionFormItem {
    private final SplitActionPanelDescriptor descriptor;
    private final IActionPanelDelegate delegate;
    private boolean visible = true;
    private boolean interactionAllowed = true;
    private Runnable visibilityListener;

    public TikSplitActionPanel(SplitActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        this.descriptor = descriptor;
        this.delegate = delegate;
    }

    public SplitActionPanelDescriptor getDescriptor() {
        return descriptor;
    }

    public IActionPanelDelegate getDelegate() {
        return delegate;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInteractionAllowed() {
        return interactionAllowed;
    }

    public void setVisibilityListener(Runnable visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visibilityListener != null) {
            visibilityListener.run();
        }
    }

    @Override
    public void onDestroyView() {
        visibilityListener = null;
    }

    @Override
    public void disableInteraction() {
        interactionAllowed = false;
    }

    @Override
    public void allowInteraction() {
        interactionAllowed = true;
    }
}
