/*
 * Shows the media items of a row as a grid of image previews in a RecyclerView. The delegate
 * claims rows whose model is an IShortenedMediaRow and passes each bind to the view holder, along
 * with its image loader and intent starter. The holder picks one of five layouts for the first
 * five items by their count. With six or more items it also fills a second layout, in the mirrored
 * container, for items six to ten; later items are never read. Each cell loads its picture or icon
 * through loadPreview and gets its clicks and play overlay from setVideoClickEvent. Cell heights
 * are set after layout from a width stored in the holder's mediaWidth field.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IShortenedMediaRow;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.utils.image.TikImageProxyUrlBuilder;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.imageloader.common.TikIconPackLoader;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter logic: 1.) shows between 1 and 10 images. The media-array might provide more than 10
 * images, so any image beyond the maximum number is cut off.
 *
 * <p>2.) Which view shall be shown ? <br/> This is defined by the amount of images
 */
public class ShortenedMediaAdapterDelegate
    extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ShortenedMediaAdapterDelegate.ShortenedMediaViewHolder> {

  /**
   * Given to every holder on each bind rather than stored in it, so a recycled holder always uses
   * this delegate's loader and starter.
   */
  private ITikImageLoader imageLoader;
  private ITikIntentStarter intentStarter;

  /**
   * The activity goes to the base delegate, which supplies the inflater used in
   * onCreateViewHolder.
   */
  public ShortenedMediaAdapterDelegate(Activity activity, ITikImageLoader imageLoader, ITikIntentStarter intentStarter) {
    super(activity);
    this.imageLoader = imageLoader;
    this.intentStarter = intentStarter;
  }

  /**
   * Matches only on the row's runtime type, so position and the surrounding list play no part;
   * bindView's cast to IShortenedMediaRow depends on this check having passed.
   */
  @Override
  protected boolean isForViewType(TikScreenItem feedItem, List<TikScreenItem> items, int position) {
    return feedItem.getRow() instanceof IShortenedMediaRow;
  }

  /**
   * The parent is passed only for layout parameters, with attachToRoot false, because the
   * RecyclerView attaches the item view itself.
   */
  @Override
  public ShortenedMediaViewHolder onCreateViewHolder(ViewGroup parent) {
    return new ShortenedMediaViewHolder(inflater.inflate(R.layout.row_shortened_media, parent, false));
  }

  /**
   * Each bind fully resets the holder's visibility, previews and listeners for the new row,
   * because holders are recycled between rows with different item counts.
   */
  @Override
  protected void onBindViewHolder(TikScreenItem row, ShortenedMediaViewHolder holder) {
    holder.bindView(row, imageLoader, intentStarter);
  }

  /**
   * Holds one view reference per cell of all ten layouts, looked up once in the constructor. It
   * also keeps the last measured width, which bindView turns into cell heights.
   */
  static class ShortenedMediaViewHolder extends TikCardViewHolder {

    protected View containerSix;
    /**
     * One group view per multi-cell layout. The first switch toggles containers two to five and
     * the second toggles seven to ten; the one- and six-item layouts toggle their single ImageView
     * directly.
     */
    protected View containerTwo;
    protected View containerThree;
    protected View containerFour;
    protected View containerFive;
    protected View containerSeven;
    protected View containerEight;
    protected View containerNine;
    protected View containerTen;
    /**
     * Shown for any non-empty item list. The mirrored container is shown only when there are at
     * least six items, since only then does the second switch fill it.
     */
    protected View mediaContainer;
    protected View mediaContainerMirrored;

    /**
     * Cells are named by layout, then position. For example, fourThree is the third cell of the
     * four-item layout and gets media.get(2). Cells in layouts six to ten start at index five, so
     * sevenOne gets media.get(5).
     */
    protected ImageView oneOne;

    protected ImageView twoOne;
    protected ImageView twoTwo;

    protected ImageView threeOne;
    protected ImageView threeTwo;
    protected ImageView threeThree;

    protected ImageView fourOne;
    protected ImageView fourTwo;
    protected ImageView fourThree;
    protected ImageView fourFour;

    protected ImageView fiveOne;
    protected ImageView fiveTwo;
    protected ImageView fiveThree;
    protected ImageView fiveFour;
    protected ImageView fiveFive;

    protected ImageView sixOne;

    protected ImageView sevenOne;
    protected ImageView sevenTwo;

    protected ImageView eightOne;
    protected ImageView eightTwo;
    protected ImageView eightThree;

    protected ImageView nineOne;
    protected ImageView nineTwo;
    protected ImageView nineThree;
    protected ImageView nineFour;

    protected ImageView tenOne;
    protected ImageView tenTwo;
    protected ImageView tenThree;
    protected ImageView tenFour;
    protected ImageView tenFive;

    /**
     * One icon view per cell. loadPreview shows it with an icon-pack drawable for tik-iconpack
     * URLs and hides it for any other URL.
     */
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

    protected ImageView fiveOneIcon;
    protected ImageView fiveTwoIcon;
    protected ImageView fiveThreeIcon;
    protected ImageView fiveFourIcon;
    protected ImageView fiveFiveIcon;

    protected ImageView sixOneIcon;

    protected ImageView sevenOneIcon;
    protected ImageView sevenTwoIcon;

    protected ImageView eightOneIcon;
    protected ImageView eightTwoIcon;
    protected ImageView eightThreeIcon;

    protected ImageView nineOneIcon;
    protected ImageView nineTwoIcon;
    protected ImageView nineThreeIcon;
    protected ImageView nineFourIcon;

    protected ImageView tenOneIcon;
    protected ImageView tenTwoIcon;
    protected ImageView tenThreeIcon;
    protected ImageView tenFourIcon;
    protected ImageView tenFiveIcon;

    /**
     * One play overlay per cell. setVideoClickEvent shows it only for playable items, and
     * loadPicturesOfEvent hides all of them before each bind.
     */
    protected View oneOnePlay;

    protected View twoOnePlay;
    protected View twoTwoPlay;

    protected View threeOnePlay;
    protected View threeTwoPlay;
    protected View threeThreePlay;

    protected View fourOnePlay;
    protected View fourTwoPlay;
    protected View fourThreePlay;
    protected View fourFourPlay;

    protected View fiveOnePlay;
    protected View fiveTwoPlay;
    protected View fiveThreePlay;
    protected View fiveFourPlay;
    protected View fiveFivePlay;

    protected View sixOnePlay;

    protected View sevenOnePlay;
    protected View sevenTwoPlay;

    protected View eightOnePlay;
    protected View eightTwoPlay;
    protected View eightThreePlay;

    protected View nineOnePlay;
    protected View nineTwoPlay;
    protected View nineThreePlay;
    protected View nineFourPlay;

    protected View tenOnePlay;
    protected View tenTwoPlay;
    protected View tenThreePlay;
    protected View tenFourPlay;
    protected View tenFivePlay;

    /** last measured width of the visible media view, used to derive the image heights */
    protected int mediaWidth = 0;

    /**
     * Looks up every cell, icon and overlay by id in row_shortened_media. Each id must exist
     * there, because findViewById returns null for a missing id and the bind code calls methods on
     * these fields without null checks.
     */
    public ShortenedMediaViewHolder(View itemView) {
      super(itemView);

      containerTwo = itemView.findViewById(R.id.ticker_row_media_container_two);
      containerThree = itemView.findViewById(R.id.ticker_row_media_container_three);
      containerFour = itemView.findViewById(R.id.ticker_row_media_container_four);
      containerFive = itemView.findViewById(R.id.ticker_row_media_container_five);
      containerSeven = itemView.findViewById(R.id.ticker_row_media_container_seven);
      containerEight = itemView.findViewById(R.id.ticker_row_media_container_eight);
      containerNine = itemView.findViewById(R.id.ticker_row_media_container_nine);
      containerTen = itemView.findViewById(R.id.ticker_row_media_container_ten);

      mediaContainer = itemView.findViewById(R.id.ticker_row_media_container);
      mediaContainerMirrored = itemView.findViewById(R.id.ticker_row_media_container_mirrored);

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

      fiveOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_one);
      fiveTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_two);
      fiveThree = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_three);
      fiveFour = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_four);
      fiveFive = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_five);

      sixOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_six_one);

      sevenOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_seven_one);
      sevenTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_seven_two);

      eightOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_eight_one);
      eightTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_eight_two);
      eightThree = (ImageView) itemView.findViewById(R.id.ticker_row_media_eight_three);

      nineOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_one);
      nineTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_two);
      nineThree = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_three);
      nineFour = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_four);

      tenOne = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_one);
      tenTwo = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_two);
      tenThree = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_three);
      tenFour = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_four);
      tenFive = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_five);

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

      fiveOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_one_icon);
      fiveTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_two_icon);
      fiveThreeIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_three_icon);
      fiveFourIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_four_icon);
      fiveFiveIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_five_five_icon);

      sixOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_six_one_icon);

      sevenOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_seven_one_icon);
      sevenTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_seven_two_icon);

      eightOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_eight_one_icon);
      eightTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_eight_two_icon);
      eightThreeIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_eight_three_icon);

      nineOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_one_icon);
      nineTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_two_icon);
      nineThreeIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_three_icon);
      nineFourIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_nine_four_icon);

      tenOneIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_one_icon);
      tenTwoIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_two_icon);
      tenThreeIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_three_icon);
      tenFourIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_four_icon);
      tenFiveIcon = (ImageView) itemView.findViewById(R.id.ticker_row_media_ten_five_icon);

      // initializing of all play icons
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

      fiveOnePlay = itemView.findViewById(R.id.ticker_row_media_five_one_play);
      fiveTwoPlay = itemView.findViewById(R.id.ticker_row_media_five_two_play);
      fiveThreePlay = itemView.findViewById(R.id.ticker_row_media_five_three_play);
      fiveFourPlay = itemView.findViewById(R.id.ticker_row_media_five_four_play);
      fiveFivePlay = itemView.findViewById(R.id.ticker_row_media_five_five_play);

      sixOnePlay = itemView.findViewById(R.id.ticker_row_media_six_one_play);

      sevenOnePlay = itemView.findViewById(R.id.ticker_row_media_seven_one_play);
      sevenTwoPlay = itemView.findViewById(R.id.ticker_row_media_seven_two_play);

      eightOnePlay = itemView.findViewById(R.id.ticker_row_media_eight_one_play);
      eightTwoPlay = itemView.findViewById(R.id.ticker_row_media_eight_two_play);
      eightThreePlay = itemView.findViewById(R.id.ticker_row_media_eight_three_play);

      nineOnePlay = itemView.findViewById(R.id.ticker_row_media_nine_one_play);
      nineTwoPlay = itemView.findViewById(R.id.ticker_row_media_nine_two_play);
      nineThreePlay = itemView.findViewById(R.id.ticker_row_media_nine_three_play);
      nineFourPlay = itemView.findViewById(R.id.ticker_row_media_nine_four_play);

      tenOnePlay = itemView.findViewById(R.id.ticker_row_media_ten_one_play);
      tenTwoPlay = itemView.findViewById(R.id.ticker_row_media_ten_two_play);
      tenThreePlay = itemView.findViewById(R.id.ticker_row_media_ten_three_play);
      tenFourPlay = itemView.findViewById(R.id.ticker_row_media_ten_four_play);
      tenFivePlay = itemView.findViewById(R.id.ticker_row_media_ten_five_play);
    }

    /**
     * Decides whether the row shows any media, and which containers are needed, before
     * loadPicturesOfEvent fills in the cells. A null or empty items array hides both containers
     * and binds nothing else.
     */
    public void bindView(TikScreenItem item, ITikImageLoader imageLoader, ITikIntentStarter intentStarter) {

      // This cast cannot fail while isForViewType is the only way rows reach this holder.
      IShortenedMediaRow mediaRow = (IShortenedMediaRow) item.getRow();

      if (mediaRow.getItems() != null) {
        // Arrays.asList wraps the array as a fixed-size list without copying it, so the list size
        // equals the array length.
        List<IRowMediaItem> media = Arrays.asList(mediaRow.getItems());
        int imageCount = media.size();
        if (imageCount > 0) {
          mediaContainer.setVisibility(View.VISIBLE);
          // With five or fewer items the mirrored container must be hidden here, because
          // loadPicturesOfEvent returns before its second switch and never touches it. For
          // example, 5 items give GONE and 6 give VISIBLE.
          mediaContainerMirrored.setVisibility(imageCount >= 6 ? View.VISIBLE : View.GONE);
          // Runs only when imageCount is at least 1, so the first switch always has an item at
          // index 0.
          loadPicturesOfEvent(imageCount, media, imageLoader, intentStarter);
        } else {
          // An empty array is treated the same as a null one, so a recycled holder does not keep
          // showing the previous row's grid.
          mediaContainer.setVisibility(View.GONE);
          mediaContainerMirrored.setVisibility(View.GONE);
        }
      } else {
        mediaContainer.setVisibility(View.GONE);
        mediaContainerMirrored.setVisibility(View.GONE);
      }
    }

    /**
     * Binds one cell. A tap on the preview reports a click event for the item to the intent
     * starter, but only when the item has a ref whose class the starter accepts. The play overlay
     * is shown for playable items and forwards its taps to the preview.
     */
    private void setVideoClickEvent(View playIcon, View preview, IRowMediaItem mediaItem, ITikIntentStarter intentStarter) {

      // Both conditions are checked on every bind. A null ref and a ref type the starter rejects
      // both lead to the else branch.
      if (mediaItem.getRef() != null && intentStarter.isValidReftype(mediaItem.getRef().getClass())) {
        // The lambda captures this mediaItem, so a recycled holder must rebind to replace it. It
        // is cleared when the ref is missing or not accepted, so a preview never keeps an earlier
        // row's listener.
        preview.setOnClickListener(v -> intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, mediaItem));
      } else {
        preview.setOnClickListener(null);
      }

      // getIsPlayable alone controls whether the overlay is visible, even when the item has no
      // usable ref.
      if (mediaItem.getIsPlayable()) {
        playIcon.setVisibility(View.VISIBLE);

        // Routing the overlay's tap through performClick makes both paths fire the same preview
        // listener, so the click event is sent from one place only.
        if (mediaItem.getRef() != null && intentStarter.isValidReftype(mediaItem.getRef().getClass())) {
          playIcon.setOnClickListener(v -> preview.performClick());
        } else {
          // With no usable ref there is no preview listener to forward to, so the overlay is made
          // non-clickable and non-focusable instead.
          playIcon.setClickable(false);
          playIcon.setFocusable(false);
        }
      } else {
        // Non-playable items hide the overlay and drop any listener a previous row left on it.
        playIcon.setVisibility(View.GONE);
        playIcon.setOnClickListener(null);
      }
    }

    /**
     * Fills one cell from a preview URL. An icon-pack URL is drawn into the icon view, any other
     * non-empty URL is loaded into the preview through the image proxy, and an empty URL clears
     * both.
     */
    private void loadPreview(String url, ImageView preview, ImageView icon, ITikImageLoader imageLoader) {
      if (TikStringUtils.isNotEmpty(url)) {
        if (url.startsWith("tik-iconpack://")) {
          // Clearing the preview first stops a recycled holder from showing the previous row's
          // picture behind the icon.
          preview.setImageDrawable(null);
          TikIconPackLoader.getInstance().loadDrawable(url, icon);
          icon.setVisibility(View.VISIBLE);
        } else {
          // The icon is hidden before the load starts, so an icon from an earlier bind does not
          // cover the new picture.
          icon.setVisibility(View.GONE);
          // The URL is rewritten by TikImageProxyUrlBuilder using the item view's context, and the
          // loader then loads that rewritten URL, not the raw one.
          String pictureUrl = TikImageProxyUrlBuilder.buildImageProxyUrl(url, itemView.getContext());
          imageLoader.loadImage(itemView.getContext(), pictureUrl, preview);
        }
      } else {
        // Null or empty URLs leave the cell blank, with neither a picture nor an icon.
        preview.setImageDrawable(null);
        icon.setVisibility(View.GONE);
      }
    }

    /**
     * Fills one layout for items 0 to 4 and, when there are more than five items, a second layout
     * for items 5 to 9. The count picks the layout in each half. For example, 7 items use the
     * five-cell layout for indices 0 to 4 and the two-cell layout for indices 5 and 6.
     */
    private void loadPicturesOfEvent(int imageCount, List<IRowMediaItem> media, ITikImageLoader imageLoader, ITikIntentStarter intentStarter) {

      // Hides every overlay first. setVideoClickEvent shows again only those of bound, playable
      // items, so no overlay from an earlier row stays visible.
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

      fiveOnePlay.setVisibility(View.GONE);
      fiveTwoPlay.setVisibility(View.GONE);
      fiveThreePlay.setVisibility(View.GONE);
      fiveFourPlay.setVisibility(View.GONE);
      fiveFivePlay.setVisibility(View.GONE);

      sixOnePlay.setVisibility(View.GONE);

      sevenOnePlay.setVisibility(View.GONE);
      sevenTwoPlay.setVisibility(View.GONE);

      eightOnePlay.setVisibility(View.GONE);
      eightTwoPlay.setVisibility(View.GONE);
      eightThreePlay.setVisibility(View.GONE);

      nineOnePlay.setVisibility(View.GONE);
      nineTwoPlay.setVisibility(View.GONE);
      nineThreePlay.setVisibility(View.GONE);
      nineFourPlay.setVisibility(View.GONE);

      tenOnePlay.setVisibility(View.GONE);
      tenTwoPlay.setVisibility(View.GONE);
      tenThreePlay.setVisibility(View.GONE);
      tenFourPlay.setVisibility(View.GONE);
      tenFivePlay.setVisibility(View.GONE);

      // The first switch covers items 0 to 4. Counts of 1 to 4 each have their own layout, and any
      // larger count falls into default, the five-cell layout.
      switch (imageCount) {
        // A single wide cell with no container: oneOne is shown directly and all four multi-cell
        // containers are hidden.
        case 1:
          oneOne.setVisibility(View.VISIBLE);
          containerTwo.setVisibility(View.GONE);
          containerThree.setVisibility(View.GONE);
          containerFour.setVisibility(View.GONE);
          containerFive.setVisibility(View.GONE);

          // bindView has already ensured the list is not empty, so index 0 exists.
          IRowMediaItem mediaSingle = media.get(0);
          loadPreview(mediaSingle.getPreview(), oneOne, oneOneIcon, imageLoader);
          setVideoClickEvent(oneOnePlay, oneOne, mediaSingle, intentStarter);

          // wait for rendering of view to know the width of the first image
          // => use this width for all other images, because they should have all the same size
          if (mediaWidth == 0) {
            // not yet known, so use ViewTreeObserver
            oneOne.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              // Runs before each frame until a positive width is seen. Before the first layout the
              // width is still 0, so the listener stays registered and tries again on the next
              // frame.
              @Override
              public boolean onPreDraw() {
                // Writes the shared field, so later binds of this holder take the else branch and
                // set the height immediately.
                mediaWidth = oneOne.getWidth();
                // Ensure we call this only once
                if (mediaWidth > 0) {
                  // A single cell is half as tall as it is wide. For example, a width of 1080
                  // gives a height of 540, and a width of 1001 gives (int) 500.5, which is 500.
                  int cellHeight = (int) (mediaWidth / 2f);
                  // The cast needs oneOne's parent to be a FrameLayout, because that parent
                  // determines the layout params type.
                  FrameLayout.LayoutParams oneOneParams = (FrameLayout.LayoutParams) oneOne.getLayoutParams();
                  oneOneParams.height = cellHeight;
                  oneOne.setLayoutParams(oneOneParams);

                  // Removing the listener once a width is known means the height is set only once
                  // for this registration.
                  oneOne.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the current frame draw; false would cancel it.
                return true;
              }
            });
          } else {
            // value is already known -> so use only !
            FrameLayout.LayoutParams oneOneParams = (FrameLayout.LayoutParams) oneOne.getLayoutParams();
            // Uses whatever width any earlier listener of this holder last stored, which may have
            // come from a different layout's container. The height is set without waiting for a
            // new layout.
            oneOneParams.height = (int) (mediaWidth / 2f);
            oneOne.setLayoutParams(oneOneParams);
          }
          break;

        // Two cells in containerTwo. Unlike the single-cell case, this case always registers a new
        // layout listener, whatever mediaWidth holds.
        case 2:
          oneOne.setVisibility(View.GONE);
          containerTwo.setVisibility(View.VISIBLE);
          containerThree.setVisibility(View.GONE);
          containerFour.setVisibility(View.GONE);
          containerFive.setVisibility(View.GONE);

          IRowMediaItem mediaTwo0 = media.get(0);
          loadPreview(mediaTwo0.getPreview(), twoOne, twoOneIcon, imageLoader);
          setVideoClickEvent(twoOnePlay, twoOne, mediaTwo0, intentStarter);

          IRowMediaItem mediaTwo1 = media.get(1);
          loadPreview(mediaTwo1.getPreview(), twoTwo, twoTwoIcon, imageLoader);
          setVideoClickEvent(twoTwoPlay, twoTwo, mediaTwo1, intentStarter);

          // Heights are set only after containerTwo has been measured, because its width is
          // unknown at bind time.
          containerTwo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Overwrites the shared width with this container's width, which later single-cell
              // binds will reuse.
              mediaWidth = containerTwo.getWidth();
              if (mediaWidth > 0) {
                // Multi-cell layouts use a third of the container width. For example, 1080 gives
                // 360, and 1000 gives 333.33 truncated to 333.
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = twoOne.getLayoutParams();
                layoutParams.height = cellHeight;
                twoOne.setLayoutParams(layoutParams);

                layoutParams = twoTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                twoTwo.setLayoutParams(layoutParams);
                // Removed only after a positive width, so a pass that happens while the container
                // is still zero-wide leaves the listener in place for the next pass.
                containerTwo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;

        // Three cells in containerThree, holding items 0 to 2. Like every multi-cell case, all
        // cells get the same height, a third of the container width.
        case 3:
          oneOne.setVisibility(View.GONE);
          containerTwo.setVisibility(View.GONE);
          containerThree.setVisibility(View.VISIBLE);
          containerFour.setVisibility(View.GONE);
          containerFive.setVisibility(View.GONE);

          IRowMediaItem mediaThree0 = media.get(0);
          loadPreview(mediaThree0.getPreview(), threeOne, threeOneIcon, imageLoader);
          setVideoClickEvent(threeOnePlay, threeOne, mediaThree0, intentStarter);

          IRowMediaItem mediaThree1 = media.get(1);
          loadPreview(mediaThree1.getPreview(), threeTwo, threeTwoIcon, imageLoader);
          setVideoClickEvent(threeTwoPlay, threeTwo, mediaThree1, intentStarter);

          IRowMediaItem mediaThree2 = media.get(2);
          loadPreview(mediaThree2.getPreview(), threeThree, threeThreeIcon, imageLoader);
          setVideoClickEvent(threeThreePlay, threeThree, mediaThree2, intentStarter);

          // Works the same as the two-cell listener, setting three cell heights from
          // containerThree's measured width.
          containerThree.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerThree.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = threeOne.getLayoutParams();
                layoutParams.height = cellHeight;
                threeOne.setLayoutParams(layoutParams);

                layoutParams = threeTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                threeTwo.setLayoutParams(layoutParams);

                layoutParams = threeThree.getLayoutParams();
                layoutParams.height = cellHeight;
                threeThree.setLayoutParams(layoutParams);
                containerThree.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;

        // Four cells in containerFour, holding items 0 to 3.
        case 4:
          oneOne.setVisibility(View.GONE);
          containerTwo.setVisibility(View.GONE);
          containerThree.setVisibility(View.GONE);
          containerFour.setVisibility(View.VISIBLE);
          containerFive.setVisibility(View.GONE);

          IRowMediaItem mediaFour0 = media.get(0);
          loadPreview(mediaFour0.getPreview(), fourOne, fourOneIcon, imageLoader);
          setVideoClickEvent(fourOnePlay, fourOne, mediaFour0, intentStarter);

          IRowMediaItem mediaFour1 = media.get(1);
          loadPreview(mediaFour1.getPreview(), fourTwo, fourTwoIcon, imageLoader);
          setVideoClickEvent(fourTwoPlay, fourTwo, mediaFour1, intentStarter);

          IRowMediaItem mediaFour2 = media.get(2);
          loadPreview(mediaFour2.getPreview(), fourThree, fourThreeIcon, imageLoader);
          setVideoClickEvent(fourThreePlay, fourThree, mediaFour2, intentStarter);

          IRowMediaItem mediaFour3 = media.get(3);
          loadPreview(mediaFour3.getPreview(), fourFour, fourFourIcon, imageLoader);
          setVideoClickEvent(fourFourPlay, fourFour, mediaFour3, intentStarter);

          // Sets four cell heights to a third of containerFour's width once that width is
          // positive.
          containerFour.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerFour.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = fourOne.getLayoutParams();
                layoutParams.height = cellHeight;
                fourOne.setLayoutParams(layoutParams);

                layoutParams = fourTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                fourTwo.setLayoutParams(layoutParams);

                layoutParams = fourThree.getLayoutParams();
                layoutParams.height = cellHeight;
                fourThree.setLayoutParams(layoutParams);

                layoutParams = fourFour.getLayoutParams();
                layoutParams.height = cellHeight;
                fourFour.setLayoutParams(layoutParams);
                containerFour.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;

        // Any count of five or more lands here and uses only items 0 to 4; the second switch
        // handles the rest. For example, 12 items still show exactly these five cells at the top.
        default:
          oneOne.setVisibility(View.GONE);
          containerTwo.setVisibility(View.GONE);
          containerThree.setVisibility(View.GONE);
          containerFour.setVisibility(View.GONE);
          containerFive.setVisibility(View.VISIBLE);

          // Because every count of five or more reaches this branch, indices 0 to 4 always exist
          // here.
          IRowMediaItem mediaFive0 = media.get(0);
          loadPreview(mediaFive0.getPreview(), fiveOne, fiveOneIcon, imageLoader);
          setVideoClickEvent(fiveOnePlay, fiveOne, mediaFive0, intentStarter);

          IRowMediaItem mediaFive1 = media.get(1);
          loadPreview(mediaFive1.getPreview(), fiveTwo, fiveTwoIcon, imageLoader);
          setVideoClickEvent(fiveTwoPlay, fiveTwo, mediaFive1, intentStarter);

          IRowMediaItem mediaFive2 = media.get(2);
          loadPreview(mediaFive2.getPreview(), fiveThree, fiveThreeIcon, imageLoader);
          setVideoClickEvent(fiveThreePlay, fiveThree, mediaFive2, intentStarter);

          IRowMediaItem mediaFive3 = media.get(3);
          loadPreview(mediaFive3.getPreview(), fiveFour, fiveFourIcon, imageLoader);
          setVideoClickEvent(fiveFourPlay, fiveFour, mediaFive3, intentStarter);

          IRowMediaItem mediaFive4 = media.get(4);
          loadPreview(mediaFive4.getPreview(), fiveFive, fiveFiveIcon, imageLoader);
          setVideoClickEvent(fiveFivePlay, fiveFive, mediaFive4, intentStarter);

          // Sets five cell heights to a third of containerFive's width. For example, a width of
          // 900 gives 300 for each cell.
          containerFive.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerFive.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = fiveOne.getLayoutParams();
                layoutParams.height = cellHeight;
                fiveOne.setLayoutParams(layoutParams);

                layoutParams = fiveTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                fiveTwo.setLayoutParams(layoutParams);

                layoutParams = fiveThree.getLayoutParams();
                layoutParams.height = cellHeight;
                fiveThree.setLayoutParams(layoutParams);

                layoutParams = fiveFour.getLayoutParams();
                layoutParams.height = cellHeight;
                fiveFour.setLayoutParams(layoutParams);

                layoutParams = fiveFive.getLayoutParams();
                layoutParams.height = cellHeight;
                fiveFive.setLayoutParams(layoutParams);
                containerFive.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;
      }

      // With five or fewer items nothing in the mirrored container needs binding; bindView has
      // already hidden it.
      if (imageCount <= 5) return;

      // The second switch covers items 5 to 9 in the mirrored container. Counts 6 to 9 each have
      // their own layout, and default takes 10 or more.
      switch (imageCount) {
        // Six items: the sixth item alone is shown as a single wide cell, with the same half-width
        // height rule as the one-item layout.
        case 6:
          sixOne.setVisibility(View.VISIBLE);
          containerSeven.setVisibility(View.GONE);
          containerEight.setVisibility(View.GONE);
          containerNine.setVisibility(View.GONE);
          containerTen.setVisibility(View.GONE);

          // Index 5 is the first item after the five shown in the top layout.
          IRowMediaItem mediaSix0 = media.get(5);
          loadPreview(mediaSix0.getPreview(), sixOne, sixOneIcon, imageLoader);
          setVideoClickEvent(sixOnePlay, sixOne, mediaSix0, intentStarter);

          // wait for rendering of view to know the width of the first image
          // => use this width for all other images, because they should have all the same size
          if (mediaWidth == 0) {
            // not yet known, so use ViewTreeObserver
            sixOne.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                // Shares mediaWidth with every other listener of this holder; whichever listener
                // fires last leaves its width there.
                mediaWidth = sixOne.getWidth();
                // Ensure we call this only once
                if (mediaWidth > 0) {
                  // Half the cell width, as in the one-item case. For example, 720 gives 360.
                  int cellHeight = (int) (mediaWidth / 2f);
                  // Needs sixOne's parent to be a FrameLayout, as with oneOne.
                  FrameLayout.LayoutParams sixOneParams = (FrameLayout.LayoutParams) sixOne.getLayoutParams();
                  sixOneParams.height = cellHeight;
                  sixOne.setLayoutParams(sixOneParams);
                  sixOne.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true never blocks drawing, even while the width is still 0.
                return true;
              }
            });
          } else {
            // value is already known -> so use only !
            FrameLayout.LayoutParams sixOneParams = (FrameLayout.LayoutParams) sixOne.getLayoutParams();
            // Reuses the stored width, which may have come from containerFive's listener during
            // this same bind cycle or from an earlier row.
            sixOneParams.height = (int) (mediaWidth / 2f);
            sixOne.setLayoutParams(sixOneParams);
          }
          break;

        // Seven items: two cells holding indices 5 and 6, under the five-cell top layout.
        case 7:
          sixOne.setVisibility(View.GONE);
          containerSeven.setVisibility(View.VISIBLE);
          containerEight.setVisibility(View.GONE);
          containerNine.setVisibility(View.GONE);
          containerTen.setVisibility(View.GONE);

          IRowMediaItem mediaSeven0 = media.get(5);
          loadPreview(mediaSeven0.getPreview(), sevenOne, sevenOneIcon, imageLoader);
          setVideoClickEvent(sevenOnePlay, sevenOne, mediaSeven0, intentStarter);

          IRowMediaItem mediaSeven1 = media.get(6);
          loadPreview(mediaSeven1.getPreview(), sevenTwo, sevenTwoIcon, imageLoader);
          setVideoClickEvent(sevenTwoPlay, sevenTwo, mediaSeven1, intentStarter);

          // Sets two cell heights to a third of containerSeven's width, then unregisters once that
          // width is positive.
          containerSeven.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerSeven.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = sevenOne.getLayoutParams();
                layoutParams.height = cellHeight;
                sevenOne.setLayoutParams(layoutParams);

                layoutParams = sevenTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                sevenTwo.setLayoutParams(layoutParams);
                containerSeven.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;

        // Eight items: three cells holding indices 5 to 7.
        case 8:
          sixOne.setVisibility(View.GONE);
          containerSeven.setVisibility(View.GONE);
          containerEight.setVisibility(View.VISIBLE);
          containerNine.setVisibility(View.GONE);
          containerTen.setVisibility(View.GONE);

          IRowMediaItem mediaEight0 = media.get(5);
          loadPreview(mediaEight0.getPreview(), eightOne, eightOneIcon, imageLoader);
          setVideoClickEvent(eightOnePlay, eightOne, mediaEight0, intentStarter);

          IRowMediaItem mediaEight1 = media.get(6);
          loadPreview(mediaEight1.getPreview(), eightTwo, eightTwoIcon, imageLoader);
          setVideoClickEvent(eightTwoPlay, eightTwo, mediaEight1, intentStarter);

          IRowMediaItem mediaEight2 = media.get(7);
          loadPreview(mediaEight2.getPreview(), eightThree, eightThreeIcon, imageLoader);
          setVideoClickEvent(eightThreePlay, eightThree, mediaEight2, intentStarter);

          // Sets three cell heights to a third of containerEight's width.
          containerEight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerEight.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = eightOne.getLayoutParams();
                layoutParams.height = cellHeight;
                eightOne.setLayoutParams(layoutParams);

                layoutParams = eightTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                eightTwo.setLayoutParams(layoutParams);

                layoutParams = eightThree.getLayoutParams();
                layoutParams.height = cellHeight;
                eightThree.setLayoutParams(layoutParams);
                containerEight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;

        // Nine items: four cells holding indices 5 to 8.
        case 9:
          sixOne.setVisibility(View.GONE);
          containerSeven.setVisibility(View.GONE);
          containerEight.setVisibility(View.GONE);
          containerNine.setVisibility(View.VISIBLE);
          containerTen.setVisibility(View.GONE);

          IRowMediaItem mediaNine0 = media.get(5);
          loadPreview(mediaNine0.getPreview(), nineOne, nineOneIcon, imageLoader);
          setVideoClickEvent(nineOnePlay, nineOne, mediaNine0, intentStarter);

          IRowMediaItem mediaNine1 = media.get(6);
          loadPreview(mediaNine1.getPreview(), nineTwo, nineTwoIcon, imageLoader);
          setVideoClickEvent(nineTwoPlay, nineTwo, mediaNine1, intentStarter);

          IRowMediaItem mediaNine2 = media.get(7);
          loadPreview(mediaNine2.getPreview(), nineThree, nineThreeIcon, imageLoader);
          setVideoClickEvent(nineThreePlay, nineThree, mediaNine2, intentStarter);

          IRowMediaItem mediaNine3 = media.get(8);
          loadPreview(mediaNine3.getPreview(), nineFour, nineFourIcon, imageLoader);
          setVideoClickEvent(nineFourPlay, nineFour, mediaNine3, intentStarter);

          // Sets four cell heights to a third of containerNine's width.
          containerNine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerNine.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = nineOne.getLayoutParams();
                layoutParams.height = cellHeight;
                nineOne.setLayoutParams(layoutParams);

                layoutParams = nineTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                nineTwo.setLayoutParams(layoutParams);

                layoutParams = nineThree.getLayoutParams();
                layoutParams.height = cellHeight;
                nineThree.setLayoutParams(layoutParams);

                layoutParams = nineFour.getLayoutParams();
                layoutParams.height = cellHeight;
                nineFour.setLayoutParams(layoutParams);
                containerNine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          break;

        // Ten or more items: five cells holding indices 5 to 9. Anything from index 10 on is never
        // read. For example, with 14 items, items 10 to 13 are not shown.
        default:
          sixOne.setVisibility(View.GONE);
          containerSeven.setVisibility(View.GONE);
          containerEight.setVisibility(View.GONE);
          containerNine.setVisibility(View.GONE);
          containerTen.setVisibility(View.VISIBLE);

          // Each count of ten or more reaches this branch, so indices 5 to 9 always exist.
          IRowMediaItem mediaTen0 = media.get(5);
          loadPreview(mediaTen0.getPreview(), tenOne, tenOneIcon, imageLoader);
          setVideoClickEvent(tenOnePlay, tenOne, mediaTen0, intentStarter);

          IRowMediaItem mediaTen1 = media.get(6);
          loadPreview(mediaTen1.getPreview(), tenTwo, tenTwoIcon, imageLoader);
          setVideoClickEvent(tenTwoPlay, tenTwo, mediaTen1, intentStarter);

          IRowMediaItem mediaTen2 = media.get(7);
          loadPreview(mediaTen2.getPreview(), tenThree, tenThreeIcon, imageLoader);
          setVideoClickEvent(tenThreePlay, tenThree, mediaTen2, intentStarter);

          IRowMediaItem mediaTen3 = media.get(8);
          loadPreview(mediaTen3.getPreview(), tenFour, tenFourIcon, imageLoader);
          setVideoClickEvent(tenFourPlay, tenFour, mediaTen3, intentStarter);

          IRowMediaItem mediaTen4 = media.get(9);
          loadPreview(mediaTen4.getPreview(), tenFive, tenFiveIcon, imageLoader);
          setVideoClickEvent(tenFivePlay, tenFive, mediaTen4, intentStarter);

          // Sets the five cell heights to a third of containerTen's width, then unregisters
          // itself.
          containerTen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              mediaWidth = containerTen.getWidth();
              if (mediaWidth > 0) {
                int cellHeight = (int) (mediaWidth / 3f);

                ViewGroup.LayoutParams layoutParams = tenOne.getLayoutParams();
                layoutParams.height = cellHeight;
                tenOne.setLayoutParams(layoutParams);

                layoutParams = tenTwo.getLayoutParams();
                layoutParams.height = cellHeight;
                tenTwo.setLayoutParams(layoutParams);

                layoutParams = tenThree.getLayoutParams();
                layoutParams.height = cellHeight;
                tenThree.setLayoutParams(layoutParams);

                layoutParams = tenFour.getLayoutParams();
                layoutParams.height = cellHeight;
                tenFour.setLayoutParams(layoutParams);

                layoutParams = tenFive.getLayoutParams();
                layoutParams.height = cellHeight;
                tenFive.setLayoutParams(layoutParams);

                containerTen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
          // Each case that registers a layout listener adds a new one on every bind; each listener
          // removes itself only after it has seen a positive width.
          break;
      }
    }
  }
}
