/*
 * Toolbar counterpart of ITikMenuAction: addToMenu places an item for the wrapped action under the
 * given id and show-as-action flag, getMenuItemId reports the item's id, and dispatchToolbar runs
 * the action.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;

import com.tickaroo.apimodel.IAbstractAction;

/**
 * Action shown as a toolbar menu item.
 */
public interface ITikToolbarAction<T extends IAbstractAction> {

    T getAction();

    void addToMenu(Context context, Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate);

    int getMenuItemId();

    void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate);
}
