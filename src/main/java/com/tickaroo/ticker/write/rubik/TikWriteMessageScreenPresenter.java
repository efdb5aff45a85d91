/*
 * Supplies the form builder with the write screen's input elements. The rich text, media and
 * web-embed areas and the submit and cancel buttons are views built elsewhere and passed to the
 * constructor, so each create call fills one in from its descriptor and delegate and returns it
 * instead of making a new one. Only auto-complete fields and text paragraphs are constructed here,
 * and both are added to their group. The titles of the media and link areas and the list of
 * actions go out through the callback. Every other element factory returns null, and the lifecycle
 * hooks do nothing or only log.
 */
package com.tickaroo.ticker.write.rubik;

import android.util.Log;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.mvp.form.TikAutoCompleteFormField;
import com.tickaroo.rubik.mvp.form.TikFormGroup;
import com.tickaroo.rubik.mvp.form.TikTextButtonFormField;
import com.tickaroo.rubik.mvp.form.TikTextParagraph;
import com.tickaroo.rubik.ui.create.AutoCompleteFieldDescriptor;
import com.tickaroo.rubik.ui.create.IAutoCompleteFormFieldDelegate;
import com.tickaroo.rubik.ui.create.client.IAutoCompleteFormField;
import com.tickaroo.rubik.ui.forms.FormButtonDescriptor;
import com.tickaroo.rubik.ui.forms.FormFieldGroupDescriptor;
import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.FormTextParagraphDescriptor;
import com.tickaroo.rubik.ui.forms.IFormButtonDelegate;
import com.tickaroo.rubik.ui.forms.TagListFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.ILocationPreviewElement;
import com.tickaroo.rubik.ui.forms.client.ITagListFormField;
import com.tickaroo.rubik.ui.forms.client.ITagListFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.client.ITextParagraphElement;
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.RichTextAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IMediaUploadAreaFormField;
import com.tickaroo.rubik.ui.write.client.IRichTextAreaFormField;
import com.tickaroo.rubik.ui.write.client.IRichTextFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormField;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IWriteMessageScreenPresenter;
import com.tickaroo.ticker.write.form.TikMediaUploadAreaFormField;
import com.tickaroo.ticker.write.form.TikRichTextAreaFormField;
import com.tickaroo.ticker.write.form.TikWebEmbedAreaFormField;

import java.lang.ref.WeakReference;

public class TikWriteMessageScreenPresenter implements IWriteMessageScreenPresenter {

  /**
   * Receives what the presenter cannot put into a form field itself: the action list and the
   * titles for the media and link buttons.
   */
  public interface IWriteMessageScreenPresenterCallback {
    void updateActions(IRubikAction[] rubikActions);
    void setMediaButtonTitle(String title);
    void setLinkButtonTitle(String title);
  }

  /**
   * Fields are held weakly so the presenter does not keep the views alive; once a referent is
   * collected, the matching create method returns null.
   */
  private WeakReference<TikRichTextAreaFormField> richTextAreaFormField;
  private WeakReference<TikWebEmbedAreaFormField> webEmbedAreaFormField;
  private WeakReference<TikMediaUploadAreaFormField> mediaUploadAreaFormField;
  private WeakReference<TikTextButtonFormField> cancelButton;
  private WeakReference<TikTextButtonFormField> sendButton;

  /**
   * May be null; the two title setters check for that before calling it.
   */
  private IWriteMessageScreenPresenterCallback callback;

  @Override public ITagListFormField createTagListFormField(IFormFieldGroup group,
      TagListFormFieldDescriptor descriptor, ITagListFormFieldDelegate delegate) {
    return null;
  }

  @Override public IAutoCompleteFormField createAutoCompleteFormField(IFormFieldGroup group,
      AutoCompleteFieldDescriptor descriptor,
      IAutoCompleteFormFieldDelegate<IAutoCompleteFormField> delegate) {
    // Unlike the injected fields, an auto-complete field is created anew on every call and
    // registered with its group; the group must be a TikFormGroup or the cast throws
    // ClassCastException.
    TikAutoCompleteFormField autoCompleteFormField = new TikAutoCompleteFormField(group, descriptor, delegate);
    autoCompleteFormField.setAnimateToolbar(true);
    ((TikFormGroup) group).addFormItem(autoCompleteFormField);
    return autoCompleteFormField;
  }

  public TikWriteMessageScreenPresenter(TikRichTextAreaFormField richTextAreaFormField,
      TikWebEmbedAreaFormField webEmbedAreaFormField,
      TikMediaUploadAreaFormField mediaUploadAreaFormField, TikTextButtonFormField cancel,
      TikTextButtonFormField send, IWriteMessageScreenPresenterCallback callback) {
    this.richTextAreaFormField = new WeakReference<>(richTextAreaFormField);
    this.webEmbedAreaFormField = new WeakReference<>(webEmbedAreaFormField);
    this.mediaUploadAreaFormField = new WeakReference<>(mediaUploadAreaFormField);
    this.cancelButton = new WeakReference<>(cancel);
    this.sendButton = new WeakReference<>(send);
    this.callback = callback;
  }

