/*
 * Edits an array of two-part scores as two horizontally scrolling rows: each score gets one input
 * in the top row bound to score1 and one in the bottom row bound to score2, with a plus button
 * ending the top row and a minus button ending the bottom row. setViews and setValue both rebuild
 * the rows through updateUI, which writes typing straight into the score objects and sets
 * pendingChanges. The delegate hears formFieldValueChanged after a short delay when an input loses
 * focus with pending changes or the keyboard's done or next action fires. The plus and minus
 * buttons only ask the delegate to add or remove a score; the rows change when setValue is called
 * with a new array. Focus state in currentIndex and topFocused survives rebuilds, so
 * setTextViewColor can re-highlight and center the same column.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.IEditableScore;
import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.write.IScoreEditFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IScoreEditFormField;
import com.tickaroo.rubik.ui.write.internal.ScoreEditFormFieldDescriptor;
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.utils.views.TikViewUtils;
import com.tickaroo.ui.views.TikCenterZoomHorizontalScrollView;

/**
 * Form field for editing a list of scores, shown as a top and a bottom row of inputs.
 *
 */
public class TikScoreEditFormField extends TikFormField<IEditableScore[]> implements IScoreEditFormField {

    /**
     * Non-null only between setViews and onDestroyView; the visibility, button and setValue
     * methods do nothing while it is null.
     */
    private View rootView;
    /**
     * Inflated once in setViews and re-appended after every rebuild, because updateUI's
     * removeAllViews detaches it.
     */
    private View plusView;
    private View minusView;
    /**
     * True until the first focus event on any top input; while true, updateUI skips its closing
     * re-highlight and that first event highlights the descriptor's index instead of its own
     * column. It is never reset.
     */
    private boolean firstStart = true;
    /**
     * Set by any text change and cleared by setValue; it gates the delegate notification when an
     * input loses focus.
     */
    private boolean pendingChanges = false;
    /**
     * Which row last gained focus; decides which of the two scroll views gets the focused flag
     * when centering.
     */
    private boolean topFocused;

    /**
     * Column of the last focused input, kept across rebuilds by setValue.
     */
    private int currentIndex;
    /**
     * Number of scores in the last rebuild; bounds the colouring loops so the trailing plus and
     * minus children are never treated as score fields.
     */
    private int scoresSize = 0;

    /**
     * Generated view IDs per column, index-aligned with the scores, that setTextViewColor uses to
     * find each column's input and title inside its field view.
     */
    private int[] topListEditTextIds;
    private int[] topListTitleIds;
    private int[] bottomListEditTextIds;
    private int[] bottomListTitleIds;


    /**
     * Instantiates a new Tik score edit form field.
     *
     * @param group      the group
     * @param descriptor the descriptor
     * @param delegate   the delegate
     */
    public TikScoreEditFormField(IFormFieldGroup group, ScoreEditFormFieldDescriptor descriptor, IScoreEditFormFieldDelegate delegate) {
        super(group, descriptor, delegate);
    }

    /**
     * rootView must contain the score edit containers and titles. The first build uses the
     * descriptor's current index as restore index, but since firstStart is still true no column is
     * highlighted until an input gains focus.
     */
    public void setViews(View rootView) {
        this.rootView = rootView;
        Context context = rootView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        //get either the value or the default value set from the descriptor
        IEditableScore[] scores = value == null ? getDescriptor().getDefaultValue() : value;

        LinearLayout scrollviewContainerTop = (LinearLayout) rootView.findViewById(R.id.scoreedit_scrollview_container_top);
        LinearLayout scrollviewContainerBottom = (LinearLayout) rootView.findViewById(R.id.scoreedit_scrollview_container_bottom);
        TextView topTextView = (TextView) rootView.findViewById(R.id.scoreedit_title_top);
        topTextView.setText(getDescriptor().getTopTitle());
        TextView bottomTextView = (TextView) rootView.findViewById(R.id.scoreedit_title_bottom);
        bottomTextView.setText(getDescriptor().getBottomTitle());

        // Inflated against the row so they get its layout params but not attached; updateUI
        // appends them after the score fields.
        plusView = layoutInflater.inflate(R.layout.score_edit_plus, scrollviewContainerTop, false);
        minusView = layoutInflater.inflate(R.layout.score_edit_minus, scrollviewContainerBottom, false);

        updateUI(scores, layoutInflater, scrollviewContainerTop, scrollviewContainerBottom, context, getDescriptor().getCurrentIndex());

    }

