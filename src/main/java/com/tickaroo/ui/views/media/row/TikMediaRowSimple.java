/*
 * A horizontal row of four media views. Each constructor calls init, which sets the orientation,
 * inflates the simple layout into this row and resolves the views by name-built ids. Unlike the
 * medium row, the "+" count on the fourth view also counts the items that do not fit into the four
 * slots.
 */
package com.tickaroo.ui.views.media.row;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tickaroo.ui.R;
import com.tickaroo.ui.views.media.item.TikAbsMediaView;

/**
 * A simple Media row with 4 small media views displayed horizontally
 */

public class TikMediaRowSimple extends TikMediaBaseRow
{

	public TikMediaRowSimple(Context context)
	{
		super(context);
		init();
	}

	public TikMediaRowSimple(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public TikMediaRowSimple(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TikMediaRowSimple(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	@Override
	protected int getLayoutRessource()
	{
		return R.layout.row_media_simple;
	}

	@Override
	protected int getMediaViewMaxCount()
	{
		return 4;
	}

	@Override
	protected int getPlusDifference(int itemCount)
	{
		// The inherited bind calls this only when a fourth item is present, so the result is never
		// negative there. Example: 6 items with a more count of 2 gives 2 + (6 − 4) = 4, shown as
		// "+4".
		return itemCount - getMediaViewMaxCount();
	}

	@Override
	protected void init()
	{
		// set the orientation
		super.init();

		mediaViews = new TikAbsMediaView[getMediaViewMaxCount()];
		LayoutInflater li = LayoutInflater.from(getContext());
		li.inflate(getLayoutRessource(), this, true);
		for (int i = 0; i < getMediaViewMaxCount(); i++)
		{
			// The ids resolve to "row_media_simple_media_0" through "_3". A missing one leaves a
			// null entry that bind would dereference.
			mediaViews[i] = findViewById(findRessourceByString(getViewId(i)));
		}
	}

	@Override
	protected int getLayoutOrientation()
	{
		return LinearLayout.HORIZONTAL;
	}

	@Override
	protected String getViewBaseName()
	{
		return "row_media_simple_";
	}

}
