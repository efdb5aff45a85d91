package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.IFormPresenter;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate;
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor;

/** Builds the reporter's ticker form (action panels, game time). */
public interface ITickerFormPresenter extends IFormPresenter {
    ISimpleActionPanel createSimpleActionPanel(IFormFieldGroup group, SimpleActionPanelDescriptor descriptor, IActionPanelDelegate delegate);

    ISplitActionPanel createSplitActionPanel(IFormFieldGroup group, SplitActionPanelDescriptor descriptor, IActionPanelDelegate delegate);

    ITimingFormField createTimingFormField(IFormFieldGroup group, TimingFormFieldDescriptor descriptor, ITimingFormFieldDelegate delegate);

    void showPopoverForm(IPopoverFormProvider formProvider);
}
