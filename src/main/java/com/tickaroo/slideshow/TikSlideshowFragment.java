/*
 * Shows one slideshow entry on a pager page: an image or icon, an optional play button, a caption,
 * credits, event state and a ticker link. The builder injects the arguments in onAttach. Views are
 * bound in onViewCreated, and updateUI then fills them from slideshowRow; the adapter can later
 * swap the row through setSlideshowItem and redraw. Several casts assume the host is a
 * TikSlideshowActivity, which also decides whether the text container is shown. When the page
 * becomes visible to the user, it reports a view to the tracking callback.
 */
package com.tickaroo.slideshow;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.IRowTicker;
import com.tickaroo.apimodel.ISlideshowRow;
import com.tickaroo.apimodel.android.LiveState;
import com.tickaroo.apimodel.android.TimeState;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.TikTickerConfig;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.utils.image.TikImageProxyUrlBuilder;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.slideshow.photo.PhotoView;
import com.tickaroo.slideshow.utils.video.TikSlideshowUtils;
import com.tickaroo.slideshow.video.TikVideoActivity;
import com.tickaroo.tiklib.display.TikBarUtils;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.views.TikSyncStateView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TikSlideshowFragment extends Fragment {

	boolean isFanMode;

	boolean isProfileMode;

	ISlideshowRow slideshowRow;

	private TextView text;
	private PhotoView photoView;
	private ImageView previewIcon;
	private EventBus eventBus;
	private TikSyncStateView syncStateView;
	private ITikImageLoader imageLoader;
	private View eventContainer;
	private TextView mediaTitle;
	private TextView mediaCredits;
	private TextView stateText;
	private TextView eventStateDate;
	private AppCompatButton tickerRef;
	private View playButton;
	private View loadingView;
	private String trackInfo;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Must run before any use of slideshowRow or the mode flags; it throws
		// IllegalStateException if the fragment was not created through
		// TikSlideshowFragmentBuilder.
		TikSlideshowFragmentBuilder.injectArguments(this);
		imageLoader = Tickaroo.getHttpConfig().getImageLoader();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, so the injected row and flags survive
		// a rotation.
		setRetainInstance(true);
		eventBus = EventBus.getDefault();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters only when this fragment is registered.
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_gallery, container, false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		previewIcon = (ImageView) view.findViewById(R.id.preview_icon);
		photoView = (PhotoView) view.findViewById(R.id.gallery_fragment_image);
		syncStateView = (TikSyncStateView) view.findViewById(R.id.gallery_sync_state);
		loadingView = view.findViewById(R.id.loadingView);
		text = (TextView) view.findViewById(R.id.ticker_row_event_text);
		mediaTitle = (TextView) view.findViewById(R.id.ticker_row_media_title);
		mediaCredits = (TextView) view.findViewById(R.id.ticker_row_media_credits);
		stateText = (TextView) view.findViewById(R.id.ticker_row_event_state_text);
		eventStateDate = (TextView) view.findViewById(R.id.ticker_row_event_state_date);
		eventContainer = view.findViewById(R.id.fragment_gallery_event_container);
		playButton = view.findViewById(R.id.play_button);
		tickerRef = (AppCompatButton) view.findViewById(R.id.gallery_ticker_ref);
		updateUI();
	}

	private void updateUI() {
		// A tap on the photo asks the host activity to toggle its status bar.
		photoView.setOnViewTapListener((view, v, v1) -> ((TikSlideshowActivity)getActivity()).toggleStatusBar());

		// The sync badge needs both a sync object and a non-empty icon; otherwise it is hidden.
		if (slideshowRow.getSync() != null && TikStringUtils.isNotEmpty(slideshowRow.getSync().getIcon())) {
			syncStateView.setVisibility(View.VISIBLE);
			syncStateView.bindView(slideshowRow.getSync(), imageLoader);
		} else {
			syncStateView.setVisibility(View.GONE);
		}

		// With an empty URL neither branch runs, and the image views keep their current state.
		if (TikStringUtils.isNotEmpty(slideshowRow.getUrl())) {

			// Icon-pack URLs load straight into the small preview icon, and the loading view is
			// hidden. Any other URL is rewritten by the image proxy builder and loaded into the
			// zoomable photo view.
			if (slideshowRow.getUrl().startsWith("tik-iconpack://")) {
				loadingView.setVisibility(View.GONE);
				photoView.setVisibility(View.GONE);
				previewIcon.setVisibility(View.VISIBLE);
				imageLoader.loadImage(this, slideshowRow.getUrl(), previewIcon);
			} else {
				photoView.setVisibility(View.VISIBLE);
				previewIcon.setVisibility(View.GONE);
				imageLoader.loadImage(this, TikImageProxyUrlBuilder.buildImageProxyUrl(slideshowRow.getUrl(), getActivity()), photoView);
			}
		}

		setEventStuff();

		setShowText(((TikSlideshowActivity) requireActivity()).isTextVisible());
		// A playable row turns off zooming and shows a play button that opens the video activity
		// with the row's video qualities. Otherwise the click listener is cleared, so a rebind
		// never keeps a stale video.
		if (slideshowRow.getIsPlayable()) {
			photoView.setZoomable(false);
			playButton.setVisibility(View.VISIBLE);
			playButton.setOnClickListener(v -> {
				startActivity(TikVideoActivity.getStarterIntent(getActivity(), TikSlideshowUtils.getVideoQualities(slideshowRow)));
			});
		} else {
			photoView.setZoomable(true);
			playButton.setVisibility(View.GONE);
			playButton.setOnClickListener(null);
		}

		// In portrait, the bottom margin of the caption is set to the navigation bar height.
		if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
			param.setMargins(0, 0, 0, TikBarUtils.getNavigationBarHeight(getActivity()));
		}

	}

	/**
	 * Fills the ticker link, caption, credits and event state. The ticker link is handled first
	 * because it depends only on the row.
	 */
	private void setEventStuff() {
		IEventRow event = slideshowRow.getEvent();
		// The ticker button appears only in profile mode with a non-null ticker. A click passes
		// the ticker ref, the fan-mode flag and the track info to the ref handler.
		if (isProfileMode) {
			IRowTicker ticker = slideshowRow.getTicker();
			if (ticker != null) {
				tickerRef.setText(ticker.getTitle());
				tickerRef.setVisibility(View.VISIBLE);
				tickerRef.setOnClickListener(v -> TikTickerConfig.getRefHandler().handleRef(getActivity(), ticker.getRef(), "", isFanMode, trackInfo));
			} else {
				tickerRef.setVisibility(View.GONE);
			}
		} else {
			tickerRef.setVisibility(View.GONE);
		}

		// Without an event, the caption, credits and state views keep whatever the layout or an
		// earlier bind left in them.
		if (event == null) {
			return;
		}

		// The row's own title wins over the event title. Exactly one of the two title views is
		// shown, or neither if both titles are empty.
		if (TikStringUtils.isNotEmpty(slideshowRow.getTitle())) {
			String mediaTitleStr = slideshowRow.getTitle();
			mediaTitle.setText(mediaTitleStr);
			mediaTitle.setVisibility(View.VISIBLE);
			text.setVisibility(View.GONE);
		} else {
			if (TikStringUtils.isNotEmpty(event.getTitle())) {
				String eventText = event.getTitle();
				text.setText(eventText);
				text.setVisibility(View.VISIBLE);
				mediaTitle.setVisibility(View.GONE);
			} else {
				text.setVisibility(View.GONE);
				mediaTitle.setVisibility(View.GONE);
			}
		}

		if (TikStringUtils.isNotEmpty(slideshowRow.getCredit())) {
			String mediaCreditsStr = slideshowRow.getCredit();
			mediaCredits.setText(mediaCreditsStr);
			mediaCredits.setVisibility(View.VISIBLE);
		} else {
			mediaCredits.setVisibility(View.GONE);
		}

		IAbstractState abstractState = event.getState();
		// A live state shows its text, hidden when empty. A time state shows a formatted time
		// instead; any other state type leaves both views unchanged.
		if (abstractState != null) {
			if(abstractState instanceof LiveState){
				//hide eventstatedate
				eventStateDate.setVisibility(View.GONE);
				stateText.setVisibility(View.VISIBLE);
				String stateTextStr = ((LiveState) abstractState).getText();
				if (TikStringUtils.isEmpty(stateTextStr)) {
					stateText.setVisibility(View.GONE);
				} else {
					stateText.setVisibility(View.VISIBLE);
					stateText.setText(stateTextStr);
				}
			} else if (abstractState instanceof TimeState) {
				//set eventstate date
				eventStateDate.setVisibility(View.VISIBLE);
				stateText.setVisibility(View.GONE);
				long timeStamp = ((TimeState) abstractState).getTs();
				// The timestamp is treated as seconds and scaled to milliseconds.
				Date date = new Date(timeStamp * 1000);
				String timeFormat = DateFormat.getTimeFormat(getActivity()).format(date);
				String[] splitString = timeFormat.split(" ");
				// A formatted time made of two space-separated parts is split over two lines, so
				// "3:45 PM" becomes "3:45" above "PM". A 24-hour "15:45" stays on one line.
				if (splitString.length == 2) {
					eventStateDate.setText(splitString[0] + "\n" + splitString[1]);
				} else {
					eventStateDate.setText(timeFormat);
				}
			}
		}
	}

	/**
	 * Pass updateUi as true only once onViewCreated has bound the views, because updateUI uses
	 * them without null checks.
	 */
	public void setSlideshowItem(ISlideshowRow row, boolean updateUi, boolean isProfileMode) {
		this.slideshowRow = row;
		this.isProfileMode = isProfileMode;
		if (updateUi) {
			updateUI();
		}
	}

	public void setShowText(boolean isTextVisible) {
		// The null check lets the activity call this before the views exist; nothing changes until
		// then.
		if (text != null) {
			if (isTextVisible) {
				eventContainer.setVisibility(View.VISIBLE);
			} else {
				eventContainer.setVisibility(View.GONE);
			}
		}
	}

	public void setTrackInfo(String trackInfo) {
		this.trackInfo = trackInfo;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Reports only when a tracking callback is configured and the page is becoming visible.
		// The identifier and the activity's trackable action are skipped when no row is set yet.
		if (TikTrackConfig.getTrackCallback() != null && isVisibleToUser) {
			Map<String, Object> customFields = new HashMap<>(2);
			if (slideshowRow != null) {
				customFields.put("identifier", slideshowRow.get_id());
				((TikSlideshowActivity)getActivity()).triggerAction(slideshowRow.getTrackable());
			}
			customFields.put("info", trackInfo);
			TikTrackConfig.getTrackCallback().viewAppeared("/android/Slideshow", isFanMode, ITikTrackCallback.LoadType.TYPE_LOAD, customFields);
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
}
