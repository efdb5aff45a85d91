package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.create.AutoCompleteFieldDescriptor;
import com.tickaroo.rubik.ui.create.IAutoCompleteFormFieldDelegate;
import com.tickaroo.rubik.ui.create.client.IAutoCompleteFormField;
import com.tickaroo.rubik.ui.forms.TagListFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.IFormPresenter;
import com.tickaroo.rubik.ui.forms.client.ITagListFormField;
import com.tickaroo.rubik.ui.forms.client.ITagListFormFieldDelegate;
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.RichTextAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor;

/** Builds the write-message form. */
public interface IWriteMessageScreenPresenter extends IFormPresenter {
    ITagListFormField createTagListFormField(IFormFieldGroup group, TagListFormFieldDescriptor descriptor, ITagListFormFieldDelegate delegate);

    IAutoCompleteFormField createAutoCompleteFormField(IFormFieldGroup group, AutoCompleteFieldDescriptor descriptor, IAutoCompleteFormFieldDelegate<IAutoCompleteFormField> delegate);

    IRichTextAreaFormField createRichTextAreaFormField(IFormFieldGroup group, RichTextAreaFormFieldDescriptor descriptor, IRichTextFormFieldDelegate delegate);

    IMediaUploadAreaFormField createMediaUploadAreaFormField(IFormFieldGroup group, MediaUploadAreaFormFieldDescriptor descriptor, IMediaUploadAreaFormFieldDelegate delegate);

    IWebEmbedAreaFormField createWebEmbedAreaFormField(IFormFieldGroup group, WebEmbedAreaFormFieldDescriptor descriptor, IWebEmbedAreaFormFieldDelegate delegate);
}
