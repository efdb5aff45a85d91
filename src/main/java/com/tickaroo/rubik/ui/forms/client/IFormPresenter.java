/*
 * Client-side builder that a form provider drives. Will/did pairs bracket creating and updating a
 * form. The create and insert methods return handles that the provider keeps so it can change
 * elements later. Buttons, paragraphs and location previews are placed into a group handle
 * obtained from createFormGroup or insertFormGroup. didFinishForm hands back a result ref,
 * showFatalError reports a failure, and updateActions replaces the form's actions.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.forms.FormButtonDescriptor;
import com.tickaroo.rubik.ui.forms.FormFieldGroupDescriptor;
import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.FormTextParagraphDescriptor;
import com.tickaroo.rubik.ui.forms.IFormButtonDelegate;

/** Builds the client's form while a form provider describes it. */
public interface IFormPresenter {
    void willCreateForm();

    void didCreateForm();

    void willUpdateForm();

    void didUpdateForm();

    void didFinishForm(IAbstractRef result);

    void showFatalError(String message);

    IFormFieldGroup createFormGroup(FormFieldGroupDescriptor descriptor);

    IFormFieldGroup insertFormGroup(String afterGroupId, FormFieldGroupDescriptor descriptor);

    IFormFieldGroup removeFormGroup(String groupId);

    IFormElement createSubmitButton(String title);

    /** The form's own submit button, pressed to submit; presenters that show none take the title alone. */
    default IFormElement createSubmitButton(String title, IFormButtonDelegate delegate) {
        // The delegate is dropped here, so presenters that keep this default never call it.
        return createSubmitButton(title);
    }

    IFormElement createCancelButton(String title);

    IFormElement createFormButton(IFormFieldGroup group, FormButtonDescriptor descriptor, IFormButtonDelegate delegate);

    ITextParagraphElement createTextParagraph(IFormFieldGroup group, FormTextParagraphDescriptor descriptor);

    ILocationPreviewElement createLocationPreview(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor);

    void updateActions(IRubikAction[] actions);
}
