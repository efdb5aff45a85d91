package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.create.client.ICreateFormPresenter;
import com.tickaroo.rubik.ui.write.IScoreEditFormFieldDelegate;
import com.tickaroo.rubik.ui.write.internal.ScoreEditFormFieldDescriptor;

/** Builds popover forms: create-form fields, ticker fields and score fields. */
public interface IPopoverFormPresenter extends ICreateFormPresenter, ITickerFormPresenter {
    IScoreEditFormField createScoreEditFormField(IFormFieldGroup group, ScoreEditFormFieldDescriptor descriptor, IScoreEditFormFieldDelegate delegate);
}
