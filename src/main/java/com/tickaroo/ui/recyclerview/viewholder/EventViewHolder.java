/*
 * Binds one IEventRow to a recycled card view. It sets padding and icon margins by adapter
 * position, then handles the click, tags, meta text, a small conference scoreboard, headline,
 * reporter, appearance flags, formatted text with spans and links, a live or time state, the icon
 * and web embeds. bindView does these steps in a fixed order and ends with loadEmbed, which
 * fetches embed data asynchronously through TickarooApiProvider. Because a holder is reused for
 * many rows, most sections set visibility, listeners or content on both branches, and containers
 * are cleared before new children are added.
 */
package com.tickaroo.ui.recyclerview.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.ILiveState;
import com.tickaroo.apimodel.IRowWebEmbedItem;
import com.tickaroo.apimodel.ISimpleScoreboard;
import com.tickaroo.apimodel.ITimeState;
import com.tickaroo.apimodel.ITitleScoreboard;
import com.tickaroo.apimodel.android.UrlRef;
import com.tickaroo.apimodel.android.text.AbstractSpan;
import com.tickaroo.apimodel.text.IAbstractAttribute;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.utils.image.TikImageProxyUrlBuilder;
import com.tickaroo.common.utils.text.TikLinkMovementMethod;
import com.tickaroo.common.view.TikScoreTextView;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.tiklib.date.TikDateUtils;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;
import com.tickaroo.ui.recyclerview.utils.embed.TikEmbedView;
import com.tickaroo.ui.recyclerview.viewholder.tags.TagsView;
import com.tickaroo.ui.utils.span.TikAttrPair;
import com.tickaroo.ui.utils.span.TikAttrUtils;
import com.tickaroo.ui.utils.span.TikSpanUtils;

import java.util.Date;

