/*
 * An abstract FrameLayout that displays one media item. Each constructor inflates the subclass's
 * layout and caches the image, credit, "more" counter, play button and sync-state child views.
 * bind sets each child's visibility from the item's playable flag, credit text and sync data,
 * loads the proxied preview into the image, and wires clicks to the intent starter. setMoreCount
 * has to come after bind: bind hides the counter and may show the play button, and setMoreCount
 * reverses both when the count is positive.
 */
package com.tickaroo.ui.views.media.item;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.utils.image.TikImageProxyUrlBuilder;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.views.TikSyncStateView;

public abstract class TikAbsMediaView extends FrameLayout implements ITikMediaView
{

	// some views, but namely img and sync view
	protected ImageView imageView;
	protected TextView mediaCredits;
	protected TextView moreImages;
	protected View playButton;

	protected TikSyncStateView syncStateView;

	/**
	 * Called from init while the superclass constructor runs, before any subclass field
	 * initialisers, so implementations should return a constant rather than read instance state.
	 */
	protected abstract int getLayoutResource();

	public TikAbsMediaView(Context context)
	{
		super(context);
		init();
	}

	public TikAbsMediaView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public TikAbsMediaView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TikAbsMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init()
	{
		LayoutInflater li = LayoutInflater.from(getContext());
		// Attaching to this view makes the inflated children searchable by the findViewById calls
		// below. A layout missing one of these ids leaves that field null, and bind dereferences
		// all of them.
		li.inflate(getLayoutResource(), this, true);
		moreImages = findViewById(R.id.row_media_item_text);
		mediaCredits = findViewById(R.id.row_media_item_credits);
		imageView = findViewById(R.id.row_media_item_image);
		playButton = findViewById(R.id.row_media_item_play);
		syncStateView = findViewById(R.id.row_media_item_sync);
	}

	/**
	 * Binds data to this TikMediaView
	 *
	 * @param rowMediaItem
	 * @param IntentStarter
	 */
	@Override
	public void bind(IRowMediaItem rowMediaItem, ITikImageLoader imageLoader, final ITikIntentStarter IntentStarter)
	{
		if (rowMediaItem.getIsPlayable())
		{
			playButton.setVisibility(View.VISIBLE);
		}
		else
		{
			playButton.setVisibility(View.GONE);
		}
		if (TikStringUtils.isNotEmpty(rowMediaItem.getCredit()))
		{
			mediaCredits.setText(rowMediaItem.getCredit());
			mediaCredits.setVisibility(View.VISIBLE);
		}
		else
		{
			mediaCredits.setVisibility(View.GONE);
		}
		String imgUrl = TikImageProxyUrlBuilder.buildImageProxyUrl(rowMediaItem.getPreview(), getContext());
		imageLoader.loadImage(getContext(), imgUrl, imageView);
		// Reset on every bind so a reused view does not keep an earlier count. setMoreCount shows
		// the counter again when it is called afterwards.
		moreImages.setVisibility(View.GONE);
		if (IntentStarter != null)
		{
			// The whole view and the play button report the same click event carrying this item,
			// so tapping either behaves alike.
			setOnClickListener(v ->
					IntentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, rowMediaItem));
			playButton.setOnClickListener(v ->
					IntentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, rowMediaItem));
		}
		else
		{
			setClickable(false);
			playButton.setClickable(false);
		}

		if (rowMediaItem.getSync() != null)
		{
			syncStateView.bindView(rowMediaItem.getSync(), imageLoader);
			syncStateView.setVisibility(View.VISIBLE);
		}
		else
		{
			syncStateView.setVisibility(View.GONE);
		}

	}

	@Override
	public void setMoreCount(int moreCount)
	{
		// For example, 3 shows "+3" and hides the play button, because the counter takes its
		// place. Zero or a negative value only hides the counter.
		if (moreCount > 0)
		{
			moreImages.setVisibility(View.VISIBLE);
			moreImages.setText("+" + moreCount);
			playButton.setVisibility(View.GONE);
		}
		else
		{
			moreImages.setVisibility(View.GONE);
		}
	}
}
