/*
 * Binds an integer form value to a seek bar, with a title, the minimum and maximum as side labels,
 * and a formatted current value in the center. setViews looks up the child views, gives each one a
 * generated id, configures the bar from the descriptor and registers a listener. The listener
 * writes every progress change into the value, notifies the delegate and refreshes the center
 * label through the slider delegate. The value starts as the descriptor default, and setValue
 * expects setViews to have bound the views because it writes to the center label.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.ui.create.ISliderFormFieldDelegate;
import com.tickaroo.rubik.ui.create.SliderFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.client.ISliderFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.utils.views.TikViewUtils;

public class TikSliderFormField extends TikFormField<IIntValue> implements ISliderFormField {

	private Context context;
	private LinearLayout linearLayout;
	private AppCompatSeekBar seekbar;
	private AppCompatTextView title;
	private AppCompatTextView textLeft;
	private AppCompatTextView textCenter;
	private AppCompatTextView textRight;

	public TikSliderFormField(@NonNull IFormFieldGroup group, @NonNull SliderFormFieldDescriptor descriptor,
			@NonNull ISliderFormFieldDelegate delegate) {
		super(group, descriptor, delegate);
		this.value = descriptor.getDefaultValue();
	}

	public void setViews(
			@NonNull LinearLayout linearLayout) {
		this.linearLayout = linearLayout;
		this.seekbar = (AppCompatSeekBar) linearLayout.findViewById(R.id.row_form_slider_seekbar);
		this.title = (AppCompatTextView) linearLayout.findViewById(R.id.row_form_slider_title);
		this.textLeft = (AppCompatTextView) linearLayout.findViewById(R.id.row_form_slider_text_left);
		this.textCenter = (AppCompatTextView) linearLayout.findViewById(R.id.row_form_slider_text_center);
		this.textRight = (AppCompatTextView) linearLayout.findViewById(R.id.row_form_slider_text_right);
		if (linearLayout != null) {
			// The application context is kept for error toasts in setError.
			this.context = linearLayout.getContext().getApplicationContext();
		}

		// Each bound view gets a newly generated id in place of its layout id.
		seekbar.setId(TikViewUtils.generateViewId());
		seekbar.setEnabled(descriptor.isEnabled());
		// The bar runs from 0 to the maximum, and the descriptor minimum is enforced in the
		// listener instead.
		seekbar.setMax(((SliderFormFieldDescriptor) descriptor).getMaximumValue());
		seekbar.setProgress(value.getValue());
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekbar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekbar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {

				// A value below the minimum is pushed back up, and that setProgress call runs this
				// listener again. Example with minimum 5: dragging to 2 sets progress to 5, the
				// nested call stores 5, and this outer call then reads 5 as well.
				if (progress < ((SliderFormFieldDescriptor) descriptor).getMinimumValue()) {
					TikSliderFormField.this.seekbar.setProgress(((SliderFormFieldDescriptor) descriptor).getMinimumValue());
				}

				// Reads getProgress instead of the progress argument so the clamped number is
				// stored; the value object is changed in place.
				value.setValue(seekbar.getProgress());
				delegate.formFieldValueChanged();

				// The center label is formatted only after the value has been stored and the
				// delegate notified.
				textCenter.setText(((ISliderFormFieldDelegate) delegate).formatCurrentValue());
			}
		});

		title.setId(TikViewUtils.generateViewId());
		title.setText(descriptor.getTitle());

		textLeft.setId(TikViewUtils.generateViewId());
		textLeft.setText(String.valueOf(((SliderFormFieldDescriptor) descriptor).getMinimumValue()));

		textCenter.setId(TikViewUtils.generateViewId());
		textCenter.setText(((ISliderFormFieldDelegate) delegate).formatCurrentValue());

		textRight.setId(TikViewUtils.generateViewId());
		textRight.setText(String.valueOf(((SliderFormFieldDescriptor) descriptor).getMaximumValue()));
	}

	@Override
	public void setError(String errormessage) {
		if (TikStringUtils.isNotEmpty(errormessage)) {
			Toast.makeText(context, errormessage, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (linearLayout != null) {
			if (visible) {
				linearLayout.setVisibility(View.VISIBLE);
			}
			else {
				linearLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setValue(@NonNull IIntValue value) {
		super.setValue(value);
		// The seek bar position is not moved here; only the center label is refreshed.
		textCenter.setText(((ISliderFormFieldDelegate) delegate).formatCurrentValue());
	}

	@Override
	public void onDestroyView() {
		// Releases every view and the context; setViews must run again before setValue or setError
		// can use them.
		linearLayout = null;
		seekbar = null;
		title = null;
		textLeft = null;
		textCenter = null;
		textRight = null;
		context = null;
	}
}
