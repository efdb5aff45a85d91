package com.tickaroo.ui.views.media.row;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tickaroo.apimodel.IMediaRow;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ui.views.media.item.TikAbsMediaView;

/**
 * An {@link IMediaRow} is a row with one or more media items, each provided by an {@link IRowMediaItem}. The
 * method {@link #bind(IMediaRow, ITikImageLoader, ITikIntentStarter)} associates the given elements with the underlying
 * {@link TikAbsMediaView}s, which are looked up by ids of the form [base name]media_x
 */
public abstract class TikMediaBaseRow extends LinearLayout implements TikMediaRow
{

	// Holds all static TikMediaViews
	protected TikAbsMediaView[] mediaViews;

	protected abstract int getMediaViewMaxCount();

	protected abstract int getLayoutRessource();

	protected abstract int getLayoutOrientation();

	protected abstract String getViewBaseName();

	protected abstract int getPlusDifference(int itemCount);

	public TikMediaBaseRow(Context context)
	{
		super(context);
	}

	public TikMediaBaseRow(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TikMediaBaseRow(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TikMediaBaseRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	protected void init()
	{
		setOrientation(getLayoutOrientation());
	}

	/**
	 * Example: base name "row_media_simple_" and index 2 give "row_media_simple_media_2".
	 */
	protected String getViewId(int index)
	{
		return getViewBaseName() + "media_" + index;
	}

	/**
	 * Returns 0 when no id of that name exists, and findViewById then yields null.
	 */
	protected int findRessourceByString(String name)
	{
		final String pkg = getContext().getPackageName();
		return getResources().getIdentifier(name, "id", pkg);
	}


	/**
	 * Binds the given {@link IMediaRow} to the {@link TikAbsMediaView}'s. Media set to GONE are the ones with empty
	 * Data. The + more image is set to the last view.
	 *
	 * @param IMediaRow     the media row model
	 * @param IntentStarter the interaction callback (click)
	 */
	@Override
	public void bind(IMediaRow IMediaRow, ITikImageLoader imageLoader, ITikIntentStarter IntentStarter)
	{
		// Subclasses must fill mediaViews with at least getMediaViewMaxCount entries before bind
		// is called.
		int itemLength = IMediaRow.getItems().length;
		for (int i = 0; i < getMediaViewMaxCount(); i++)
		{
			if (i >= itemLength)
			{
				mediaViews[i].setVisibility(GONE);
			}
			else
			{
				mediaViews[i].setVisibility(VISIBLE);
				IRowMediaItem currentMediaItem = IMediaRow.getItems()[i];
				mediaViews[i].bind(currentMediaItem, imageLoader, IntentStarter);
				// Only the last slot gets the counter, and only when all slots are filled.
				if (i == getMediaViewMaxCount() - 1)
				{
					// Example for the simple row: 6 items and moreCount 0 give 0 + (6 - 4) = "+2".
					mediaViews[i].setMoreCount(IMediaRow.getMoreCount() + getPlusDifference(itemLength));
				}

			}
		}
	}
}
