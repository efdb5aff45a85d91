/*
 * Abstract base that holds the group a form element belongs to; subclasses pass the group to the
 * constructor, and callers read it back through getFormFieldGroup.
 */
package com.tickaroo.rubik.mvp.form;

import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/** Base of the client form elements that belong to a group. */
public abstract class TikForm implements ITikFormItem, IFormElement {
    protected IFormFieldGroup formFieldGroup;

    public TikForm(IFormFieldGroup formFieldGroup) {
        this.formFieldGroup = formFieldGroup;
    }

    public IFormFieldGroup getFormFieldGroup() {
        return formFieldGroup;
    }
}
