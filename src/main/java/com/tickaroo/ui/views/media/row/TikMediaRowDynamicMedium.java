/*
 * A vertical media row with four media views. Each constructor calls init after the LinearLayout
 * constructor. init sets the orientation, inflates the dynamic-medium layout into this row, and
 * fills mediaViews by resolving ids built from the base name plus "media_0" to "media_3". The
 * inherited bind then shows, binds or hides each view by item index. Because getPlusDifference
 * returns 0, the last view's "+" count equals the row's more count.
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

public class TikMediaRowDynamicMedium extends TikMediaBaseRow
{

	public TikMediaRowDynamicMedium(Context context)
	{
		super(context);
		init();
	}

	public TikMediaRowDynamicMedium(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public TikMediaRowDynamicMedium(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TikMediaRowDynamicMedium(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	@Override
	protected int getLayoutRessource()
	{
		return R.layout.row_media_dynamicmedium;
	}

	@Override
	protected int getMediaViewMaxCount()
	{
		return 4;
	}

	@Override
	protected void init()
	{
		// set the orientation
		super.init();

		// The length must match getMediaViewMaxCount, because the inherited bind indexes this
		// array from 0 up to that count.
		mediaViews = new TikAbsMediaView[getMediaViewMaxCount()];
		LayoutInflater li = LayoutInflater.from(getContext());
		li.inflate(getLayoutRessource(), this, true);
		for (int i = 0; i < getMediaViewMaxCount(); i++)
		{
			// getIdentifier returns 0 for an unknown name, and findViewById(0) gives null, so each
			// id must exist in the inflated layout.
			mediaViews[i] = findViewById(findRessourceByString(getViewId(i)));
		}
	}

	@Override
	protected int getLayoutOrientation()
	{
		return LinearLayout.VERTICAL;
	}

	@Override
	protected String getViewBaseName()
	{
		return "row_media_dynamicmedium_"; // prefix of the media view ids in the row layout
	}

	@Override
	protected int getPlusDifference(int itemCount)
	{
		return 0;
	}

}