  /**
   * The create and finish hooks are empty, so no setup or teardown happens around form creation.
   */
  @Override public void willCreateForm() {
  }

  @Override public void didCreateForm() {

  }

  @Override public IRichTextAreaFormField createRichTextAreaFormField(IFormFieldGroup group,
      RichTextAreaFormFieldDescriptor descriptor,
      IRichTextFormFieldDelegate delegate) {
    // Reuses the injected text field: the descriptor's alt text becomes the hint and its default
    // value the starting content; the group argument is not used.
    TikRichTextAreaFormField field = richTextAreaFormField.get();
    if (field != null) {
      field.setHint(descriptor.getAltText());
      field.setValue(descriptor.getDefaultValue());
      field.setDelegate(delegate);
      return field;
    }
    return null;
  }

  @Override public IMediaUploadAreaFormField createMediaUploadAreaFormField(IFormFieldGroup group,
      MediaUploadAreaFormFieldDescriptor descriptor, IMediaUploadAreaFormFieldDelegate delegate) {
    // The title is pushed before the field lookup, so the media button gets its title even when
    // the field has been collected and null is returned.
    if (callback != null) {
      callback.setMediaButtonTitle(descriptor.getTitle());
    }
    TikMediaUploadAreaFormField field = mediaUploadAreaFormField.get();
    if (field != null) {
      field.setDelegate(delegate);
      field.setDescriptor(descriptor);
      return field;
    }
    return null;
  }

  @Override public IWebEmbedAreaFormField createWebEmbedAreaFormField(IFormFieldGroup group,
      WebEmbedAreaFormFieldDescriptor descriptor, IWebEmbedAreaFormFieldDelegate delegate) {
    // As with media, the link button title is set whether or not the web-embed field still exists.
    if (callback != null) {
      callback.setLinkButtonTitle(descriptor.getTitle());
    }
    TikWebEmbedAreaFormField field = webEmbedAreaFormField.get();
    if (field != null) {
      field.setDelegate(delegate);
      field.setDescriptor(descriptor);
      return field;
    }
    return null;
  }

  @Override public ILocationPreviewElement createLocationPreview(IFormFieldGroup group,
      FormLocationPreviewDescriptor descriptor) {
    return null;
  }

  @Override public IFormElement createFormButton(IFormFieldGroup group,
      FormButtonDescriptor descriptor,
      IFormButtonDelegate delegate) {
    return null;
  }

  @Override
  public ITextParagraphElement createTextParagraph(IFormFieldGroup group, FormTextParagraphDescriptor descriptor) {
    Log.d("TIKFORM", "createTextParagraph: ");
    // The paragraph is built here and added to its group, which again must be a TikFormGroup for
    // the cast to succeed.
    TikTextParagraph paragraph = new TikTextParagraph(group, descriptor);
    ((TikFormGroup) group).addFormItem(paragraph);
    return paragraph;
  }

  @Override public IFormFieldGroup createFormGroup(FormFieldGroupDescriptor descriptor) {
    return null;
  }

  @Override public void didFinishForm(IAbstractRef result) {

  }

  @Override public void showFatalError(String message) {

  }

  /**
   * The send button is injected, and only its text changes, so repeated calls return the same
   * instance with the latest title.
   */
  @Override public IFormElement createSubmitButton(String title) {
    TikTextButtonFormField field = sendButton.get();
    if (field != null) {
      field.setText(title);
      return field;
    }
    return null;
  }

  /**
   * Same pattern as the submit button, using the injected cancel button.
   */
  @Override public IFormElement createCancelButton(String title) {
    TikTextButtonFormField cancel = cancelButton.get();

    if (cancel != null) {
      cancel.setText(title);
      return cancel;
    }
    return null;
  }

  @Override public IFormFieldGroup insertFormGroup(String s, FormFieldGroupDescriptor formFieldGroupDescriptor) {
    Log.d("TIKFORM", "insertFormGroup");
    return null;
  }

  @Override public IFormFieldGroup removeFormGroup(String s) {
    Log.d("TIKFORM", "removeFormGroup");
    return null;
  }

  @Override public void willUpdateForm() {
    Log.d("TIKFORM", "willUpdateForm");
  }

  @Override public void didUpdateForm() {
    Log.d("TIKFORM", "didUpdateForm");
  }

  /**
   * Null or empty arrays are dropped, so this call never passes an empty action list to the
   * callback.
   */
  @Override public void updateActions(IRubikAction[] rubikActions) {
    if (rubikActions != null && rubikActions.length > 0) {
      callback.updateActions(rubikActions);
    }
  }

}
