/*
 * Builds the list adapter for screen rows by registering one rendering delegate per row kind with
 * the inherited delegatesManager, all inside the constructor. The numbered registrations tie a
 * delegate to a fixed view type from the constants below, and the unnumbered ones leave the view
 * type to the manager. A final fallback delegate receives rows that no registered delegate claims.
 * The activity, intent starter, action delegate and load-more listener passed in are handed on to
 * the delegates that need them, so the adapter itself keeps no state of its own.
 */
package com.tickaroo.ui.recyclerview.adapter;

import android.app.Activity;

import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.http.client.TikClient;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.ui.recyclerview.delegates.AdRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ButtonRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.CommentEventAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.CommentLinkAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ContactRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.EmptyMessageAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegateWithMedia;
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegateWithMediaAndMenu;
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegateWithMenu;
import com.tickaroo.ui.recyclerview.delegates.FooterAdatperDelegate;
import com.tickaroo.ui.recyclerview.delegates.HeadlineAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.IconItemEmptyMessageRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.IconsRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ImageButtonRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.LineupAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.LinkRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.LoadMoreAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.LoadingIndicatorAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.LocationAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.MediaEventAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.MediaItemAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.MediaRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.MetaAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.MetaTimeAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.MilestoneRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ProfilesRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ReporterAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ScoreRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ScoreboardListRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.SearchBoxRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.SectionHeadlineAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.SeparatorAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ShortenedMediaAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.SimpleEventAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.SpacerRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.SubLinkRowAdapaterDelegate;
import com.tickaroo.ui.recyclerview.delegates.TeamGameHighlightRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.TextRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.ToggleAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.UnknownAdapterDelegate;

/**
 * All setup happens in the constructor; the delegatesManager field and the row list it renders
 * come from TikCoreAdapter.
 */
public class TikScreenItemsAdapter extends TikCoreAdapter {

    /**
     * Fixed view type ids for the delegates registered with an explicit number; 18 to 21 are not
     * used by any constant here, so a new constant must pick a number that no other registration
     * already uses.
     */
    public static final int VIEW_TYPE_BUTTON = 0;
    public static final int VIEW_TYPE_META_INFO = 1;
    public static final int VIEW_TYPE_HEADLINE = 2;
    public static final int VIEW_TYPE_LOCATION_META = 3;
    public static final int VIEW_TYPE_TEXT = 4;
    public static final int VIEW_TYPE_LINK = 5;
    public static final int VIEW_TYPE_CONTACT = 6;
    public static final int VIEW_TYPE_SCORE_ROW = 7;
    public static final int VIEW_TYPE_SECTION_HEADER_ROW = 8;
    public static final int VIEW_TYPE_EVENT_ROW = 9;
    public static final int VIEW_TYPE_EVENT_WITH_MEDIA_ROW = 10;
    public static final int VIEW_TYPE_EVENT_WITH_MENU_ROW = 11;
    public static final int VIEW_TYPE_EVENT_WITH_MEDIA_AND_MENU_ROW = 12;
    public static final int VIEW_TYPE_PROFILES_ROW = 13;
    public static final int VIEW_TYPE_MILESTONE_ROW = 14;
    public static final int VIEW_TYPE_TEAM_GAME_HIGHLIGHT_ROW = 15;
    public static final int VIEW_TYPE_META_INFO_TIME = 16;
    public static final int VIEW_TYPE_MEDIA = 17;
    /**
     * The spacer and toggle ids jump to 22 and 23 instead of following 17 in sequence.
     */
    public static final int VIEW_TYPE_SPACER_ROW = 22;
    public static final int VIEW_TYPE_TOGGLE = 23;


