/*
 * Presenter for whole-screen forms that differs from TikFormPresenter in one way: the overload of
 * createSubmitButton that takes a delegate puts the submit button into a new form group of its
 * own. Because that group is created after the groups already built, it comes after them in the
 * model.
 */
package com.tickaroo.rubik.mvp.presenter;

import com.tickaroo.rubik.mvp.form.TikFormGroup;
import com.tickaroo.rubik.mvp.form.TikSubmitButtonFormField;
import com.tickaroo.rubik.ui.forms.FormFieldGroupDescriptor;
import com.tickaroo.rubik.ui.forms.FormGroupArea;
import com.tickaroo.rubik.ui.forms.IFormButtonDelegate;
import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/** Form presenter of the create and edit forms (whole-screen forms). */
public class TikCreateFormPresenter extends TikFormPresenter {
    public TikCreateFormPresenter(ITikFormPresenterCallback callback) {
        super(callback);
    }

    /** The form's submit button is drawn below its groups, in a group of its own. */
    @Override
    public IFormElement createSubmitButton(String title, IFormButtonDelegate delegate) {
        // The group's descriptor has a null id, so createFormGroup does not register it by id, and
        // removeFormGroup cannot remove it.
        IFormFieldGroup group = createFormGroup(new FormFieldGroupDescriptor(null, null, null, FormGroupArea.DefaultArea));
        // The button belongs to the new group and is added to it like any other form item.
        TikSubmitButtonFormField button = new TikSubmitButtonFormField(group, title, delegate);
        ((TikFormGroup) group).addFormItem(button);
        return button;
    }
}
