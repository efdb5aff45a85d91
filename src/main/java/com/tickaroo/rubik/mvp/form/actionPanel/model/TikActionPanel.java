/*
 * Keeps the state that simple and split action panels share: descriptor, delegate, visibility, and
 * whether interaction is allowed. It holds no view. A listener set by the view side runs on every
 * setVisible, so the view can read isVisible again. onDestroyView drops that listener.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.model;

import com.tickaroo.rubik.mvp.form.IDelayedInteractionFormItem;
import com.tickaroo.rubik.mvp.form.ITikFormItem;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;

/** What the simple and the split action panel of the ticker form share: descriptor, delegate, visibility, interaction. */
public abstract class TikActionPanel<D> implements ITikFormItem, IDelayedInteractionFormItem {
    private final D descriptor;
    private final IActionPanelDelegate delegate;
    private boolean visible = true;
    private boolean interactionAllowed = true;
    /**
     * Takes no arguments, so the listener reads the new state through isVisible.
     */
    private Runnable visibilityListener;

    protected TikActionPanel(D descriptor, IActionPanelDelegate delegate) {
        this.descriptor = descriptor;
        this.delegate = delegate;
    }

    public D getDescriptor() {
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

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visibilityListener != null) {
            // Runs on every call, even when visibility did not change.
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
