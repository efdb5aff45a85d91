/*
 * Adds three calls to the loading, content and error view of the create/edit ticker form: one
 * takes the screen data shown around the form, one replaces its action buttons, and one receives
 * the ref produced when the form's exit process ends.
 */
package com.tickaroo.ticker.create.form;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.rubik.mvp.MvpLceContextView;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.ui.model.screen.TikScreenModel;

/** View of the create/edit ticker form. */
public interface TikCreateFormView extends MvpLceContextView<TikFormModel>, ITikScreenActionDelegate {

    void setScreenData(TikScreenModel screenData);

    void updateActions(IRubikAction[] actions);

    void onExitProcessRefReceived(IAbstractRef ref);
}
