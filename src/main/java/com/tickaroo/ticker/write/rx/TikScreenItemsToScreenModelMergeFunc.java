/*
 * Merges a replacement set of form rows into each emitted screen model. Any existing timing and
 * action-panel rows are dropped and the stored items are put in front, mutating and returning the
 * same model.
 */
package com.tickaroo.ticker.write.rx;

import com.tickaroo.rubik.mvp.form.actionPanel.model.TikActionPanelItem;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingItem;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.model.screen.TikScreenModel;

import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

public class TikScreenItemsToScreenModelMergeFunc implements Func1<TikScreenModel, TikScreenModel> {
    private List<TikScreenItem> screenItems;


    /**
     * Takes effect on the next call; the list reference is stored as given.
     */
    public void setScreenItems(List<TikScreenItem> screenItems) {
        this.screenItems = screenItems;
    }

    @Override
    public TikScreenModel call(TikScreenModel screenModel) {
        // Nothing changes unless items were set and the model already has rows; a model with no
        // rows comes back without the new items.
        if (screenItems != null && screenItems.size() > 0) {
            if (screenModel.getScreenItems() != null && screenModel.getScreenItems().size() > 0) {
                Iterator<TikScreenItem> iterator = screenModel.getScreenItems().iterator();
                while (iterator.hasNext()) {
                    TikScreenItem screenItem = iterator.next();

                    // Remove old form
                    if(screenItem.getRow() instanceof TikTimingItem || screenItem.getRow() instanceof TikActionPanelItem){
                        iterator.remove();
                    }

                }

                // Add new Form
                screenModel.getScreenItems().addAll(0, screenItems);

            }
        }
        return screenModel;
    }


}
