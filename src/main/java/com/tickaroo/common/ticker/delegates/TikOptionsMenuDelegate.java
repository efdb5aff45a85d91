/*
 * Builds the toolbar options menu from a screen's merged toolbar actions and routes taps back to
 * them. The constructor sizes how many items fit as icons. onPrepareOptionsMenu sorts the actions,
 * gives each shown one a sequential id and lets it add itself. onOptionsItemSelected then finds
 * the action whose stored id matches the tapped item, dispatches it and reports a tracking event,
 * so selection relies on the ids handed out during preparation.
 */
package com.tickaroo.common.ticker.delegates;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.tickaroo.apimodel.IMenuAction;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.common.model.action.ITikToolbarAction;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.display.TikDisplayUtils;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.model.screen.TikScreenModel;

import java.util.Collections;

/**
 * Handles the options menu interactions.
 */
public class TikOptionsMenuDelegate {

    private Context context;
    private ITikScreenActionDelegate screenActionDelegate;

    /**
     * Number of items shown as icons; stays 0 when the context was null, which puts every item in
     * the overflow.
     */
    private int maxIconCount;

    private boolean isFanMode;

    public TikOptionsMenuDelegate(Context context, ITikScreenActionDelegate screenActionDelegate, boolean isFanMode) {

        if (context != null) {
            // Keeps the application context rather than the Activity passed in.
            this.context = context.getApplicationContext();

            int displayWidth = TikDisplayUtils.getDisplayWidth(context);
            int titleWidth = TikDimensionConverter.dpToPx(context, 200);
            int iconWidth = TikDimensionConverter.dpToPx(context, 40);
            int availableWidth = displayWidth - titleWidth;
            // Width left after reserving 200dp for the title, divided by 40dp per icon with
            // integer truncation. For example, 1080px at density 3 gives (1080 - 600) / 120 = 4
            // icons; a display narrower than the title gives zero or less, so no icons.
            maxIconCount = availableWidth / iconWidth;
        }

        this.screenActionDelegate = screenActionDelegate;
        this.isFanMode = isFanMode;
    }

    /**
     * Needs to get called from Activity / Fragment!!! via {@link android.app.Activity#onPrepareOptionsMenu(Menu)}
     *
     * @param menu          menu
     * @param currentScreen current screen
     */
    public void onPrepareOptionsMenu(Menu menu, TikScreenModel currentScreen) {

        int counter = 0;

        if (currentScreen != null && currentScreen.getMergedActions() != null && currentScreen.getMergedActions().size() > 0) {
            // The menu is cleared and rebuilt only when there are actions; with none, the existing
            // menu is left as is.
            menu.clear();

            //Sort the actions before adding to menu
            Collections.sort(currentScreen.getMergedActions(), (o1, o2) -> {
                // Sorts the screen's own list in place. Pairs where either sort key is null
                // compare equal, and the stable sort keeps their relative order.
                if ((o1.getAction().get_sort() != null) && o2.getAction().get_sort() != null) {
                    return o1.getAction().get_sort().compareTo(o2.getAction().get_sort());
                } else {
                    return 0;
                }
            });

            for (ITikToolbarAction action : currentScreen.getMergedActions()) {

                // hide menu actions without icon
                if (action instanceof IMenuAction && TikStringUtils.isEmpty(((IMenuAction) action).getIcon())) {
                    continue;
                }

                // The counter is both item id and order, and skipped actions don't advance it, so
                // shown items get ids 0, 1, 2 and so on, with the first maxIconCount shown as
                // icons.
                action.addToMenu(context, menu, counter, getShowAsActionFlagsFromCounter(counter, maxIconCount), screenActionDelegate);
                counter++;
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem item, TikScreenModel currentScreen) {

        if (currentScreen != null && currentScreen.getMergedActions() != null) {
            int itemId = item.getItemId();

            for (ITikToolbarAction action : currentScreen.getMergedActions()) {
                if (action.getMenuItemId() == itemId) {
                    action.dispatchToolbar(screenActionDelegate);

                    if (TikTrackConfig.getTrackCallback() != null) {
                        TikTrackConfig.getTrackCallback().event("ScreenAction", action.getAction().get_id(), isFanMode);
                    }
                    // True tells the Activity the tap was consumed; false lets it fall through.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Create the SHOW_AS_ACTION flags based on page width
     *
     * @param counter  Current counter
     * @param maxCount maximum number of items shown as icons
     * @return the correct SHOW_AS_ACTION flags for current counter and page width
     */
    private int getShowAsActionFlagsFromCounter(int counter, int maxCount) {
        if (counter < maxCount) {
            return MenuItem.SHOW_AS_ACTION_ALWAYS;
        } else {
            return MenuItem.SHOW_AS_ACTION_NEVER;
        }
    }

}
