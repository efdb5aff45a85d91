/*
 * Sets the reporter-mode flag fixed at construction onto every TikCommentsAction in a screen
 * model's merged toolbar actions, then returns the same model instance so it can sit in an Rx map
 * chain.
 */
package com.tickaroo.ui.rx;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.common.model.action.ITikToolbarAction;
import com.tickaroo.common.model.action.TikCommentsAction;
import com.tickaroo.ui.model.screen.TikScreenModel;

import java.util.List;

import rx.functions.Func1;

/**
 * Func1 for mapping ITikToolbarActions. Check for CommentAction and sets menu color according to
 * user role (reporterMode / user).
 */

public class TikCommentToolbarColorFunc implements Func1<TikScreenModel, TikScreenModel> {

    private boolean reporterMode;

    public TikCommentToolbarColorFunc(boolean reporterMode){
        this.reporterMode = reporterMode;
    }

    @Override
    public TikScreenModel call(TikScreenModel tikScreenModel) {
        if(tikScreenModel != null) {
            List<ITikToolbarAction<? extends IAbstractAction>> mergedActions = tikScreenModel.getMergedActions();
            if(mergedActions != null) {
                for (ITikToolbarAction toolbarAction : mergedActions) {
                    // Only comments actions are changed; other toolbar actions pass through
                    // untouched, and a null model or null action list is returned as is without
                    // error.
                    if (toolbarAction instanceof TikCommentsAction) {
                        ((TikCommentsAction)toolbarAction).setReporterMode(this.reporterMode);
                    }
                }
            }

        }
        return tikScreenModel;
    }
}
