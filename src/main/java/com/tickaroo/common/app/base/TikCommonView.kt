/*
 * Declares what TikCommonPresenter asks of its view: loading, content and error states for a
 * TikScreenModel, content presence, action handling, intent starting, dialogs, and the two popover
 * form callbacks below.
 */
package com.tickaroo.common.app.base

import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.common.ITikContentView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.rubik.mvp.MvpLceContextView
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.ui.model.screen.TikScreenModel

interface TikCommonView: MvpLceContextView<TikScreenModel>, ITikContentView, ITikScreenActionDelegate, ITikIntentStarter {

    override fun showDialog(dialogDescriptor: IDialogDescriptor, dialogPresenterCallback: IDialogPresenterCallback) {
        super.showDialog(dialogDescriptor, dialogPresenterCallback)
    }

    /**
     * Called by didCreateForm; the model may be null.
     */
    fun setPopoverFormData(formModel: TikFormModel?)

    /**
     * TikCommonPresenter calls this with filterChanged set to true.
     */
    fun didFinishPopoverForm(abstractRef: IAbstractRef?, filterChanged: Boolean)

}
