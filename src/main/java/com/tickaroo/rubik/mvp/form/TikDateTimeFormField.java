/*
 * Implements a form field that holds a point in time as whole seconds and lets the user set it
 * through a date dialog, a time dialog, or both in sequence. A click on the bound edit text runs
 * showDatePickerDialog, which seeds the pickers; onDateSet may chain to the time dialog; and
 * saveDate converts calToSave to seconds, stores it, tells the delegate and then either calls the
 * callback or writes formatted text. The value lives in intValue instead of the base class field,
 * and the callback constructor leaves descriptor and delegate null until setDescriptor and
 * setDelegate supply them.
 */
package com.tickaroo.rubik.mvp.form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.apimodel.android.IntValue;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.DateTimeFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.client.IDateTimeFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.tiklib.date.TikDateUtils;
import com.tickaroo.tiklib.string.TikStringUtils;

import java.util.Calendar;

public class TikDateTimeFormField extends TikFormField<IIntValue>
		implements IDateTimeFormField, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
		DialogInterface.OnCancelListener {

	/**
	 * Seeds the dialogs' initial fields; filled from the current or preselected value before each
	 * dialog is shown.
	 */
	private Calendar dateTimeForPicker = Calendar.getInstance();
	/**
	 * Collects the fields the user picks across both dialogs; parts not picked keep whatever
	 * instant it last held.
	 */
	private Calendar calToSave = Calendar.getInstance();
	private Context context;
	private EditText editText;
	/**
	 * When set, receives the picked seconds and cancellations, and the edit text is not written.
	 */
	private DateTimeFormFieldCallback callback;

	/**
	 * The field's real value in seconds; getValue and setValue use it, not the inherited value.
	 */
	private IIntValue intValue;

	private TikDateTimeFormField(IFormFieldGroup formGroup, DateTimeFormFieldDescriptor descriptor,
			IFormFieldDelegate delegate, Context appContext, DateTimeFormFieldCallback callback) {
		super(formGroup, descriptor, delegate);
		this.context = appContext;
		this.callback = callback;
	}

	/**
	 * Creates a field without form group, descriptor or delegate, using the given context.
	 * The picked value is delivered through the callback.
	 */
	public TikDateTimeFormField(Context appContext, DateTimeFormFieldCallback callback) {
		this(null, null, null, appContext, callback);
	}

	/**
	 * Reads the descriptor default into intValue because this class returns intValue from
	 * getValue, not the base field filled by the super constructor.
	 */
	public TikDateTimeFormField(IFormFieldGroup formGroup, DateTimeFormFieldDescriptor descriptor,
			IFormFieldDelegate delegate) {
		this(formGroup, descriptor, delegate, null, null);
		if (descriptor != null) {
			intValue = descriptor.getDefaultValue();
		}
	}

	@Override
	public void onDestroyView() {
		this.context = null;
		if (editText != null) {
			editText.setClickable(false);
			editText.setOnClickListener(null);
		}
		this.editText = null;
	}

	public void setDelegate(IFormFieldDelegate delegate) {
		this.delegate = delegate;
	}

	public void setDescriptor(AbstractFormFieldDescriptor<IIntValue, ?> descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Sets the edit text that reacts on clicks to display the date or time picker.
	 */
	public void setEditText(EditText editText) {
		// The edit text's context replaces any application context, since the dialogs are built
		// from this context. A descriptor must be set first because its enabled flag decides
		// clickability.
		this.editText = editText;
		if (editText != null) {
			context = this.editText.getContext();
			editText.setOnClickListener(v -> showDatePickerDialog());
			editText.setClickable(descriptor.isEnabled());
		}
	}

	public DateTimeFormFieldDescriptor getDateTimeFormFieldDescriptor() {
		return ((DateTimeFormFieldDescriptor) descriptor);
	}

	private void showDatePickerDialog() {
		// The current value wins over the descriptor preselection; only when the field has a value
		// is calToSave reset to it, so an unpicked time of day comes from that value.
		IIntValue preSelectionIntValue = ((DateTimeFormFieldDescriptor) descriptor).getPreselectValue();
		if (intValue != null) {
			preSelectionIntValue = intValue;
			calToSave.setTimeInMillis(intValue.getValue() * 1000L);
		} else if (preSelectionIntValue == null) {
			preSelectionIntValue = new IntValue();
		}
		// Values are seconds; multiplying by 1000L in long arithmetic gives milliseconds without
		// int overflow, e.g. 1,700,000,000 becomes 1,700,000,000,000.
		dateTimeForPicker.setTimeInMillis(preSelectionIntValue.getValue() * 1000L);
		// Date comes first when enabled, and onDateSet chains to the time dialog; if the
		// descriptor enables neither, no dialog appears.
		if (getDateTimeFormFieldDescriptor().showDate()) {
			showDatePicker();
		} else if (getDateTimeFormFieldDescriptor().showTime()) {
			showTimePicker();
		}
	}

	@Override
	public void setValue(IIntValue value) {
		this.intValue = value;
	}

	@Override
	public IIntValue getValue() {
		return intValue;
	}

	@Override
	public void setError(String errorText) {
		if (TikStringUtils.isNotEmpty(errorText)) {
			// Shows a toast through the shared helper and also marks the edit text when one is
			// bound.
			showToastError(errorText, context);
			if (editText != null) {
				editText.setError(errorText);
			}
		}
	}

	@Override
	public void setVisible(boolean isVisible) {
		if (editText != null) {
			if (isVisible) {
				editText.setVisibility(View.VISIBLE);
			} else {
				editText.setVisibility(View.GONE);
			}
		}
	}

	private void showDatePicker() {
		DatePickerDialog dialog = new DatePickerDialog(context, this, dateTimeForPicker.get(Calendar.YEAR),
				dateTimeForPicker.get(Calendar.MONTH), dateTimeForPicker.get(Calendar.DAY_OF_MONTH));
		dialog.setOnCancelListener(this);
		dialog.show();
	}

	private void showTimePicker() {
		TimePickerDialog dialog = new TimePickerDialog(context, this, dateTimeForPicker.get(Calendar.HOUR_OF_DAY),
				dateTimeForPicker.get(Calendar.MINUTE), true);
		dialog.setOnCancelListener(this);
		dialog.show();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		calToSave.set(Calendar.YEAR, year);
		calToSave.set(Calendar.MONTH, monthOfYear);
		calToSave.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		if (getDateTimeFormFieldDescriptor().showTime()) {
			showTimePicker();
		} else {
			saveDate();
		}
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		calToSave.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calToSave.set(Calendar.MINUTE, minute);
		// Seconds are zeroed so a picked time lands on the whole minute.
		calToSave.set(Calendar.SECOND, 0);
		saveDate();
	}

	private void saveDate() {
		// The cast to int keeps second resolution and fits times up to January 2038. Any milliseconds
		// in calToSave are dropped by the division.
		int time = (int) (calToSave.getTimeInMillis() / 1000);
		if (getDateTimeFormFieldDescriptor().showTime()) {
			// For fields that show a time, an instant of exactly 0 seconds is stored as 1 instead.
			if (time == 0) {
				time = 1;
			}
		}
		if (intValue == null) {
			intValue = new IntValue();
		}
		intValue.setValue(time);
		// The delegate is called on every save, so the callback constructor needs setDelegate
		// before a pick completes.
		delegate.formFieldValueChanged();
		if (callback != null) {
			callback.onDateTimePicked(time);
		} else {
			if (editText != null) {
				// The text format follows which parts the descriptor shows: date and time, date
				// only, or else time only.
				if (getDateTimeFormFieldDescriptor().showDate() && getDateTimeFormFieldDescriptor().showTime()) {
					editText.setText(TikDateUtils.getFullDateTime(time));
				} else if (getDateTimeFormFieldDescriptor().showDate()) {
					editText.setText(TikDateUtils.getFullDate(time));
				} else {
					editText.setText(TikDateUtils.getShortTime(time));
				}
			}
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancellation only reaches the callback; the stored value is left unchanged.
		if (callback != null) {
			callback.onDateTimeDialogCanceled();
		}
	}

	public interface DateTimeFormFieldCallback {
		void onDateTimePicked(int date);

		void onDateTimeDialogCanceled();
	}
}