import okhttp3.OkHttpClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventViewHolder extends TikCardViewHolder {

  protected Context context;
  /**
   * Allocated once in the constructor and overwritten in place with setTime in bindView whenever a
   * time state is shown.
   */
  protected Date currentDate;
  protected Date eventDate;

  protected TagsView tagsView;
  protected TextView metaText;
  protected LinearLayout embedContainer;
  protected LinearLayout conferenceScoreboardContainer;
  protected TikScoreTextView eventStateText;
  protected TextView eventStateDate;
  protected TextView text;
  protected TextView headline;
  protected ImageView reporterImage;
  protected TextView reporterName;
  protected View reporterDivider;
  protected ImageView icon;
  protected View highlightIndicator;
  protected View cardBackgroundContainer;

  /**
   * Top padding used instead of paddingTop when the row is at adapter position 0.
   */
  protected int firstItemPaddingTop;

  protected int eventIconMarginTop;
  protected int eventIconSize;
  protected float paddingBottom;
  protected float paddingTop;

  protected static final float PUBLISHED_ALPHA = 1.0f;
  protected static final float UNPUBLISHED_ALPHA = 0.4f;

  public EventViewHolder(View itemView) {
    super(itemView);

    context = itemView.getContext();

    //Cache Views
    icon = (ImageView) itemView.findViewById(R.id.row_event_event_icon);
    text = (TextView) itemView.findViewById(R.id.row_event_text);
    embedContainer = (LinearLayout) itemView.findViewById(R.id.row_event_embed_container);
    conferenceScoreboardContainer = (LinearLayout) itemView.findViewById(R.id.row_event_conference_scoreboard);
    eventStateText = (TikScoreTextView) itemView.findViewById(R.id.row_event_state_text);
    eventStateDate = (TextView) itemView.findViewById(R.id.row_event_state_date);
    highlightIndicator = itemView.findViewById(R.id.row_event_highlighted_indicator);
    cardBackgroundContainer = itemView.findViewById(R.id.card_background_container);
    tagsView = (TagsView) itemView.findViewById(R.id.row_event_tags);
    metaText = (TextView) itemView.findViewById(R.id.row_event_meta_text);
    headline = (TextView) itemView.findViewById(R.id.row_event_headline);
    reporterImage = (ImageView) itemView.findViewById(R.id.row_event_reporter_image);
    reporterName = (TextView) itemView.findViewById(R.id.row_event_reporter_name);
    reporterDivider = itemView.findViewById(R.id.row_event_reporter_divider);

    firstItemPaddingTop = (int) itemView.getContext().getResources().getDimension(R.dimen.row_event_first_item_padding_top);

    eventIconMarginTop = (int) context.getResources().getDimension(R.dimen.row_event_event_icon_marginTop);
    // Converted from pixels to dp before being handed to TikImageProxyUrlBuilder.buildIconUrl as
    // the requested icon size.
    eventIconSize = TikDimensionConverter.pxToDp(context, (int) context.getResources().getDimension(R.dimen.row_event_event_icon_size));

    paddingBottom = context.getResources().getDimension(R.dimen.row_event_padding_bottom);
    paddingTop = context.getResources().getDimension(R.dimen.row_event_padding_top);

    currentDate = new Date();
    eventDate = new Date();

  }

  /**
   * Applies 0.4 alpha when unpublished and 1.0 otherwise to the reporter, text, icon, state, embed
   * and highlight views; headline, meta text, tags and scoreboard are not touched. bindView calls
   * it on every bind, so a recycled row returns to full opacity.
   */
  protected void setUnpublishedState(boolean unpublished){
    float alpha = (unpublished) ? UNPUBLISHED_ALPHA : PUBLISHED_ALPHA;

    reporterName.setAlpha(alpha);
    reporterImage.setAlpha(alpha);
    reporterDivider.setAlpha(alpha);
    text.setAlpha(alpha);
    icon.setAlpha(alpha);
    eventStateText.setAlpha(alpha);
    eventStateDate.setAlpha(alpha);
    embedContainer.setAlpha(alpha);
    highlightIndicator.setAlpha(alpha);
  }

  /**
   * For each embed whose UrlRef carries a non-empty URL, an empty TikEmbedView is added at once in
   * array order. It is filled later on the main thread once webEmbed returns on the io scheduler.
   * Failures are ignored and leave that view without an embed object. A null or empty array hides
   * the container.
   */
  public void loadEmbed(IRowWebEmbedItem[] embeds, final ITikImageLoader imageLoader, final ITikIntentStarter intentStarter, OkHttpClient okHttpClient){
    if (embeds != null && embeds.length > 0) {
      // The holder is recycled, so embed views from earlier rows are removed before new ones are
      // appended.
      embedContainer.removeAllViews();
      embedContainer.setVisibility(View.VISIBLE);

      for (IRowWebEmbedItem rowWebEmbedItem : embeds) {
        final String webUrl = ((UrlRef) rowWebEmbedItem.getRef()).getUrl();

        if (TikStringUtils.isNotEmpty(webUrl)) {
          final TikEmbedView tikEmbedView = new TikEmbedView(context);
          tikEmbedView.setImageLoader(imageLoader);
          embedContainer.addView(tikEmbedView);

          TickarooApiProvider.getSingleton(context)
                  .webEmbed(webUrl)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                          embedLink -> {
                            tikEmbedView.setEmbedObject(embedLink);

                            // A click opens the embed's own URL with its domain name; without a
                            // starter that accepts UrlRef, the ripple is disabled instead and no
                            // listener is set.
                            if (intentStarter != null && intentStarter.isValidReftype(UrlRef.class)) {
                              tikEmbedView.setOnClickListener(v -> {
                                UrlRef urlRef = new UrlRef();
                                urlRef.setUrl(embedLink.getUrl());
                                intentStarter.startIntent(urlRef, embedLink.getDomainName());
                              });
                      }
                      else {
                        tikEmbedView.getRipple().setEnabled(false);
                      }
                    },
                    error -> {
                      // Do Nothing
                    }
            );



        }
      }
    } else {
      embedContainer.setVisibility(View.GONE);
    }
  }

  public void bindView(final TikScreenItem screenItem, final ITikImageLoader imageLoader,
                       final ITikIntentStarter intentStarter, OkHttpClient okHttpClient) {

    final IEventRow row = (IEventRow) screenItem.getRow();

    // Position 0 gets the first-item padding, a different icon top margin and an invisible
    // reporter divider.
    int position = getAdapterPosition();

    //Adjust Top Padding of View to show divider if its not the first row
    if (position == 0) {
      backgroundContainer.setPadding(0, firstItemPaddingTop, 0, (int) paddingBottom);

      if (TikStringUtils.isNotEmpty(row.getIcon())) {
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();

        // With a reporter, the icon sits firstItemPaddingTop + eventIconMarginTop down; without
        // one, that sum is discarded and the margin becomes 0. Both position branches pull the
        // icon 9 dp to the left.
        iconLayoutParams.topMargin = firstItemPaddingTop;
        if (row.getReporter() != null) {
          iconLayoutParams.topMargin += eventIconMarginTop;
        } else {
          iconLayoutParams.topMargin = 0;
        }
        iconLayoutParams.leftMargin = TikDimensionConverter.dpToPx(context, -9);
        icon.setLayoutParams(iconLayoutParams);
      }

    } else {

      backgroundContainer.setPadding(0, (int) paddingTop, 0, (int) paddingBottom);

      if (TikStringUtils.isNotEmpty(row.getIcon())) {
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        if (row.getReporter() != null) {
          iconLayoutParams.topMargin = eventIconMarginTop;
        } else {
          iconLayoutParams.topMargin = 0;
        }

        iconLayoutParams.leftMargin = TikDimensionConverter.dpToPx(context, -9);
        icon.setLayoutParams(iconLayoutParams);
      }

    }


    //On Item Clicked
    //only if reftype exists the callback is called
    if (intentStarter != null && row.getRef() != null) {
      itemView.setOnClickListener(v -> intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row));
    } else {
      // Clearing is needed because a recycled view may still carry the previous row's listener.
      itemView.setOnClickListener(null);
    }

    // When tagsView is null, tag handling is skipped. Tags are cleared before new ones are added
    // so that recycled rows do not accumulate them, and a null or empty tag array hides the view.
    if (this.tagsView != null) {

      if (row.getTags() != null) {

        tagsView.clearViews();

        if (row.getTags().length > 0) {
          tagsView.setVisibility(View.VISIBLE);
          tagsView.addTags(row.getTags(), imageLoader);
        } else {
          tagsView.setVisibility(View.GONE);
        }
      } else {
        tagsView.setVisibility(View.GONE);
      }
    }

    // Meta text
    if (row.getMetaText() != null) {

      metaText.setText(row.getMetaText());

      metaText.setVisibility(View.VISIBLE);
    } else {
      metaText.setVisibility(View.GONE);

    }

    // add views to the scoreboar container
    if (row.getTicker() != null) {

      // Cleared on each bind that has a ticker; a scoreboard that is neither a title nor a simple
      // scoreboard leaves the container empty but visible.
      conferenceScoreboardContainer.removeAllViews();
      IAbstractScoreboard abstractScoreboard = row.getTicker().getScoreboard();

      if (abstractScoreboard instanceof ITitleScoreboard) {
        TextView scoreboardTitle = new TextView(context);
        scoreboardTitle.setText(((ITitleScoreboard) abstractScoreboard).getTitle());
        conferenceScoreboardContainer.addView(scoreboardTitle);
      } else if (abstractScoreboard instanceof ISimpleScoreboard) {

        TextView opp1, opp2, score;

        opp1 = new TextView(context);
        ISimpleScoreboard simpleScoreboard = (ISimpleScoreboard) abstractScoreboard;
        opp1.setText(simpleScoreboard.getOpponent1().getTitle());

        // The theme wrapper applies the team-text style to the score view only; the score reads
        // score1:score2, e.g. 2 and 1 give 2:1, with 2 dp of horizontal padding.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.scoreboard_game_row_team_team_text);
        score = new TextView(contextThemeWrapper);
        String scoreString =  simpleScoreboard.getMainScore().getScore1() + ":" + simpleScoreboard.getMainScore().getScore2();
        score.setText(scoreString);
        int margin = TikDimensionConverter.dpToPx(context, 2);
        score.setPadding(margin, 0, margin, 0);

        opp2 = new TextView(context);
        opp2.setText(simpleScoreboard.getOpponent2().getTitle());

        conferenceScoreboardContainer.addView(opp1);
        conferenceScoreboardContainer.addView(score);
        conferenceScoreboardContainer.addView(opp2);
      }

      conferenceScoreboardContainer.setVisibility(View.VISIBLE);
    }
    else {
      conferenceScoreboardContainer.setVisibility(View.GONE);
    }

    //Headline
    if (TikStringUtils.isNotEmpty(row.getHeadline())) {
      headline.setText(row.getHeadline());
      headline.setVisibility(View.VISIBLE);
    } else {
      headline.setVisibility(View.GONE);
    }


    //Reporter
    if (row.getReporter() != null) {
      reporterName.setVisibility(View.VISIBLE);
      reporterImage.setVisibility(View.VISIBLE);

      reporterName.setText(row.getReporter().getName());

      // The reporter image is requested with the default user drawable passed in both extra
      // drawable arguments.
      imageLoader.loadImage(context, row.getReporter().getImage().getImageUrl(), reporterImage, R.drawable.ic_tickaroo_user_default, R.drawable.ic_tickaroo_user_default);

      // INVISIBLE keeps the divider's space on the first row, while rows without a reporter drop
      // it with GONE.
      if (position == 0) {
        reporterDivider.setVisibility(View.INVISIBLE);
      } else {
        reporterDivider.setVisibility(View.VISIBLE);
      }

    } else {
      reporterName.setVisibility(View.GONE);
      reporterImage.setVisibility(View.GONE);
      reporterDivider.setVisibility(View.GONE);
    }

    boolean unpublished = false;
    boolean highlight = false;

    // Each entry is compared exactly: "u" marks unpublished and "h" highlighted, repeats change
    // nothing and other values are ignored, e.g. {"h","u"} sets both. A null array leaves both
    // flags false.
    if(row.getAppearance() != null) {

      String[] appearance = row.getAppearance();

      for (String app : appearance) {
        if (app.equals("u")) {
          unpublished = true;
        }
        if (app.equals("h")) {
          highlight = true;
        }
      }
    }

    //Text
    if (highlight) {
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSize_headline));
    } else {
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSize_content));
    }

    setUnpublishedState(unpublished);
    setHighlightedState(highlight);

    String textString = row.getTitle();
    if (TikStringUtils.isNotEmpty(textString)) {
      this.text.setVisibility(View.VISIBLE);

      // prepareQuotes returns the text to show together with the attributes that belong to it.
      // setText with BufferType.SPANNABLE is what makes the cast to Spannable below valid. Each
      // attribute is then cast to AbstractSpan and applied onto that buffer.
      TikAttrPair tikAttrPair = TikAttrUtils.prepareQuotes(textString, row.getAttrs());

      this.text.setText(tikAttrPair.getText(), TextView.BufferType.SPANNABLE);
      text.setLinkTextColor(ContextCompat.getColor(context, R.color.tickaroo_text_link_color));
      Spannable spanText = (Spannable) this.text.getText();

      if (tikAttrPair.getAttrs() != null && tikAttrPair.getAttrs().length > 0) {
        for (IAbstractAttribute attr : tikAttrPair.getAttrs()) {
          AbstractSpan abstractSpan = (AbstractSpan) attr;
          TikSpanUtils.setSpanFromAttrs(context, spanText, abstractSpan);
        }
      }
    } else {
      this.text.setVisibility(View.GONE);
    }

    // Link taps open the URL through the starter, while other taps on the text go to
    // itemView.performClick so the row click listener still fires. Without a starter accepting
    // UrlRef, no link handling is installed here.
    if (intentStarter != null && intentStarter.isValidReftype(UrlRef.class)) {
      TikLinkMovementMethod.autoLink(text, new TikLinkMovementMethod.OnClickListener() {
        @Override
        public void onLinkClicked(String url) {
          UrlRef urlRef = new UrlRef();
          urlRef.setUrl(url);
          intentStarter.startIntent(urlRef, null);
        }

        @Override
        public void onClicked() {
          EventViewHolder.this.itemView.performClick();
        }
      });
    }

    //State
    IAbstractState tikArenaRowState = row.getState();

    if (tikArenaRowState instanceof ILiveState) {

      eventStateDate.setVisibility(View.GONE);

      String stateText = ((ILiveState) tikArenaRowState).getText();

      if (stateText != null && TikStringUtils.isNotEmpty(Tickaroo.getUiConfig().getMinuteSuffix())) {
        // An apostrophe marks minutes, e.g. "45'" becomes "45" plus the configured suffix. A null
        // live text is left to the empty check.
        stateText = stateText.replace("'", Tickaroo.getUiConfig().getMinuteSuffix());
      }

      // An empty or null live text hides the view with INVISIBLE, so it keeps its space in the
      // layout.
      if (TikStringUtils.isEmpty(stateText)) {
        eventStateText.setVisibility(View.INVISIBLE);
      } else {
        eventStateText.setVisibility(View.VISIBLE);
        eventStateText.setText(stateText);
      }

    } else if (tikArenaRowState instanceof ITimeState) {

      eventStateDate.setVisibility(View.VISIBLE);
      eventStateText.setVisibility(View.INVISIBLE);

      currentDate.setTime(System.currentTimeMillis());
      // The state value is multiplied by 1000 as a long, e.g. 60 becomes 60000 ms.
      eventDate.setTime(((ITimeState) tikArenaRowState).getTs() * 1000L);

      // getToday selects time-only formatting, otherwise the short style is used; both are
      // formatted relative to the current time set just above.
      if (((ITimeState) tikArenaRowState).getToday()) {
        eventStateDate.setText(TikDateUtils.getTimeForStyle(context, currentDate, eventDate, TikDateUtils.DateStyle.DATE_STYLE_TIME_ONLY));
      } else {
        eventStateDate.setText(TikDateUtils.getTimeForStyle(context, currentDate, eventDate, TikDateUtils.DateStyle.DATE_STYLE_SHORT));
      }

    } else {
      // Any other state type, or a null state, hides both state views.
      eventStateDate.setVisibility(View.GONE);
      eventStateText.setVisibility(View.GONE);
    }

    //Icon
    if (TikStringUtils.isNotEmpty(row.getIcon())) {
      // Clearing the drawable first keeps a recycled row from showing the previous icon while the
      // new one loads.
      icon.setImageDrawable(null);
      icon.setVisibility(View.VISIBLE);
      imageLoader.loadImage(context, TikImageProxyUrlBuilder.buildIconUrl(row.getIcon(), context, eventIconSize), icon);
    } else {
      icon.setVisibility(View.GONE);
    }

    // Runs last; embeds are fetched asynchronously and may appear after the rest of the row is
    // already shown.
    loadEmbed(row.getWebEmbeds(), imageLoader, intentStarter, okHttpClient);

  }

  private void setHighlightedState(boolean highlighted) {
    if (highlighted) {
      highlightIndicator.setVisibility(View.VISIBLE);
    } else {
      highlightIndicator.setVisibility(View.GONE);
    }
  }

}
