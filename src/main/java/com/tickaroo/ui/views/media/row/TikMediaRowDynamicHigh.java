package com.tickaroo.ui.views.media.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tickaroo.apimodel.IMediaRow;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ui.R;
import com.tickaroo.ui.views.media.item.TikAbsMediaView;

/**
 * A Media row whose layout depends on the number of media views to show.<br/>
 * The layout gets recreated when the view count grows or the layout mode changes.<br/>
 */

public class TikMediaRowDynamicHigh extends TikMediaBaseRow
{

	// up to 7 media views per layout
	private static int layoutResSmall = R.layout.row_media_dynamichigh_small;
	private static int stdLayoutResHigh = R.layout.row_media_dynamichigh;
	private static int stdLayoutResFull = R.layout.row_media_dynamichigh_full;

	// number of media views to show
	private int viewCount;


	// the layout which is inflated once per factor into the container
	private int layoutRes = R.layout.row_media_dynamichigh;

	/**
	 * Determines whether this object uses the small layout
	 */
	private boolean isSmall;
	/**
	 * Set if the small or comment mode has been switched, so the layout has to be recreated
	 */
	private boolean layoutChanged;
	/**
	 * In comment mode the full layout is used instead of the high one
	 */
	private boolean isCommentMode;
	/**
	 * Number of times the layout is inflated
	 */
	float factor = 1;
	/**
	 * used for the creation of the mediaview
	 */
	int realViewCount = 0;

	public TikMediaRowDynamicHigh(Context context)
	{
		super(context);
	}

	public TikMediaRowDynamicHigh(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected int getLayoutRessource()
	{
		return layoutRes;
	}

	// sets the amount of the media views
	public void setViewCount(int viewCount)
	{
		// determine if there is need to change the layout
		if (viewCount <= 2 && this.viewCount > 2)
		{
			setIsSmall(false);
		}
		this.viewCount = viewCount;
		// Layout is rebuilt only on a mode switch or growth beyond the views already created;
		// shrinking reuses the current views.
		if (layoutChanged || (viewCount > realViewCount))
		{
			layoutRes = isSmall ? layoutResSmall : isCommentMode ? stdLayoutResFull : stdLayoutResHigh;

			// compute the amount of media views and inflate the view again
			if (viewCount > 0)
			{
				getRealViewCount();
			}
			inflateLayout();
		}
	}

	public void setIsSmall(boolean isSmall)
	{
		if (this.isSmall == isSmall)
		{
			return;
		}
		else
		{
			this.isSmall = isSmall;
			this.layoutChanged = true;
		}
	}

	public void setCommentMode(boolean isCommentMode)
	{
		if (this.isCommentMode == isCommentMode)
		{
			return;
		}
		else
		{
			this.isCommentMode = isCommentMode;
			this.layoutChanged = true;
		}
	}

	@Override
	protected void init()
	{
		// set the orientation
		super.init();
	}

	/**
	 * Method gets the amount of views to show based on the factor, for later use in the layout
	 * factor 1 - 7
	 * factor 2 - 14
	 * factor 3 - 21
	 */
	private void getRealViewCount()
	{
		// Example: 15 views give 15 / 7 + 1 = 3 copies, 21 slots. 14 gives 3 as well. Up to 7
		// keeps the previous factor.
		if (viewCount > 7)
		{
			factor = (int) (viewCount / getMediaViewMaxCount()) + 1;
		}
		realViewCount = getMediaViewMaxCount() * (int) factor;
	}

	/**
	 * Inflates the layout once per factor into a vertical container and collects the media views.
	 */
	private void inflateLayout()
	{
		// With zero views nothing is inflated, so layoutChanged stays set for the next call.
		if (viewCount > 0)
		{
			removeAllViews();
			mediaViews = new TikAbsMediaView[realViewCount];

			// for viewCounts > 7 there will be more media rows in this container
			LinearLayout mediaViewContainer = new LinearLayout(getContext());
			mediaViewContainer.setOrientation(LinearLayout.VERTICAL); // always vertical layout
			LinearLayout.LayoutParams containerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			mediaViewContainer.setLayoutParams(containerLayoutParams);
			// inflates the layout and links its media views to the array
			// The amount of children views are taken according to the factor
			for (int x = 0; x < factor; x++)
			{
				LayoutInflater li = LayoutInflater.from(getContext());
				View childView = li.inflate(getLayoutRessource(), this, false);
				for (int i = 0; i < getMediaViewMaxCount(); i++)
				{
					int index = getMediaViewMaxCount() * x + i;
					// With four or fewer views, slots from index 2 on use ids shifted by 3, so
					// another arrangement inside the same layout is used.
					if (viewCount <= 4 && index > 1)
					{
						mediaViews[index] = childView
								.findViewById(findRessourceByString(getViewId(i + 3)));
					}
					else
					{
						mediaViews[index] = childView.findViewById(findRessourceByString(getViewId(i)));
					}
				}
				// add to the linear layout itself
				mediaViewContainer.addView(childView);
			}

			// add the container to this layout object
			addView(mediaViewContainer);
			layoutChanged = false;
		}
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
		// important you need to get the smallest amount with viewcount
		int lengthOfItems = Math.min(IMediaRow.getItems().length, viewCount);
		for (int i = 0; i < realViewCount; i++)
		{
			// Ids missing in the inflated layout leave null slots, which are skipped.
			if (mediaViews[i] != null)
			{
				if (i >= lengthOfItems)
				{
					mediaViews[i].setVisibility(GONE);
				}
				else
				{
					mediaViews[i].setVisibility(VISIBLE);
					IRowMediaItem currentMediaItem = IMediaRow.getItems()[i];
					mediaViews[i].bind(currentMediaItem, imageLoader, IntentStarter);
					// sets more only to the last
					if (i == lengthOfItems - 1)
					{
						mediaViews[i].setMoreCount(IMediaRow.getMoreCount() + getPlusDifference(lengthOfItems));
					}
				}
			}
		}
	}

	@Override
	protected int getLayoutOrientation()
	{
		return LinearLayout.VERTICAL;
	}

	@Override
	protected int getMediaViewMaxCount()
	{
		return 7; // max value per inflated layout
	}

	@Override
	protected String getViewBaseName()
	{
		return "row_media_dynamichigh_";
	}

	@Override
	protected int getPlusDifference(int itemCount)
	{
		return 0;
	}
}