    /**
     * Empties both rows and builds one field view per score in each, then appends the plus and
     * minus views as last children. scores must be non-null, as its length sizes the ID arrays.
     * restoreIndex is applied only once firstStart is false.
     */
    private void updateUI(IEditableScore[] scores, LayoutInflater layoutInflater, LinearLayout scrollviewContainerTop, LinearLayout scrollviewContainerBottom, Context context, int restoreIndex) {
        scrollviewContainerTop.removeAllViews();
        scrollviewContainerBottom.removeAllViews();

        topListTitleIds = new int[scores.length];
        topListEditTextIds = new int[scores.length];
        bottomListTitleIds = new int[scores.length];
        bottomListEditTextIds = new int[scores.length];

        //sets our size
        scoresSize = scores.length;
        // Column index, advanced only after both inputs of a score have been added.
        int i = 0;
        for (final IEditableScore score : scores) {

	        //Add a field and set it data
	        View field = layoutInflater.inflate(R.layout.score_edit_field, scrollviewContainerTop, false);
	        // This field goes into the top row; despite its name, its input edits score1.
	        EditText minusEditText = (EditText) field.findViewById(R.id.score_edit_text);

	        // This field goes into the bottom row; despite its name, its input edits score2.
	        View minusField = layoutInflater.inflate(R.layout.score_edit_field, scrollviewContainerTop, false);
	        EditText plusEditText = (EditText) minusField.findViewById(R.id.score_edit_text);

	        // Every field is inflated from the same layout and shares its IDs, so each input and
	        // title gets a unique generated ID that setTextViewColor can look up per column.
	        int editId1 = TikViewUtils.generateViewId();
	        topListEditTextIds[i] = editId1;

	        minusEditText.setId(editId1);
	        // The text is set before the watcher is attached, so filling the field neither marks
	        // pending changes nor writes back to the score.
	        minusEditText.setText(score.getScore1());

	        // Each keystroke writes into the score object itself, so the array given to setValue
	        // is changed in place.
	        minusEditText.addTextChangedListener(new TextWatcher() {
		        public void onTextChanged(CharSequence s, int start,
		                                  int before, int count) {
			        score.setScore1(s.toString());
		        }

		        @Override
		        public void afterTextChanged(Editable s) {
			        pendingChanges = true;
		        }

		        @Override
		        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		        }
	        });

	        minusEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
	        // Returning true consumes the action. After a 100 ms delay the delegate is notified;
	        // next then moves focus to the same column's bottom input, while done hides the
	        // keyboard.
	        minusEditText.setOnEditorActionListener((v, actionId, event) -> {
		        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
			        v.postDelayed(() -> {
				        delegate.formFieldValueChanged();
				        if (actionId == EditorInfo.IME_ACTION_NEXT) {
					        plusEditText.requestFocus();
				        } else {
					        TikKeyboardUtils.hideKeyboard(rootView);
				        }
			        }, 100);
			        return true;
		        }
		        return false;
	        });
	        // Captured per iteration because the listeners below need this column's index, while i
	        // keeps changing.
	        final int colorIx = i;
	        minusEditText.setOnFocusChangeListener((v, hasFocus) -> {
		        // This first branch also shows the soft keyboard for this input; hasFocus doubles
		        // as the scrollTo flag, so it centers only on focus gain.
		        if (firstStart) { //first, because otherwise the inside focusListener will let color change in generell
			        setTextViewColor(scrollviewContainerTop, scrollviewContainerBottom, ((ScoreEditFormFieldDescriptor) descriptor).getCurrentIndex(), context, true, hasFocus, score.getReadonly());
			        firstStart = false;
			        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			        imm.showSoftInput(minusEditText, InputMethodManager.SHOW_IMPLICIT);
		        } else {
			        // Notifies only when an input with edits loses focus, e.g. typing "3" and then
			        // tapping another column.
			        if (!hasFocus && pendingChanges) {

				        scrollviewContainerTop.postDelayed(() -> delegate.formFieldValueChanged(), 100);
			        }
			        if (hasFocus) {
				        topFocused = true;
				        currentIndex = colorIx;
			        }
			        // hasFocus is passed as scrollTo, so gaining focus recenters both rows while
			        // losing focus only recolours them.
			        setTextViewColor(scrollviewContainerTop, scrollviewContainerBottom, colorIx, context, true, hasFocus, score.getReadonly());
		        }

	        });
	        //add the title
	        TextView title = (TextView) field.findViewById(R.id.score_edit_title);
	        // The edit text is laid out above its title through this ID, which must be set before
	        // the rule is added.
	        int titleId1 = TikViewUtils.generateViewId();
	        topListTitleIds[i] = titleId1;
	        title.setId(titleId1);

