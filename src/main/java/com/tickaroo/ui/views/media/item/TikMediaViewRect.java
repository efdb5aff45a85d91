/*
 * A concrete media view that only chooses which layout the inherited constructor logic inflates.
 * Each constructor forwards to the matching TikAbsMediaView constructor, which calls
 * getLayoutResource and finds the shared row_media_item child ids in this rect layout.
 */
package com.tickaroo.ui.views.media.item;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.tickaroo.ui.R;

/**
 * Image media view, displaying picture in a crop rect mode.
 */
public class TikMediaViewRect extends TikAbsMediaView
{
	public TikMediaViewRect(Context context)
	{
		super(context);
	}

	public TikMediaViewRect(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TikMediaViewRect(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TikMediaViewRect(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int getLayoutResource()
	{
		// This layout must contain the row_media_item_* ids that TikAbsMediaView looks up after
		// inflating.
		return R.layout.row_media_media_item_rect;
	}

}
