/*
 * Pairs an API row with its menu actions and with mutable display state that view holders read and
 * change: the card shape, whether the row's menu is closed, and a strict card type flag.
 */
package com.tickaroo.ui.model.screen;

import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IMenuAction;
import com.tickaroo.common.model.action.ITikMenuAction;

import java.util.ArrayList;
import java.util.List;

/** One row of a screen list with its menu actions and card shape. */
public class TikScreenItem {

    private final IAbstractRow row;
    private final ArrayList<ITikMenuAction<? extends IMenuAction>> menuActions;
    private TikCardViewType cardViewType;
    /**
     * Starts as true, so a row's menu is closed until a menu listener changes it.
     */
    private boolean menuHidden = true;
    private boolean useStrictCardType;

    public TikScreenItem(IAbstractRow row, List<ITikMenuAction<? extends IMenuAction>> menuActions) {
        this.row = row;
        // Copies the given list, so the caller's later changes do not affect this item; a null
        // list stays null, and getMenuActions then returns null.
        this.menuActions = menuActions == null ? null : new ArrayList<>(menuActions);
    }

    public IAbstractRow getRow() {
        return row;
    }

    public ArrayList<ITikMenuAction<? extends IMenuAction>> getMenuActions() {
        return menuActions;
    }

    public TikCardViewType getCardViewType() {
        return cardViewType;
    }

    public void setCardViewType(TikCardViewType cardViewType) {
        this.cardViewType = cardViewType;
    }

    public boolean isMenuHidden() {
        return menuHidden;
    }

    public void setMenuHidden(boolean menuHidden) {
        this.menuHidden = menuHidden;
    }

    public boolean isUseStrictCardType() {
        return useStrictCardType;
    }

    public void setUseStrictCardType(boolean useStrictCardType) {
        this.useStrictCardType = useStrictCardType;
    }
}
