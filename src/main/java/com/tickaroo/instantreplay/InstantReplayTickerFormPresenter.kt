package com.tickaroo.instantreplay

import com.tickaroo.rubik.mvp.form.FormPresenterHelper
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.rubik.ui.write.IActionPanelDelegate
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor
import com.tickaroo.rubik.ui.write.client.ISimpleActionPanel
import com.tickaroo.rubik.ui.write.client.ISplitActionPanel
import com.tickaroo.rubik.ui.write.client.ITickerFormPresenter
import com.tickaroo.rubik.ui.write.client.ITimingFormField

/**
 * Ticker form presenter of the live instant replay screen: each created form is pushed as the first popover.
 */
class InstantReplayTickerFormPresenter(screenPresenter: InstantReplayLivePresenter) :
    InstantReplayPopoverContainerFormPresenter(screenPresenter), ITickerFormPresenter {

    override fun createSimpleActionPanel(group: IFormFieldGroup, descriptor: SimpleActionPanelDescriptor, delegate: IActionPanelDelegate): ISimpleActionPanel =
        FormPresenterHelper.createSimpleActionPanel(group, descriptor, delegate)

    override fun createSplitActionPanel(group: IFormFieldGroup, descriptor: SplitActionPanelDescriptor, delegate: IActionPanelDelegate): ISplitActionPanel =
        FormPresenterHelper.createSplitActionPanel(group, descriptor, delegate)

    override fun createTimingFormField(group: IFormFieldGroup, descriptor: TimingFormFieldDescriptor, delegate: ITimingFormFieldDelegate): ITimingFormField =
        FormPresenterHelper.createTimingFormField(group, descriptor, delegate, screenPresenter.view?.activityContext)

    override fun didCreateForm() {
        formModel?.let { screenPresenter.pushForm(it, -1) }
    }
}
