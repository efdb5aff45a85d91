/*
 * Binds an event row's media items into one of four tile layouts, on top of the base event
 * binding. bindView first shows a title when there is exactly one item, then either hides the
 * media container or passes the media list to loadPicturesOfEvent. That method picks a layout by
 * item count: one, two, three, or four and more. It fills each tile through loadPreview, the
 * tile's sync-state view and setVideoClickEvent, then sets tile heights from the measured width.
 * mediaWidth is shared across binds: each multi-tile layout's listener overwrites it, and the
 * one-tile layout reuses any nonzero value instead of waiting for a draw pass. setUnpublishedState
 * dims the whole media area.
 */
package com.tickaroo.ui.recyclerview.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.utils.image.TikImageProxyUrlBuilder;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.imageloader.common.TikIconPackLoader;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.views.TikSyncStateView;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Variation of the eventviewholder that additional shows the image of an event
 */
public class EventViewHolderWithMedia extends EventViewHolder {

  /**
   * Tile fields are named by layout and position: the first word matches the layout used for that
   * many items, and the second is the item's position in the list (twoTwo shows item 1 of the
   * two-tile layout).
   */
  protected ImageView fourOne;

  /**
   * containerTwo, containerThree and containerFour each hold one multi-tile layout, and exactly
   * one layout is made visible per bind. mediaContainer wraps all of them and is hidden when the
   * row has no media.
   */
  protected View containerTwo, containerThree, containerFour, mediaContainer;

  protected ImageView oneOne;

  protected ImageView twoOne;

  protected ImageView twoTwo, threeOne, threeThree, threeTwo;

  protected ImageView fourTwo;

  protected ImageView fourFour;

  protected ImageView fourThree;

  /**
   * Last measured layout width in pixels. It stays 0 until a size listener has read a positive
   * width, and the one-tile case treats 0 as "not measured yet".
   */
  protected int mediaWidth;

  /**
   * Per-tile credit labels. loadPreview hides a label when the item has no credit and skips it
   * entirely when the view is null.
   */
  protected TextView oneOneCredits, twoOneCredits, threeOneCredits, fourOneCredits;
  protected TextView twoTwoCredits, threeTwoCredits, threeThreeCredits, fourTwoCredits;
  protected TextView fourThreeCredits, fourFourCredits;

  /**
   * Per-tile sync-state views, bound to the item's sync info or hidden when the item has none.
   */
  protected TikSyncStateView oneOneState, twoOneState, twoTwoState, threeOneState;
  protected TikSyncStateView threeTwoState, threeThreeState, fourOneState;
  protected TikSyncStateView fourTwoState, fourThreeState, fourFourState;

  protected ImageView oneOneIcon;
  protected ImageView twoOneIcon;
  protected ImageView twoTwoIcon;
  protected ImageView threeOneIcon;
  protected ImageView threeTwoIcon;
  protected ImageView threeThreeIcon;
  protected ImageView fourOneIcon;
  protected ImageView fourTwoIcon;
  protected ImageView fourThreeIcon;
  protected ImageView fourFourIcon;

  /**
   * Play overlays are reset to GONE at the start of every layout pass, and setVideoClickEvent
   * shows them again only for playable items.
   */
  protected View oneOnePlay;

  protected View twoOnePlay;

  protected View twoTwoPlay, threeOnePlay, threeThreePlay, threeTwoPlay;

  protected View fourOnePlay;

  protected View fourTwoPlay;

  protected View fourThreePlay;

  protected View fourFourPlay;

  /**
   * The label holds the "+N" count of extra items in the four-tile layout and is hidden when there
   * are exactly four.
   */
  protected TextView moreTextView;

  protected TextView mediaTitleText;

