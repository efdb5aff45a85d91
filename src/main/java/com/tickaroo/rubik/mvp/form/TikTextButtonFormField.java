/*
 * A text view that acts as a form element, switching between visible and gone, and that keeps its
 * displayed text across instance-state saves. onSaveInstanceState wraps the parent state in
 * SavedState together with the text, and onRestoreInstanceState unwraps it and applies the text
 * again.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tickaroo.rubik.ui.forms.client.IFormElement;

public class TikTextButtonFormField extends AppCompatTextView implements
		IFormElement {

	public TikTextButtonFormField(@NonNull Context context) {
		super(context);
	}

	public TikTextButtonFormField(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public TikTextButtonFormField(@NonNull Context context, @Nullable AttributeSet attrs,
			@AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			setVisibility(VISIBLE);
		}
		else {
			setVisibility(GONE);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		// toString keeps only the plain characters, so any styling spans are not saved.
		ss.text = getText().toString();
		return ss;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// State of any other type goes to the parent unchanged.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState ss = (SavedState) state;
		// The parent state is restored first, then the text is set, so the saved text is what
		// shows.
		super.onRestoreInstanceState(ss.getSuperState());
		setText(ss.text);
	}

	static class SavedState extends BaseSavedState {

		String text;

		SavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * Reads in the same order that writeToParcel writes: the parent fields first, then the
		 * text.
		 */
		private SavedState(Parcel in) {
			super(in);
			text = in.readString();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeString(text);
		}


		/**
		 * Parcelable needs this static CREATOR to rebuild SavedState from a parcel.
		 */
		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel parcel) {
				return new SavedState(parcel);
			}

			@Override
			public SavedState[] newArray(int i) {
				return new SavedState[i];
			}
		};

	}
}
