package com.tickaroo.ui.utils.action;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IEmptyMessageAction;
import com.tickaroo.common.config.Tickaroo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns API actions into list rows. Only empty-message actions the UI config allows produce rows.
 */
public class TikActionUtils {


    /**
     * transforms the given actions to an array of rows. If the rows param is given,
     * the created rows will be added to the given list.
     * <p>
     * The actionmodel which represents the action will be changed, depending if it should be deleted.
     *
     * @param actions Actions which should be transformed to rows
     * @param rows    List where created actions will be added to. Will be changed!
     * @return array of rows which are created from the EmptyMessageActions.
     */
    public static IAbstractRow[] transformActionsToRows(IAbstractAction[] actions, List<IAbstractRow> rows) {

        List<IAbstractAction> supportedActions = getSupportedActions(actions);

        // Null only when actions was null; then no rows are added and rows is returned unchanged.
        if (supportedActions != null) {
            for (IAbstractAction action : supportedActions) {
                if (action instanceof IEmptyMessageAction) {

                    IEmptyMessageAction emptyMessageAction = (IEmptyMessageAction) action;

                    String targetGroup = emptyMessageAction.getTargetGroup();
                    IAbstractRow item = emptyMessageAction.getItem();

                    if(item != null) {

                        // The group is set before the delete flag, so the added item can itself
                        // count as an existing group for a later action in the same call.
                        item.set_group(targetGroup);

                        // either the token should be deleted and
                        // another action delete it from the group
                        // or we are a fresh new token
                        if (action.get_delete() || hasTargetGroup(rows, targetGroup)) {
                            // A second add to a group that already has a live row is kept, but
                            // marked deleted so it has no effect.
                            item.set_delete(true);
                        } else {
                            item.set_delete(false);
                        }

                        // Throws NullPointerException when rows is null and at least one item is
                        // produced; callers must pass a list whenever actions may hold
                        // empty-message actions.
                        rows.add(item);
                    }
                }
            }
        }

        // The array holds every row in the list, including rows that were there before this call.
        return rows != null ? rows.toArray(new IAbstractRow[rows.size()]) : null;
    }

    /**
     * searches through all actions to find out which ones are supported by the {@link Tickaroo#getUiConfig()}
     * <p>
     * If the actions param is null (=no actions), null will be returned
     *
     * @param actions Original actions, delivered by the API
     * @return each supported action is in here getSupportedActions
     */
    private static List<IAbstractAction> getSupportedActions(IAbstractAction[] actions) {

        if (actions == null) {
            return null;
        }

        List<IAbstractAction> supportedActions = new ArrayList<>();

        for (IAbstractAction action : actions) {

            // Matching is on the runtime class, so a subclass must be allowed on its own. A null
            // element throws here.
            if (Tickaroo.getUiConfig().isActionAllowed(action.getClass())) {
                supportedActions.add(action);
            }
        }

        return supportedActions;
    }


    /**
     * Determines whether the targetgroup already exists or not.
     * <p>
     * This may happen for new token. If there are already actions which add
     * this token to some target group, it may happen, that there will be later an action
     * executed, which adds this token to the same target group again. This will be discarded.
     *
     * @param rows        Row representations
     * @param targetGroup Target group which should be add
     * @return true, if a row of the target group exists that is not marked as deleted, false else
     */
    private static boolean hasTargetGroup(List<IAbstractRow> rows, String targetGroup) {

        // Rows marked deleted do not count, so a group whose only row is being deleted can be
        // added again as live.
        for (IAbstractRow row : rows) {
            if (row.get_group() != null) {
                if (row.get_group().equals(targetGroup) && !row.get_delete()) {
                    return true;
                }
            }
        }

        return false;
    }
}