    /**
     * The load-more listener reaches only LoadMoreAdapterDelegate, while the action delegate goes
     * to the delegates that show menus, meta or location data, lineups, scoreboards, ads and
     * comment events.
     */
    public TikScreenItemsAdapter(Activity context, ITikIntentStarter intentStarter, LoadMoreAdapterDelegate.ILoadMoreAdapterDelegateListener viewMoreListener, ITikScreenActionDelegate actionDelegate) {
        delegatesManager.addDelegate(VIEW_TYPE_BUTTON, new ButtonRowAdapterDelegate(context, intentStarter));
        // The image loader is fetched from the global HTTP configuration at construction time, so
        // each delegate keeps whatever loader was returned then rather than looking it up again
        // later.
        delegatesManager.addDelegate(VIEW_TYPE_META_INFO, new MetaAdapterDelegate(context, intentStarter, actionDelegate, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(VIEW_TYPE_HEADLINE, new HeadlineAdapterDelegate(context, intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_LOCATION_META, new LocationAdapterDelegate(context, actionDelegate, Tickaroo.getHttpConfig().getImageLoader(), intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_TEXT, new TextRowAdapterDelegate(context));
        delegatesManager.addDelegate(VIEW_TYPE_LINK, new LinkRowAdapterDelegate(context, intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_CONTACT, new ContactRowAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader(), intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_SCORE_ROW, new ScoreRowAdapterDelegate(context, intentStarter, Tickaroo.getHttpConfig().getImageLoader()));
        // The media row is registered between the score row and the section header even though its
        // id, 17, is higher than theirs; only the id passed here, not the order of the calls,
        // fixes its view type.
        delegatesManager.addDelegate(VIEW_TYPE_MEDIA, new MediaRowAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader(), intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_SECTION_HEADER_ROW, new SectionHeadlineAdapterDelegate(context));
        // The four event delegates differ by media and menu support; each gets the default
        // TikClient for the activity, and only the two menu variants below also receive the action
        // delegate.
        delegatesManager.addDelegate(VIEW_TYPE_EVENT_ROW, new EventAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader(), TikClient.getDefaultInstance(context), intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_EVENT_WITH_MEDIA_ROW, new EventAdapterDelegateWithMedia(context, Tickaroo.getHttpConfig().getImageLoader(), TikClient.getDefaultInstance(context), intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_EVENT_WITH_MENU_ROW, new EventAdapterDelegateWithMenu(context, Tickaroo.getHttpConfig().getImageLoader(), TikClient.getDefaultInstance(context), intentStarter, actionDelegate));
        delegatesManager.addDelegate(VIEW_TYPE_EVENT_WITH_MEDIA_AND_MENU_ROW, new EventAdapterDelegateWithMediaAndMenu(context, Tickaroo.getHttpConfig().getImageLoader(), TikClient.getDefaultInstance(context), intentStarter, actionDelegate));
        delegatesManager.addDelegate(VIEW_TYPE_PROFILES_ROW, new ProfilesRowAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader(), intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_MILESTONE_ROW, new MilestoneRowAdapterDelegate(context, intentStarter));
        // The spacer delegate, like the text, section header and separator delegates, receives
        // only the context and no intent starter.
        delegatesManager.addDelegate(VIEW_TYPE_SPACER_ROW, new SpacerRowAdapterDelegate(context));
        delegatesManager.addDelegate(VIEW_TYPE_TEAM_GAME_HIGHLIGHT_ROW, new TeamGameHighlightRowAdapterDelegate(context, intentStarter));
        delegatesManager.addDelegate(VIEW_TYPE_META_INFO_TIME, new MetaTimeAdapterDelegate(context, actionDelegate));
        delegatesManager.addDelegate(VIEW_TYPE_TOGGLE, new ToggleAdapterDelegate(context, intentStarter));

        // From here on no view type is given, so the manager chooses the ids; code outside this
        // class should not rely on a fixed number for these delegates.
        delegatesManager.addDelegate(new EmptyMessageAdapterDelegate(context, intentStarter, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(new SubLinkRowAdapaterDelegate(context, intentStarter));
        delegatesManager.addDelegate(new LoadingIndicatorAdapterDelegate(context));
        delegatesManager.addDelegate(new CommentLinkAdapterDelegate(context, intentStarter));
        // The only delegate that receives viewMoreListener, so load-more requests from the list go
        // back to the creator of this adapter.
        delegatesManager.addDelegate(new LoadMoreAdapterDelegate(context, viewMoreListener, intentStarter));
        delegatesManager.addDelegate(new LineupAdapterDelegate(context, actionDelegate, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(new ReporterAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader(), intentStarter));
        delegatesManager.addDelegate(new FooterAdatperDelegate(context, intentStarter));
        delegatesManager.addDelegate(new SeparatorAdapterDelegate(context));
        delegatesManager.addDelegate(new ScoreboardListRowAdapterDelegate(context, actionDelegate));
        delegatesManager.addDelegate(new IconsRowAdapterDelegate(context, intentStarter));
        delegatesManager.addDelegate(new SearchBoxRowAdapterDelegate(context));
        delegatesManager.addDelegate(new IconItemEmptyMessageRowAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(new ShortenedMediaAdapterDelegate(context, Tickaroo.getHttpConfig().getImageLoader(), intentStarter));
        delegatesManager.addDelegate(new AdRowAdapterDelegate(context, actionDelegate));
        // Like the other ad and comment delegates in this group, it gets the action delegate so
        // that row actions are handed back to the screen that created the adapter.
        delegatesManager.addDelegate(new CommentEventAdapterDelegate(context,Tickaroo.getHttpConfig().getImageLoader(), actionDelegate));
        delegatesManager.addDelegate(new MediaEventAdapterDelegate(context, intentStarter, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(new MediaItemAdapterDelegate(context, intentStarter, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(new ImageButtonRowAdapterDelegate(context, intentStarter, Tickaroo.getHttpConfig().getImageLoader()));
        delegatesManager.addDelegate(new SimpleEventAdapterDelegate(context, intentStarter, Tickaroo.getHttpConfig().getImageLoader()));
        // Registered last as the fallback, this delegate receives any row that no registered
        // delegate claims, so unrecognized row types do not go unhandled.
        delegatesManager.setFallbackDelegate(new UnknownAdapterDelegate(context));
    }
}