  /**
   * Looks up every tile, label, icon and overlay of all four layouts once, so that rebinding a
   * recycled holder never searches the view tree again. Views of unused layouts are kept and
   * merely hidden.
   */
  public EventViewHolderWithMedia(View itemView) {
    super(itemView);
    containerTwo = itemView.findViewById(R.id.ticker_row_media_container_two);
    containerThree = itemView.findViewById(R.id.ticker_row_media_container_three);
    containerFour = itemView.findViewById(R.id.ticker_row_media_container_four);
    mediaContainer = itemView.findViewById(R.id.ticker_row_media_container);

    oneOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_one_one);
    twoOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_two_one);
    twoTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_two_two);
    threeOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_three_one);
    threeTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_three_two);
    threeThree = (ImageView) itemView.findViewById(R.id.ticker_row_media_three_three);
    fourOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_one);
    fourTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_two);
    fourThree = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_three);
    fourFour = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_four);

    oneOneCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_one_one_credits);
    twoOneCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_two_one_credits);
    threeOneCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_three_one_credits);
    fourOneCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_four_one_credits);
    twoTwoCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_two_two_credits);
    threeTwoCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_three_two_credits);
    threeThreeCredits =
        (TextView) itemView.findViewById(R.id.ticker_row_media_three_three_credits);
    fourTwoCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_four_two_credits);
    fourThreeCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_four_three_credits);
    fourFourCredits = (TextView) itemView.findViewById(R.id.ticker_row_media_four_four_credits);

    oneOneState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_one_one_state);
    twoOneState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_two_one_state);
    twoTwoState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_two_two_state);
    threeOneState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_three_one_state);
    threeTwoState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_three_two_state);
    threeThreeState =
        (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_three_three_state);
    fourOneState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_four_one_state);
    fourTwoState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_four_two_state);
    fourThreeState =
        (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_four_three_state);
    fourFourState = (TikSyncStateView) itemView.findViewById(R.id.ticker_row_media_four_four_state);

    oneOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_one_one_icon);
    twoOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_two_one_icon);
    twoTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_two_two_icon);
    threeOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_three_one_icon);
    threeTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_three_two_icon);
    threeThreeIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_three_three_icon);
    fourOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_one_icon);
    fourTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_two_icon);
    fourThreeIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_three_icon);
    fourFourIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_four_four_icon);

    oneOnePlay = itemView.findViewById(R.id.ticker_row_media_one_one_play);
    twoOnePlay = itemView.findViewById(R.id.ticker_row_media_two_one_play);
    twoTwoPlay = itemView.findViewById(R.id.ticker_row_media_two_two_play);
    threeOnePlay = itemView.findViewById(R.id.ticker_row_media_three_one_play);
    threeTwoPlay = itemView.findViewById(R.id.ticker_row_media_three_two_play);
    threeThreePlay = itemView.findViewById(R.id.ticker_row_media_three_three_play);
    fourOnePlay = itemView.findViewById(R.id.ticker_row_media_four_one_play);
    fourTwoPlay = itemView.findViewById(R.id.ticker_row_media_four_two_play);
    fourThreePlay = itemView.findViewById(R.id.ticker_row_media_four_three_play);
    fourFourPlay = itemView.findViewById(R.id.ticker_row_media_four_four_play);

    // The "more" label belongs to the fourth tile of the four-tile layout.
    moreTextView = (TextView) itemView.findViewById(R.id.ticker_row_media_four_four_more);

    // The title of the media.
    mediaTitleText = (TextView) itemView.findViewById(R.id.row_event_media_title_text);
  }

  /**
   * Runs the base binding first and then casts the row to IEventRow. Any item bound to this holder
   * must carry that row type, or the cast throws ClassCastException.
   */
  @Override public void bindView(TikScreenItem item, ITikImageLoader imageLoader,
      ITikIntentStarter callback, OkHttpClient okHttpClient) {
    super.bindView(item, imageLoader, callback, okHttpClient);
    IEventRow eventRow = (IEventRow) item.getRow();

    // Show the media title.
    String title = null;
    // A title is only taken when there is exactly one media item. With two or more items, no title
    // is shown.
    if (eventRow.getMedia() != null && eventRow.getMedia().length == 1) {
      title = eventRow.getMedia()[0].getTitle();
    }

    // mediaTitleText may be absent from the inflated layout, so both branches check it for null
    // before touching it.
    if (TikStringUtils.isNotEmpty(title) && mediaTitleText != null) {
      mediaTitleText.setText(title);
      mediaTitleText.setVisibility(View.VISIBLE);
    } else if (mediaTitleText != null) {
      mediaTitleText.setVisibility(View.GONE);
    }

    if (eventRow.getMedia() != null) {
      List<IRowMediaItem> mediaList = Arrays.asList(eventRow.getMedia());
      int mediaSize = mediaList.size();

      // An empty array is treated like a null array. loadPicturesOfEvent therefore always gets at
      // least one item, which its switch needs because every case reads index 0.
      if (mediaSize > 0) {
        mediaContainer.setVisibility(View.VISIBLE);
        loadPicturesOfEvent(mediaSize, mediaList, imageLoader, callback);
      } else {
        mediaContainer.setVisibility(View.GONE);
      }
    } else {
      mediaContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Dims the media area to 40% opacity for unpublished rows. The else branch restores full opacity
   * so that a recycled holder does not stay dimmed.
   */
  @Override protected void setUnpublishedState(boolean unpublished) {
    super.setUnpublishedState(unpublished);
    if (unpublished) {
      mediaContainer.setAlpha(0.4f);
    } else {
      mediaContainer.setAlpha(1f);
    }
  }

  /**
   * Container clicks report the media item to the callback as CLICK_EVENT only when the item has a
   * ref whose class the callback accepts. For playable items, the play overlay forwards its own
   * taps to the container through performClick, so both paths report the same event.
   */
  private void setVideoClickEvent(View videoView, final View videoContainer,
      final IRowMediaItem clickMedia, final ITikIntentStarter callback) {
    // The container listener is cleared when the new item has no valid ref, so a recycled tile
    // does not keep an older listener.
    if (clickMedia.getRef() != null && callback.isValidReftype(clickMedia.getRef().getClass())) {
      // setOnClickListener also marks the view clickable again. This undoes the
      // setClickable(false) that an earlier bind may have applied to this recycled tile.
      videoContainer.setOnClickListener(v -> {
        callback.didInteract(IUIEventWrapper.CLICK_EVENT, clickMedia);
      });
    } else {
      videoContainer.setOnClickListener(null);
      videoContainer.setClickable(false);
    }
    // Playable items show the overlay. Whether the overlay reacts to taps depends on the same ref
    // check used for the container.
    if (clickMedia.getIsPlayable()) {
      videoView.setVisibility(View.VISIBLE);
      if (clickMedia.getRef() != null && callback.isValidReftype(clickMedia.getRef().getClass())) {
        videoView.setOnClickListener(v -> {
          videoContainer.performClick();
        });
      } else {
        // Without a usable ref, the overlay stays visible as a marker but is made neither
        // clickable nor focusable.
        videoView.setClickable(false);
        videoView.setFocusable(false);
      }
    } else {
      // Non-playable items hide the overlay and drop any listener left from a previous bind.
      videoView.setVisibility(View.GONE);
      videoView.setOnClickListener(null);
    }
  }

  /**
   * Fills the credit label, then loads the preview, either as an icon-pack drawable into the icon
   * view or as a proxied image into the preview view. Every branch resets the view it does not
   * use, so a recycled tile shows nothing from its previous item.
   */
  private void loadPreview(IRowMediaItem clickMedia, ImageView preview, ImageView icon,
      ITikImageLoader imageLoader, TextView credits) {
    String creditsText = clickMedia.getCredit();

    /**
     * If the credits view is not available, ignore it.
     */
    if (credits != null) {
      if (TikStringUtils.isNotEmpty(creditsText)) {
        credits.setVisibility(View.VISIBLE);
        credits.setText(creditsText);
      } else {
        credits.setVisibility(View.GONE);
      }
    }

    String url = clickMedia.getPreview();
    if (TikStringUtils.isNotEmpty(url)) {
      // Icon-pack previews are drawn by TikIconPackLoader into the icon view. The preview image is
      // cleared first so that an old photo does not remain beneath the icon.
      if (url.startsWith("tik-iconpack://")) {
        preview.setImageDrawable(null);
        TikIconPackLoader.getInstance().loadDrawable(url, icon);
        icon.setVisibility(View.VISIBLE);
      } else {
        icon.setVisibility(View.GONE);
        // Other URLs are rewritten by TikImageProxyUrlBuilder before loading. context is a field
        // inherited from EventViewHolder.
        imageLoader.loadImage(context, TikImageProxyUrlBuilder.buildImageProxyUrl(url, context),
            preview);
      }
    } else {
      // With no preview URL, the photo is cleared and the icon hidden, leaving an empty tile.
      preview.setImageDrawable(null);
      icon.setVisibility(View.GONE);
    }
  }

  /**
   * eventAmount must equal eventMedia.size() and be at least 1, because each case reads indices up
   * to its tile count. With more than four items, only indices 0 to 3 are bound.
   */
  private void loadPicturesOfEvent(int eventAmount, List<IRowMediaItem> eventMedia,
      ITikImageLoader imageLoader, final ITikIntentStarter callback) {
    IRowMediaItem item;

    // Clearing all ten overlays first means overlays in layouts that end up hidden carry no state
    // from an earlier bind. setVideoClickEvent then re-shows the overlays that are needed.
    oneOnePlay.setVisibility(View.GONE);
    twoOnePlay.setVisibility(View.GONE);
    twoTwoPlay.setVisibility(View.GONE);
    threeOnePlay.setVisibility(View.GONE);
    threeTwoPlay.setVisibility(View.GONE);
    threeThreePlay.setVisibility(View.GONE);
    fourOnePlay.setVisibility(View.GONE);
    fourTwoPlay.setVisibility(View.GONE);
    fourThreePlay.setVisibility(View.GONE);
    fourFourPlay.setVisibility(View.GONE);

    switch (eventAmount) {
      case 1:
        oneOne.setVisibility(View.VISIBLE);
        containerTwo.setVisibility(View.GONE);
        containerThree.setVisibility(View.GONE);
        containerFour.setVisibility(View.GONE);

        item = eventMedia.get(0);

        loadPreview(item, oneOne, oneOneIcon, imageLoader, oneOneCredits);

        // The state view is bound only when the item has sync info. Otherwise it is hidden, so it
        // cannot show a previous item's state.
        if (item.getSync() != null) {
          oneOneState.bindView(item.getSync(), imageLoader);
        } else {
          oneOneState.setVisibility(View.GONE);
        }

        setVideoClickEvent(oneOnePlay, oneOne, item, callback);

        // Until a width is known, height is set in a pre-draw pass. The single tile gets a 2:1
        // shape: a measured width of 1080 gives a height of 540.
        if (mediaWidth == 0) {
          // change height depending on size
          oneOne.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                // Returning true lets the frame draw. The listener stays attached and retries on
                // every pre-draw until getWidth is positive, then removes itself. oneOne's parent
                // must use FrameLayout.LayoutParams, or the cast throws.
                @Override public boolean onPreDraw() {
                  mediaWidth = oneOne.getWidth();
                  if (mediaWidth > 0) {
                    float height = mediaWidth / (float) 2;
                    FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) oneOne.getLayoutParams();
                    params.height = (int) height;
                    oneOne.setLayoutParams(params);
                    oneOne.getViewTreeObserver().removeOnPreDrawListener(this);
                  }
                  return true;
                }
              });
        } else {
          // change height depending on size
          FrameLayout.LayoutParams params =
              (FrameLayout.LayoutParams) oneOne.getLayoutParams();

          // Reuses the cached width without waiting for layout. A cached 720 gives a height of
          // 360. This width may have been measured by any layout's container, not only oneOne.
          float height = mediaWidth / (float) 2;

          params.height = (int) height;
          oneOne.setLayoutParams(params);
        }

        break;
      case 2:
        oneOne.setVisibility(View.GONE);
        containerTwo.setVisibility(View.VISIBLE);
        containerThree.setVisibility(View.GONE);
        containerFour.setVisibility(View.GONE);

        item = eventMedia.get(0);
        loadPreview(item, twoOne, twoOneIcon, imageLoader, twoOneCredits);


        if (item.getSync() != null) {
          twoOneState.bindView(item.getSync(), imageLoader);
        } else {
          twoOneState.setVisibility(View.GONE);
        }

        setVideoClickEvent(twoOnePlay, twoOne, item, callback);

        item = eventMedia.get(1);

        loadPreview(item, twoTwo, twoTwoIcon, imageLoader, twoTwoCredits);

        if (item.getSync() != null) {
          twoTwoState.bindView(item.getSync(), imageLoader);
        } else {
          twoTwoState.setVisibility(View.GONE);
        }
        setVideoClickEvent(twoTwoPlay, twoTwo, item, callback);

        // A new listener is added on every bind and detaches itself only after reading a positive
        // width. Both tiles get a third of the container width as height: a 900-pixel container
        // gives 300-pixel tiles.
        containerTwo.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {

              @Override public void onGlobalLayout() {
                // Overwrites the shared mediaWidth with this container's width, and later one-tile
                // binds then take their height from it.
                mediaWidth = containerTwo.getWidth();
                if (mediaWidth > 0) {
                  float height = mediaWidth / (float) 3;

                  // change height depending on size
                  ViewGroup.LayoutParams params = twoOne.getLayoutParams();
                  params.height = (int) height;
                  twoOne.setLayoutParams(params);

                  // change height depending on size
                  params = twoTwo.getLayoutParams();
                  params.height = (int) height;
                  twoTwo.setLayoutParams(params);
                  containerTwo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              }
            });
        break;
      case 3:
        oneOne.setVisibility(View.GONE);
        containerTwo.setVisibility(View.GONE);
        containerThree.setVisibility(View.VISIBLE);
        containerFour.setVisibility(View.GONE);

        item = eventMedia.get(0);
        loadPreview(item, threeOne, threeOneIcon, imageLoader, threeOneCredits);

        if (item.getSync() != null) {
          threeOneState.bindView(item.getSync(), imageLoader);
        } else {
          threeOneState.setVisibility(View.GONE);
        }

        setVideoClickEvent(threeOnePlay, threeOne, item, callback);

        // The three-tile layout binds items 0, 1 and 2 in order, each with the same credit,
        // sync-state and click steps as the other layouts.
        item = eventMedia.get(1);

        loadPreview(item, threeTwo, threeTwoIcon, imageLoader, threeTwoCredits);

        if (item.getSync() != null) {
          threeTwoState.bindView(item.getSync(), imageLoader);
        } else {
          threeTwoState.setVisibility(View.GONE);
        }
        setVideoClickEvent(threeTwoPlay, threeTwo, item, callback);

        item = eventMedia.get(2);

        loadPreview(item, threeThree, threeThreeIcon, imageLoader, threeThreeCredits);

        if (item.getSync() != null) {
          threeThreeState.bindView(item.getSync(), imageLoader);
        } else {
          threeThreeState.setVisibility(View.GONE);
        }
        setVideoClickEvent(threeThreePlay, threeThree, item, callback);

        // Same self-removing sizing as the two-tile case: each of the three tiles gets height
        // width / 3, truncated to an int, so a 1000-pixel container gives 333.
        containerThree.getViewTreeObserver().addOnGlobalLayoutListener(

            new ViewTreeObserver.OnGlobalLayoutListener() {

              @Override public void onGlobalLayout() {
                // As in the two-tile case, the measured container width replaces the shared
                // mediaWidth.
                mediaWidth = containerThree.getWidth();
                if (mediaWidth > 0) {
                  float height = mediaWidth / (float) 3;

                  // change height depending on size
                  ViewGroup.LayoutParams params = threeOne.getLayoutParams();
                  params.height = (int) height;
                  threeOne.setLayoutParams(params);

                  // change height depending on size
                  params = threeTwo.getLayoutParams();
                  params.height = (int) height;
                  threeTwo.setLayoutParams(params);

                  // change height depending on size
                  params = threeThree.getLayoutParams();
                  params.height = (int) height;
                  threeThree.setLayoutParams(params);
                  containerThree.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              }
            });
        break;
      // Covers four or more items. Tiles show items 0 to 3, and any later items are only counted
      // in the "more" label.
      default:// 4 or more
        oneOne.setVisibility(View.GONE);
        containerTwo.setVisibility(View.GONE);
        containerThree.setVisibility(View.GONE);
        containerFour.setVisibility(View.VISIBLE);

        item = eventMedia.get(0);

        loadPreview(item, fourOne, fourOneIcon, imageLoader, fourOneCredits);

        if (item.getSync() != null) {
          fourOneState.bindView(item.getSync(), imageLoader);
        } else {
          fourOneState.setVisibility(View.GONE);
        }

        setVideoClickEvent(fourOnePlay, fourOne, item, callback);

        item = eventMedia.get(1);

        loadPreview(item, fourTwo, fourTwoIcon, imageLoader, fourTwoCredits);

        if (item.getSync() != null) {
          fourTwoState.bindView(item.getSync(), imageLoader);
        } else {
          fourTwoState.setVisibility(View.GONE);
        }
        setVideoClickEvent(fourTwoPlay, fourTwo, item, callback);

        item = eventMedia.get(2);

        loadPreview(item, fourThree, fourThreeIcon, imageLoader, fourThreeCredits);

        if (item.getSync() != null) {
          fourThreeState.bindView(item.getSync(), imageLoader);
        } else {
          fourThreeState.setVisibility(View.GONE);
        }
        setVideoClickEvent(fourThreePlay, fourThree, item, callback);

        item = eventMedia.get(3);

        loadPreview(item, fourFour, fourFourIcon, imageLoader, fourFourCredits);

        if (item.getSync() != null) {
          fourFourState.bindView(item.getSync(), imageLoader);
        } else {
          fourFourState.setVisibility(View.GONE);
        }
        setVideoClickEvent(fourFourPlay, fourFour, item, callback);

        // The label counts the fourth tile's own item plus every item not shown. With 7 items it
        // reads "+4" (7 - 3), and with exactly 4 items it is hidden.
        if (eventAmount > 4) {
          moreTextView.setText("+" + (eventAmount - 3));
          moreTextView.setVisibility(View.VISIBLE);
        } else {
          moreTextView.setVisibility(View.GONE);
        }

        // Sizes the four tiles the same way as the smaller layouts, with height equal to a third
        // of containerFour's width.
        containerFour.getViewTreeObserver().addOnGlobalLayoutListener(

            new ViewTreeObserver.OnGlobalLayoutListener() {

              @Override public void onGlobalLayout() {
                mediaWidth = containerFour.getWidth();
                if (mediaWidth > 0) {
                  float height = mediaWidth / (float) 3;

                  // change height depending on size
                  ViewGroup.LayoutParams params = fourOne.getLayoutParams();
                  params.height = (int) height;
                  fourOne.setLayoutParams(params);

                  // change height depending on size
                  params = fourTwo.getLayoutParams();
                  params.height = (int) height;
                  fourTwo.setLayoutParams(params);

                  // change height depending on size
                  params = fourThree.getLayoutParams();
                  params.height = (int) height;
                  fourThree.setLayoutParams(params);

                  // change height depending on size
                  params = fourFour.getLayoutParams();
                  params.height = (int) height;
                  fourFour.setLayoutParams(params);

                  // The "more" label gets the same height as the tiles, so it matches the fourth
                  // tile it sits in.
                  params = moreTextView.getLayoutParams();
                  params.height = (int) height;
                  moreTextView.setLayoutParams(params);
                  containerFour.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              }
            });
        break;
    }
  }
}