	        ((RelativeLayout.LayoutParams) minusEditText.getLayoutParams()).addRule(RelativeLayout.ABOVE, titleId1);

	        // The same score title labels both rows, and the title is hidden entirely when it is
	        // null or empty.
	        if (TikStringUtils.isNotEmpty(score.getTitle())) {
		        title.setVisibility(View.VISIBLE);
		        title.setText(score.getTitle());
	        } else {
		        title.setVisibility(View.GONE);
	        }
	        //add the new view to the scrollview
	        scrollviewContainerTop.addView(field);

	        int editId2 = TikViewUtils.generateViewId();
	        bottomListEditTextIds[i] = editId2;

	        plusEditText.setId(editId2);
	        // Filled before the watcher is attached for the same reason as the top input.
	        plusEditText.setText(score.getScore2());
	        plusEditText.addTextChangedListener(new TextWatcher() {
		        public void onTextChanged(CharSequence s, int start,
		                                  int before, int count) {
			        score.setScore2(s.toString());
		        }

		        @Override
		        public void afterTextChanged(Editable s) {
			        pendingChanges = true;
		        }

		        @Override
		        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		        }
	        });

	        // The bottom input ends a column, so done and next both notify the delegate after 100
	        // ms and then hide the keyboard.
	        plusEditText.setOnEditorActionListener((v, actionId, event) -> {
		        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
			        v.postDelayed(() -> {
				        delegate.formFieldValueChanged();
				        TikKeyboardUtils.hideKeyboard(rootView);
			        }, 100);
			        return true;
		        }
		        return false;
	        });

	        //add the title
	        TextView title2 = (TextView) minusField.findViewById(R.id.score_edit_title);
	        int titleId2 = TikViewUtils.generateViewId();
	        bottomListTitleIds[i] = titleId2;
	        title2.setId(titleId2);

	        ((RelativeLayout.LayoutParams) plusEditText.getLayoutParams()).addRule(RelativeLayout.ABOVE, titleId2);

	        if (TikStringUtils.isNotEmpty(score.getTitle())) {
		        title2.setVisibility(View.VISIBLE);
		        title2.setText(score.getTitle());
	        } else {
		        title2.setVisibility(View.GONE);
	        }
	        // Same focus handling as the top input, without the firstStart branch, and marks the
	        // bottom row as focused.
	        plusEditText.setOnFocusChangeListener((v, hasFocus) -> {

		        if (!hasFocus && pendingChanges) {
			        scrollviewContainerBottom.postDelayed(() -> delegate.formFieldValueChanged(), 100);
		        }

		        if (hasFocus) {
			        topFocused = false;
			        currentIndex = colorIx;
		        }
		        setTextViewColor(scrollviewContainerTop, scrollviewContainerBottom, colorIx, context, false, hasFocus, score.getReadonly());
	        });
	        //add the new view to the scrollview
	        scrollviewContainerBottom.addView(minusField);
	        i++;

	        // An input is editable only if its score is not read-only and the whole field is
	        // enabled.
	        minusEditText.setEnabled(!score.getReadonly() && descriptor.isEnabled());
	        plusEditText.setEnabled(!score.getReadonly() && descriptor.isEnabled());

        }

        //plus and minus view are either shown or not depending if the user can edit scores.
	    final ImageButton topButton = (ImageButton) plusView.findViewById(R.id.score_edit_button);
	    // A non-negative currentIndex is replaced by the descriptor's index before the delegate is
	    // asked to add a score; a negative one is left as it is.
	    topButton.setOnClickListener(v -> {
		    if (currentIndex >= 0) {
			    currentIndex = getDescriptor().getCurrentIndex();
		    }
		    getDelegate().addScore();
	    });

        //add the additional view after the set has been updated
        if (scrollviewContainerTop.indexOfChild(plusView) < 0) {
            // removeAllViews detached the button, so it is appended again as the row's last child;
            // the check avoids adding it twice.
            scrollviewContainerTop.addView(plusView);
        }

        if (getDescriptor().canAddScore()) {
            plusView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the row.
            plusView.setVisibility(View.INVISIBLE);
        }

	    final ImageButton bottomButton = (ImageButton) minusView.findViewById(R.id.score_edit_button);
	    bottomButton.setOnClickListener(v -> {
		    if (currentIndex >= 0) {
			    currentIndex = getDescriptor().getCurrentIndex();
		    }
		    getDelegate().removeScore();
	    });

        //add the additional view after the set has been updated
        if (scrollviewContainerBottom.indexOfChild(minusView) < 0) {
            scrollviewContainerBottom.addView(minusView);
        }
        if (getDescriptor().canRemoveScore()) {
            minusView.setVisibility(View.VISIBLE);
        } else {
            minusView.setVisibility(View.INVISIBLE);
        }
        // Skipped on the first build; afterward both rows are recentred on restoreIndex, and with
        // readOnly false that column is highlighted.
        if (!firstStart) {
            setTextViewColor(scrollviewContainerTop, scrollviewContainerBottom, restoreIndex, context, topFocused, true, false);
        }
    }

    /**
     * Colours column currentIx orange in both rows unless readOnly, all others in the normal text
     * colour, and marks that column's title selected only in the row named by top. With scrollTo,
     * both scroll views center on it, e.g. currentIx 2 and top true passes (2, true) up and (2,
     * false) down. Each container's parent must be a TikCenterZoomHorizontalScrollView.
     */
    private void setTextViewColor(LinearLayout scrollviewContainerTop, LinearLayout scrollviewContainerBottom, int currentIx, Context context, boolean top, boolean scrollTo, boolean readOnly) {
        int count = scrollviewContainerTop.getChildCount();
        //only center if this was the focused view.
        if (scrollTo) {
	        ((TikCenterZoomHorizontalScrollView) scrollviewContainerTop.getParent()).setCurrentItemAndCenter(currentIx, top);
	        ((TikCenterZoomHorizontalScrollView) scrollviewContainerBottom.getParent()).setCurrentItemAndCenter(currentIx, !top);
        }
        // Bounded by both the child count and scoresSize, so the plus button at index scoresSize
        // is never looked up.
        for (int i = 0; i < count && i < scoresSize; i++) {
            View v = scrollviewContainerTop.getChildAt(i);
            EditText editText = (EditText) v.findViewById(topListEditTextIds[i]);
            TextView textView = (TextView) v.findViewById(topListTitleIds[i]);

            //error prevention. Should never occur.
            if (editText == null || textView == null) {
                continue;
            }
            //this wont happen in readonly scenarios.
            if (i == currentIx && !readOnly) {
                editText.setTextColor(ContextCompat.getColor(context,R.color.tickaroo_corporate_orange));
            } else {
                editText.setTextColor(ContextCompat.getColor(context, R.color.textColor_content));
            }
            textView.setSelected(i == currentIx && top);
        }
        count = scrollviewContainerBottom.getChildCount();
        for (int i = 0; i < count && i < scoresSize; i++) {
            View v = scrollviewContainerBottom.getChildAt(i);
            EditText editText = (EditText) v.findViewById(bottomListEditTextIds[i]);
            TextView textView = (TextView) v.findViewById(bottomListTitleIds[i]);

            //error prevention. Should never occur.
            if (editText == null || textView == null) {
                continue;
            }
            //this wont happen in readonly scenarios.
            if (i == currentIx && !readOnly) {
                editText.setTextColor(ContextCompat.getColor(context,R.color.tickaroo_corporate_orange));
            } else {
                editText.setTextColor(ContextCompat.getColor(context, R.color.textColor_content));
            }
            textView.setSelected(i == currentIx && !top);
        }
    }


    /**
     * Narrows the inherited descriptor and delegate to the score-specific types that this class
     * always receives from its constructor.
     */
    public ScoreEditFormFieldDescriptor getDescriptor() {
        return (ScoreEditFormFieldDescriptor) descriptor;
    }

    public IScoreEditFormFieldDelegate getDelegate() {
        return (IScoreEditFormFieldDelegate) delegate;
    }

    @Override
    public void setError(String message) {
        // A null or empty message is ignored; other messages show only as a long toast and leave
        // no error state on the field.
        if (TikStringUtils.isNotEmpty(message)) {
            if (rootView != null) {
                Toast.makeText(rootView.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Visibility is not stored, so only calls made while the root view is attached take
        // effect.
        if (rootView != null) {
            if (visible) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Only the root reference is cleared; the setters below then return early until setViews
        // runs again.
        this.rootView = null;
    }

    @Override
    public void setCanAddScore(boolean canAddScore) {
        // The buttons exist only after setViews, and this guard stops calls made before it or
        // after onDestroyView.
        if (rootView == null) {
            return;
        }
        if (canAddScore) {
            plusView.setVisibility(View.VISIBLE);
        } else {
            plusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setCanRemoveScore(boolean canRemoveScore) {
        if (rootView == null) {
            return;
        }
        if (canRemoveScore) {
            minusView.setVisibility(View.VISIBLE);
        } else {
            minusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setValue(IEditableScore[] value) {
        // Stored even when detached, so the next setViews builds from this array instead of the
        // descriptor default.
        this.value = value;
        if (rootView == null) {
            return;
        }
        //Update the list.
        pendingChanges = false;
        Context context = rootView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        LinearLayout scrollviewContainerTop = (LinearLayout) rootView.findViewById(R.id.scoreedit_scrollview_container_top);
        LinearLayout scrollviewContainerBottom = (LinearLayout) rootView.findViewById(R.id.scoreedit_scrollview_container_bottom);
        TextView topTextView = (TextView) rootView.findViewById(R.id.scoreedit_title_top);
        topTextView.setText(getDescriptor().getTopTitle());
        TextView bottomTextView = (TextView) rootView.findViewById(R.id.scoreedit_title_bottom);
        bottomTextView.setText(getDescriptor().getBottomTitle());

        // currentIndex is saved around the rebuild so the column restored afterward is the one
        // focused before it, whatever updateUI's listeners set meanwhile.
        int restoreIndex = currentIndex;
        updateUI(value, layoutInflater, scrollviewContainerTop, scrollviewContainerBottom, context, restoreIndex);
        // Both rows are then centered on that column, with topFocused marking which row holds the
        // focus.
        currentIndex = restoreIndex;
        ((TikCenterZoomHorizontalScrollView) scrollviewContainerTop.getParent()).setCurrentItemAndCenter(currentIndex, topFocused);
        ((TikCenterZoomHorizontalScrollView) scrollviewContainerBottom.getParent()).setCurrentItemAndCenter(currentIndex, !topFocused);

    }

}
