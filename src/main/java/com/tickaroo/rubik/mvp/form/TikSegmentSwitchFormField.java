/*
 * Renders a single-choice segmented control for an integer form value, where the value holds the
 * index of the selected segment. updateChoices rebuilds the segment buttons inside
 * segment_container, tags each button with its index and puts one-pixel black separators between
 * them. Title and orientation are applied once setViews attaches the root layout, and a title set
 * before that is kept and shown on attach. Clicking a segment stores its index, deselects the
 * other segments and notifies the delegate. After onDestroyView, setTitle only stores the title,
 * while updateChoices, setError and setVisible do nothing.
 */
package com.tickaroo.rubik.mvp.form;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.apimodel.android.IntValue;
import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.SegmentSwitchFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.ISegmentSwitchFormField;
import com.tickaroo.tiklib.string.TikStringUtils;

public class TikSegmentSwitchFormField extends TikFormField<IIntValue>
		implements ISegmentSwitchFormField {

	private LinearLayout rootView;
	/**
	 * Holds a title passed to setTitle before any view is attached, so that setViews can show it
	 * later.
	 */
	private String title;
	/**
	 * Copied once from the descriptor; when true it selects the horizontal button layout, left and
	 * right end backgrounds and vertical separators, and when false the vertical variants.
	 */
	private Boolean isHorizontal;

	public TikSegmentSwitchFormField(@NonNull IFormFieldGroup group,
			@NonNull SegmentSwitchFormFieldDescriptor descriptor, @NonNull IFormFieldDelegate delegate) {
		super(group, descriptor, delegate);
		this.isHorizontal = descriptor.isHorizontal();
		this.value = descriptor.getDefaultValue();
	}

	public void setViews(@NonNull LinearLayout rootView) {
		this.rootView = rootView;

		// rootView is assigned first, so setTitle writes straight to the view here; the descriptor
		// title is used only when no title was stored earlier.
		if (TikStringUtils.isEmpty(title)) {
			setTitle(descriptor.getTitle());
		}
		else {
			setTitle(title);
		}

		if (isHorizontal) {
			LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.segment_container);
			layout.setOrientation(LinearLayout.HORIZONTAL);
		}
	}

	public @NonNull
	SegmentSwitchFormFieldDescriptor getDescriptor() {
		return (SegmentSwitchFormFieldDescriptor) descriptor;
	}

	public @NonNull IFormFieldDelegate getDelegate() {
		return delegate;
	}

	@Override
	public void setTitle(@NonNull String title) {
		if (rootView != null) {
			TextView titleText = (TextView) rootView.findViewById(R.id.segment_title);
			titleText.setText(title);
			// An empty title hides the title view instead of leaving a blank row.
			titleText.setVisibility(TikStringUtils.isNotEmpty(title) ? View.VISIBLE : View.GONE);
		}
		else {
			this.title = title;
		}
	}

	/**
	 * Writes the index into the existing value object, creating an IntValue if there is none;
	 * unlike setValue it does not call super and does not change the selection on screen.
	 */
	public void setIntValue(int intValue) {
		if (value == null) {
			value = new IntValue();
		}
		value.setValue(intValue);
	}

	@Override
	public void setValue(@NonNull IIntValue value) {
		super.setValue(value);
		if (rootView == null) {
			return;
		}

		LinearLayout segmentContainer = (LinearLayout) rootView.findViewById(R.id.segment_container);

		// The child count includes separators, so three choices give 3 buttons and 2 separators,
		// which is 5 children.
		if (segmentContainer != null && segmentContainer.getChildCount() >= value.getValue()) {
			// segment buttons carry their index as tag, separators have none
			for (int i = 0; i < segmentContainer.getChildCount(); i++) {
				View child = segmentContainer.getChildAt(i);
				if (child.getTag() != null) {
					// Each button is set to selected or not, so the previous selection is cleared
					// in the same pass.
					child.setSelected((Integer) child.getTag() == value.getValue());
				}
			}
		}
	}

	@Override
	public void setError(String errormessage) {
		if (TikStringUtils.isNotEmpty(errormessage) && rootView != null) {
			// Errors appear as a long toast; nothing is shown for an empty message or while no
			// view is attached.
			Toast.makeText(rootView.getContext(), errormessage, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (rootView != null) {
			if (visible) {
				rootView.setVisibility(View.VISIBLE);
			}
			else {
				rootView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onDestroyView() {
		rootView = null;
	}

	@Override
	public void updateChoices(@NonNull String[] choices) {
		if (rootView == null) {
			return;
		}

		final LinearLayout segmentContainer = (LinearLayout) rootView.findViewById(R.id.segment_container);
		// Clears the old buttons and separators so that repeated calls replace the segments
		// instead of appending to them.
		segmentContainer.removeAllViews();

		final int choicesCount = choices.length;
		int i = 0;
		for (String choice : choices) {
			// The button is inflated with rootView as parent only for layout params; it is added
			// to the container further down.
			TextView view = (TextView) LayoutInflater.from(rootView.getContext()).inflate(isHorizontal
					? R.layout.segment_button_horizontal
					: R.layout.segment_button, rootView, false);
			view.setText(choice);
			// The tag counts choices only, so indexes match the value; untagged children are
			// separators.
			view.setTag(i);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!v.isSelected()) {
						v.setSelected(true);
					}
					// The index is stored and the siblings are deselected before the delegate is
					// told, so the delegate sees the new value and selection.
					setIntValue(((Integer) v.getTag()));
					deselectOtherSegmentFields(segmentContainer, ((Integer) v.getTag()));

					delegate.formFieldValueChanged();
				}
			});
			if (value != null && value.getValue() == i) {
				view.setSelected(true);
			}
			// give different background of buttons according to the segments position
			if (isHorizontal) {
				// Example with 3 choices: index 0 gets the left or top background, index 1 the
				// center and index 2 the right or bottom; a single choice only gets the
				// first-position background.
				if (i == 0) {
					setBackground(view, R.drawable.grey_segment_button_left_background);
				}
				else if (i == choicesCount - 1) {
					setBackground(view, R.drawable.grey_segment_button_right_background);
				}
				else {
					setBackground(view, R.drawable.grey_segment_button_center_background);
				}
			}
			else {
				if (i == 0) {
					setBackground(view, R.drawable.grey_segment_button_top_background);
				}
				else if (i == choicesCount - 1) {
					setBackground(view, R.drawable.grey_segment_button_bottom_background);
				}
				else {
					setBackground(view, R.drawable.grey_segment_button_center_background);
				}
			}
			segmentContainer.addView(view);
			if (descriptor != null) {
				// The enabled state comes from the descriptor and is applied to every button.
				view.setEnabled(descriptor.isEnabled());
			}

			// do not draw separator on last element
			if (i < choicesCount - 1) {
				View separator = new View(rootView.getContext());
				if (isHorizontal) {
					// The size is in pixels: 1 wide and full height when horizontal, or full width
					// and 1 tall when vertical.
					separator.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
				}
				else {
					separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
				}
				separator.setBackgroundColor(Color.BLACK);
				segmentContainer.addView(separator);
			}

			i++;
		}
	}

	private static void deselectOtherSegmentFields(LinearLayout segmentContainer, int segmentId) {
		final int childCount = segmentContainer.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childAt = segmentContainer.getChildAt(i);
			// Skips separators, which have no tag, and the clicked button.
			if (childAt.getTag() != null && (int) childAt.getTag() != segmentId) {
				childAt.setSelected(false);
			}
		}
	}

	private static void setBackground(View view, int backgroudResId) {
		// View.setBackground exists from API 16; older versions use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(ContextCompat.getDrawable(view.getContext(), backgroudResId));
		}
		else {
			view.setBackgroundDrawable(ContextCompat.getDrawable(view.getContext(), backgroudResId));
		}
	}
}
