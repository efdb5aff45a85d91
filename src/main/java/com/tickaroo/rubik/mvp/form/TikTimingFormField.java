/*
 * Keeps the value, descriptor and visibility of a timing field, while the on-screen part is
 * handled by a callback registered through setCallback. Each update is stored here and is also
 * passed to the callback when one is set. The class declares its own value, descriptor and
 * delegate fields, which hide those of TikFormField, so getValue and setValue use the local value.
 * isDestroyed is set by onDestroyView and disableInteraction and is cleared by allowInteraction.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate;
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.ITimingFormField;
import com.tickaroo.tiklib.string.TikStringUtils;

public class TikTimingFormField extends TikFormField<IIntValue> implements ITimingFormField,
		ITikFormItem, IDelayedInteractionFormItem {

	/**
	 * Hides the inherited value; setValue here does not update the superclass copy.
	 */
	private IIntValue value;
	private ITimingFormFieldDelegate delegate;
	private Context context;
	private ITikTimingFormFieldCallback callback;
	private TimingFormFieldDescriptor descriptor;
	private boolean isVisible = true;

	/**
	 * Public flag that also serves as the interaction switch for disableInteraction and
	 * allowInteraction.
	 */
	public boolean isDestroyed = false;

	public TikTimingFormField(@Nullable Context context, @NonNull IFormFieldGroup group, @NonNull TimingFormFieldDescriptor descriptor,
			@NonNull ITimingFormFieldDelegate delegate) {
		super(group, descriptor, delegate);
		this.descriptor = descriptor;
		this.delegate = delegate;

		if (context != null) {
			// The application context is kept for toasts in setError.
			this.context = context.getApplicationContext();
		}
		if (descriptor != null) {
			this.value = descriptor.getDefaultValue();
		}
	}

	public void setCallback(@Nullable ITikTimingFormFieldCallback callback) {
		this.callback = callback;
		// Sends the stored visibility to the new callback, so a hide done earlier still takes
		// effect.
		setVisible(isVisible);
	}

	public TimingFormFieldDescriptor getDescriptor() {
		return this.descriptor;
	}

	public ITimingFormFieldDelegate getDelegate() {
		return delegate;
	}

	@Override
	public void updateDescriptor(@NonNull TimingFormFieldDescriptor descriptor) {
		this.descriptor = descriptor;
		// The descriptor is stored even without a callback; the callback receives this field and
		// can read getDescriptor.
		if (callback != null) {
			callback.onDescriptorUpdated(this);
		}
	}

	@Override
	public void setValueAnimated(IIntValue value) {
		this.value = value;
		if (callback != null) {
			callback.setValueAnimated(value);
		}
	}

	@Override
	public void pulseIndexButton() {
		if (callback != null) {
			callback.pulseIndexButton();
		}
	}

	@Override
	public void setValue(@NonNull IIntValue value) {
		// Unlike setValueAnimated, this only stores the value and does not notify the callback.
		this.value = value;
	}

	@Override
	public IIntValue getValue() {
		return this.value;
	}

	@Override
	public void setError(String errormessage) {
		if (context != null && TikStringUtils.isNotEmpty(errormessage)) {
			Toast.makeText(context, errormessage, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
		if (callback != null) {
			callback.setVisible(isVisible);
		}
	}

	@Override
	public void onDestroyView() {
		context = null;
		// Once the callback is dropped, updates are only stored until setCallback is called again.
		callback = null;
		this.isDestroyed = true;
	}

	@Override
	public void disableInteraction() {
		this.isDestroyed = true;
	}

	@Override
	public void allowInteraction() {
		this.isDestroyed = false;
	}

	/**
	 * Implemented by the timing view; it receives forwarded values, pulses, descriptor changes and
	 * visibility.
	 */
	public interface ITikTimingFormFieldCallback {
		void setValueAnimated(@NonNull IIntValue value);

		void pulseIndexButton();

		void onDescriptorUpdated(@NonNull TikTimingFormField field);

		void setVisible(boolean isVisible);
	}

}
