/*
 * Shows a paragraph of form text in a text view that can be attached and detached. The text and
 * visibility are kept in fields, so changes made while no view is bound are applied when setViews
 * binds the next one.
 */
package com.tickaroo.rubik.mvp.form;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tickaroo.rubik.ui.forms.FormTextParagraphDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.ITextParagraphElement;

public class TikTextParagraph extends TikForm implements ITextParagraphElement {

	private AppCompatTextView textView;
	private String text;

	/**
	 * Starts visible until setVisible says otherwise.
	 */
	private Boolean isVisible = true;
	@SuppressWarnings("FieldCanBeLocal") private FormTextParagraphDescriptor descriptor;

	public TikTextParagraph(@NonNull IFormFieldGroup group, @NonNull FormTextParagraphDescriptor descriptor) {
		super(group);
		this.text = descriptor.getText();
		this.descriptor = descriptor;
	}

	public void setViews(@NonNull AppCompatTextView textView) {
		this.textView = textView;
		this.textView.setText(text);

		// Applies the stored visibility, so a hide done before binding takes effect.
		setVisible(isVisible);
	}

	@Override
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
		if (textView != null) {
			if (isVisible) {
				textView.setVisibility(View.VISIBLE);
			}
			else {
				textView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onDestroyView() {
		textView = null;
	}

	@Override
	public void updateText(@NonNull String text) {
		// The text is stored even without a view, so setViews can show it later.
		this.text = text;
		if (textView != null) {
			this.textView.setText(text);
		}
	}

}
