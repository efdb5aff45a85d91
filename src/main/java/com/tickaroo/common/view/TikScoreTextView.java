/*
 * A TikTextView whose font asset name comes from the UI config's comic text view name, looked up
 * under fonts/ each time a view is constructed.
 */
package com.tickaroo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tickaroo.common.config.Tickaroo;

public class TikScoreTextView extends TikTextView {

    public TikScoreTextView(Context context) {
        super(context);
    }

    public TikScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikScoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getTypefaceName() {
        return Tickaroo.getUiConfig().getComicTextViewName();
    }
}
