/*
 * Holds the group, delegate and descriptor for an inline menu element and tracks its visibility,
 * applying it to a LinearLayout once one is attached. A visibility set before setViews is
 * remembered and applied when the layout arrives. onDestroyView empties and drops the layout, so
 * later setVisible calls only update the stored flag.
 */
package com.tickaroo.rubik.mvp.form;

import android.view.View;
import android.widget.LinearLayout;

import com.tickaroo.rubik.ui.forms.IInlineMenuFormElementDelegate;
import com.tickaroo.rubik.ui.forms.InlineMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.IInlineMenuFormElement;

public class TikInlineMenuFormElement implements ITikFormItem, IInlineMenuFormElement {

	private Boolean visible = true;

	private LinearLayout linearLayout;
	private IFormFieldGroup group;
	private InlineMenuFormElementDescriptor descriptor;
	private IInlineMenuFormElementDelegate delegate;

	public TikInlineMenuFormElement(IFormFieldGroup group, IInlineMenuFormElementDelegate delegate, InlineMenuFormElementDescriptor descriptor) {
		this.group = group;
		this.delegate = delegate;
		this.descriptor = descriptor;
	}

	public void setViews(LinearLayout linearLayout) {
		this.linearLayout = linearLayout;
		// Re-applies the stored flag so that a setVisible call made before the layout existed
		// takes effect now.
		setVisible(visible);
	}

	public IInlineMenuFormElementDelegate getDelegate() {
		return delegate;
	}
	
	public InlineMenuFormElementDescriptor getDescriptor() {
		return descriptor;
	}
	
	public IFormFieldGroup getGroup() {
		return group;
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
		if (linearLayout != null) {
			if (visible) {
				linearLayout.setVisibility(View.VISIBLE);
			} else {
				linearLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onDestroyView() {
		if (linearLayout != null) {
			linearLayout.removeAllViews();
			linearLayout = null;
		}
	}
}
