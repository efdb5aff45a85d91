/*
 * A concrete media view that differs from its siblings only in the layout it supplies. Every
 * constructor defers to TikAbsMediaView, which inflates the layout returned below and expects it
 * to contain the shared row_media_item child ids.
 */
package com.tickaroo.ui.views.media.item;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.tickaroo.ui.R;

/**
 * A rounded media view ( with round borders )
 */
public class TikMediaViewRound extends TikAbsMediaView
{

	public TikMediaViewRound(Context context)
	{
		super(context);
	}

	public TikMediaViewRound(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TikMediaViewRound(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TikMediaViewRound(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int getLayoutResource()
	{
		// Inflated during construction, so this value is fixed for the view's lifetime.
		return R.layout.row_media_media_item_round;
	}

}
