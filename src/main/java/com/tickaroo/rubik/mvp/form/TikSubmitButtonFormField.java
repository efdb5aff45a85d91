package com.tickaroo.rubik.mvp.form;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.tickaroo.rubik.ui.forms.IFormButtonDelegate;
import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/**
 * Submit action shown as a button in the form or as a menu item; the item is attached after
 * construction and released with the view. A press of the button goes to the delegate.
 */
public class TikSubmitButtonFormField implements IFormElement, ITikFormItem {

	private String title;
	private IFormFieldGroup group;

	private MenuItem menuItem;
	private IFormButtonDelegate delegate;

	public TikSubmitButtonFormField(@NonNull IFormFieldGroup group, @NonNull String title, IFormButtonDelegate delegate) {
		this.title = title;
		this.group = group;
		this.delegate = delegate;
	}

	public void setView(View button) {
		button.setOnClickListener(v -> delegate.buttonPressed());
	}

	@Override
	public void onDestroyView() {
		// The listener is cleared so the menu item no longer calls back into this field once the
		// view is gone.
		if (menuItem != null) {
			menuItem.setCheckable(false);
			menuItem.setOnMenuItemClickListener(null);
		}
		menuItem = null;
	}

	public void setMenuItem(MenuItem menuItem) {
		this.menuItem = menuItem;
	}

	@NonNull
	public String getTitle() {
		return title;
	}

	@Override
	public void setVisible(boolean visible) {
		if (menuItem != null) {
			menuItem.setVisible(visible);
		}
	}

}
