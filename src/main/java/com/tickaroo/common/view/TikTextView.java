/*
 * An abstract text view that loads its font on construction and can draw the part of a text from a
 * separator onward as smaller superscript. Each constructor runs init, which loads the asset at
 * fonts/ followed by the subclass's getTypefaceName.
 */
package com.tickaroo.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TikTextView extends AppCompatTextView {

    private static final String TYPEFACE_FOLDER = "fonts/";

    public TikTextView(Context context) {
        super(context);
        init();
    }

    public TikTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Typeface typeface;

        // Any failure, such as a missing asset file or an exception from getTypefaceName, is
        // swallowed, and the view keeps its inherited typeface.
        try {
            String filePath = createFilePath();
            typeface = Typeface.createFromAsset(getContext().getAssets(), filePath);
            setTypeface(typeface);
        } catch (Exception e) {
            // don't set anything
        }
    }

    private String createFilePath() {
        return TYPEFACE_FOLDER + getTypefaceName();
    }

    /**
     * Runs inside the superclass constructor through init, before subclass fields are assigned, so
     * an override must not rely on them.
     */
    protected abstract String getTypefaceName();


    public void setSeparatedText(CharSequence text) {
        setSeparatedText(text, "+");
    }

    /**
     * Displays the text from the separator on in 0.75 relative size and superscript
     */
    public void setSeparatedText(CharSequence text, String separator) {
        final int indexOf = text.toString().indexOf(separator);
        // A missing separator (-1) or a leading one (0) leaves the text unstyled; "3+1" with "+"
        // gives index 1, so "+1" is raised and drawn at 0.75 size.
        if (indexOf > 0) {
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new SuperscriptSpan(), indexOf, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(0.75f), indexOf, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            setText(spannable, TextView.BufferType.SPANNABLE);
        } else {
            setText(text);
        }
    }
}
