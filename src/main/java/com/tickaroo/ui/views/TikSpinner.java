/*
 * AppCompatSpinner subclass that only forwards the three standard constructors, so it is used and
 * styled like the base spinner.
 */
package com.tickaroo.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The spinner used in forms. */
public class TikSpinner extends AppCompatSpinner {

    public TikSpinner(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor.
     */
    public TikSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
