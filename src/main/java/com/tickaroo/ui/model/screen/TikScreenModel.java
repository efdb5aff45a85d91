/*
 * Bundles one screen with the items built for it, its trigger actions and its merged toolbar
 * actions. It also holds a reset flag fixed at construction and an isUpdated flag that can be
 * changed later. The lists are stored as passed, with no copy and no null check.
 */
package com.tickaroo.ui.model.screen;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.common.model.action.ITikToolbarAction;
import com.tickaroo.common.model.action.ITikTriggerAction;

import java.util.List;

/** A screen with the list items built from it and its trigger and toolbar actions. */
public class TikScreenModel {

    private final IScreen screen;
    private final List<TikScreenItem> screenItems;
    private final List<ITikTriggerAction<? extends IAbstractAction>> newActions;
    private final List<ITikToolbarAction<? extends IAbstractAction>> mergedActions;
    private final boolean reset;
    /**
     * Starts as false and changes only through setIsUpdated.
     */
    private boolean isUpdated;

    public TikScreenModel(IScreen screen, List<TikScreenItem> screenItems,
                          List<ITikTriggerAction<? extends IAbstractAction>> newActions,
                          List<ITikToolbarAction<? extends IAbstractAction>> mergedActions, boolean reset) {
        this.screen = screen;
        // The list reference is shared with the caller, so later edits to it show through
        // getScreenItems.
        this.screenItems = screenItems;
        this.newActions = newActions;
        this.mergedActions = mergedActions;
        // reset is final; it can be read through isReset but never changed after construction.
        this.reset = reset;
    }

    public IScreen getScreen() {
        return screen;
    }

    public List<TikScreenItem> getScreenItems() {
        return screenItems;
    }

    public List<ITikTriggerAction<? extends IAbstractAction>> getNewActions() {
        return newActions;
    }

    public List<ITikToolbarAction<? extends IAbstractAction>> getMergedActions() {
        return mergedActions;
    }

    public boolean isReset() {
        return reset;
    }

    /** True when the model was restored from a saved view state rather than freshly loaded. */
    public boolean isUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }
}
