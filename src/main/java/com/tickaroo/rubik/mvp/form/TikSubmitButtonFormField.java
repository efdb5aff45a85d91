package com.tickaroo.rubik.mvp.form;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/**
 * Submit action shown as a menu item; the item is attached after construction and released with
 * the view.
 */
public class TikSubmitButtonFormField implements IFormElement, ITikFormItem {

	private String title;
	private IFormFieldGroup group;

	private MenuItem menuItem;

	public TikSubmitButtonFormField(@NonNull IFormFieldGroup group, @NonNull String title) {
		this.title = title;
		this.group = group;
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
