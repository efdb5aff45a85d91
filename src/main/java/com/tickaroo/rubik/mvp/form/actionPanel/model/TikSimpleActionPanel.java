package com.tickaroo.rubik.mvp.form.actionPanel.model;

import com.tickaroo.rubik.mvp.form.IDelayedInteractionFormItem;
import com.tickaroo.rubik.mvp.form.ITikFormItem;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.client.ISimpleActionPanel;

/** A panel of action buttons in the ticker form. */
public class TikSimpleActionPanel implements ISimpleActionPanel, ITikFormItem, IDelayedInteractionFormItem {
    private final SimpleActionPanelDescriptor descriptor;
    private final IActionPanelDelegate delegate;
    private boolean visible = true;
    private boolean interactionAllowed = true;
    private Runnable visibilityListener;

    public TikSimpleActionPanel(SimpleActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        this.descriptor = descriptor;
        this.delegate = delegate;
    }

    public SimpleActionPanelDescriptor getDescriptor() {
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
