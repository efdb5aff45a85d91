/*
 * Builds new Android model objects from server type names such as "Tik::ApiModel::Text::BoldSpan".
 * It also offers a typed create method per model interface for code that already knows which type
 * it needs. A parser that holds only the name calls createInstanceByClassName, which passes the
 * string to the static switch in createByClassName and gets back either a new instance or null.
 * Typed callers skip the string and receive the concrete class behind its apimodel interface. No
 * fields are declared, so calls never depend on one another and no two results share state.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAboutRef;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractEditRef;
import com.tickaroo.apimodel.IAbstractEventRow;
import com.tickaroo.apimodel.IAbstractHighlightItem;
import com.tickaroo.apimodel.IAbstractHighlightRow;
import com.tickaroo.apimodel.IAbstractInput;
import com.tickaroo.apimodel.IAbstractLoginProcessRef;
import com.tickaroo.apimodel.IAbstractNavigation;
import com.tickaroo.apimodel.IAbstractPostData;
import com.tickaroo.apimodel.IAbstractProfileRef;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractResource;
import com.tickaroo.apimodel.IAbstractResourceList;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IAbstractRowItem;
import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractScoreboardList;
import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IActionRef;
import com.tickaroo.apimodel.IActivityIndicatorRow;
import com.tickaroo.apimodel.IAdRow;
import com.tickaroo.apimodel.IAddressRef;
import com.tickaroo.apimodel.IAffiliation;
import com.tickaroo.apimodel.IAlertRef;
import com.tickaroo.apimodel.IAnchorAction;
import com.tickaroo.apimodel.IAnchorLinkAction;
import com.tickaroo.apimodel.IApiClient;
import com.tickaroo.apimodel.IApiClientConfig;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IApp;
import com.tickaroo.apimodel.IAppSettingsRef;
import com.tickaroo.apimodel.IAuthCode;
import com.tickaroo.apimodel.IBackRef;
import com.tickaroo.apimodel.IBlockAction;
import com.tickaroo.apimodel.IBoolValue;
import com.tickaroo.apimodel.IBreadcrumbNavigation;
import com.tickaroo.apimodel.IButton;
import com.tickaroo.apimodel.IButtonRow;
import com.tickaroo.apimodel.IChannelRow;
import com.tickaroo.apimodel.IColToggleAction;
import com.tickaroo.apimodel.IColToggleState;
import com.tickaroo.apimodel.ICommentEventRow;
import com.tickaroo.apimodel.ICommentRow;
import com.tickaroo.apimodel.ICommentsAction;
import com.tickaroo.apimodel.ICommentsEditRef;
import com.tickaroo.apimodel.ICommentsLinkRow;
import com.tickaroo.apimodel.ICommentsRef;
import com.tickaroo.apimodel.ICommentsScreen;
import com.tickaroo.apimodel.IConferenceConfig;
import com.tickaroo.apimodel.IConferenceRef;
import com.tickaroo.apimodel.IConferenceScreen;
import com.tickaroo.apimodel.IContactRow;
import com.tickaroo.apimodel.ICreateTickerCustomTemplateSelectRef;
import com.tickaroo.apimodel.ICreateTickerOrgaSelectRef;
import com.tickaroo.apimodel.ICreateTickerRef;
import com.tickaroo.apimodel.ICreateTickerSportstypeGroupSelectRef;
import com.tickaroo.apimodel.ICreateTickerSportstypeSelectRef;
import com.tickaroo.apimodel.IDateRow;
import com.tickaroo.apimodel.IDefaultProfileHeader;
import com.tickaroo.apimodel.IDismissibleInfoRow;
import com.tickaroo.apimodel.IDropdownNavigation;
import com.tickaroo.apimodel.IDualHeadlineRow;
import com.tickaroo.apimodel.IDualLineupGroupRow;
import com.tickaroo.apimodel.IDualScoreRow;
import com.tickaroo.apimodel.IDynamicScreenRef;
import com.tickaroo.apimodel.IEditableScore;
import com.tickaroo.apimodel.IEmptyMessageAction;
import com.tickaroo.apimodel.IEmptyMessageRow;
import com.tickaroo.apimodel.IEmptyState;
import com.tickaroo.apimodel.IEnterProcessRef;
import com.tickaroo.apimodel.IError;
import com.tickaroo.apimodel.IEventPushNotification;
import com.tickaroo.apimodel.IEventRef;
import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.IEventRowItem;
import com.tickaroo.apimodel.IEventScreenConfig;
import com.tickaroo.apimodel.IEventSharingPage;
import com.tickaroo.apimodel.IExitProcessRef;
import com.tickaroo.apimodel.IExternalTrackAction;
import com.tickaroo.apimodel.IFaxRef;
import com.tickaroo.apimodel.IFlatNavigation;
import com.tickaroo.apimodel.IFloatingAnchorLinkAction;
import com.tickaroo.apimodel.IFollowAction;
import com.tickaroo.apimodel.IFollowPostData;
import com.tickaroo.apimodel.IFollowSuggestionRow;
import com.tickaroo.apimodel.IFollowersRef;
import com.tickaroo.apimodel.IGameEventRow;
import com.tickaroo.apimodel.IGenerateReportRow;
import com.tickaroo.apimodel.IGenerateTickerSummaryPostData;
import com.tickaroo.apimodel.IGetAction;
import com.tickaroo.apimodel.IGoalHighlightItem;
import com.tickaroo.apimodel.IHeadlineRow;
import com.tickaroo.apimodel.IHomeRef;
import com.tickaroo.apimodel.IIconItemEmptyMessageRow;
import com.tickaroo.apimodel.IIconsRow;
import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IImageButtonRow;
import com.tickaroo.apimodel.IImageRow;
import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.apimodel.IJWTLoginProcessRef;
import com.tickaroo.apimodel.IKeyboardInput;
import com.tickaroo.apimodel.ILineupRow;
import com.tickaroo.apimodel.ILinkAction;
import com.tickaroo.apimodel.ILinkRow;
import com.tickaroo.apimodel.ILinks;
import com.tickaroo.apimodel.ILiveRef;
import com.tickaroo.apimodel.ILiveState;
import com.tickaroo.apimodel.ILoadMoreRow;
import com.tickaroo.apimodel.ILoadNextRow;
import com.tickaroo.apimodel.ILoadPrevRow;
import com.tickaroo.apimodel.ILoadingIndicatorRow;
import com.tickaroo.apimodel.ILoadingScreen;
import com.tickaroo.apimodel.ILocation;
import com.tickaroo.apimodel.ILocationAffiliation;
import com.tickaroo.apimodel.ILocationMetaRow;
import com.tickaroo.apimodel.ILocationProfileHeader;
import com.tickaroo.apimodel.ILocationRef;
import com.tickaroo.apimodel.ILocationRow;
import com.tickaroo.apimodel.ILoginAction;
import com.tickaroo.apimodel.ILogoutAction;
import com.tickaroo.apimodel.IMailRef;
import com.tickaroo.apimodel.IMarkdownRow;
import com.tickaroo.apimodel.IMediaEventRow;
import com.tickaroo.apimodel.IMediaItemRow;
import com.tickaroo.apimodel.IMediaMetadata;
import com.tickaroo.apimodel.IMediaPickAction;
import com.tickaroo.apimodel.IMediaRow;
import com.tickaroo.apimodel.IMediaSlideshowRef;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IMenuFloatingActionButtonAction;
import com.tickaroo.apimodel.IMenuHeader;
import com.tickaroo.apimodel.IMetaInfoAction;
import com.tickaroo.apimodel.IMetaInfoDateRow;
import com.tickaroo.apimodel.IMetaInfoItemsRow;
import com.tickaroo.apimodel.IMetaInfoRow;
import com.tickaroo.apimodel.IMetaInfoTimeRow;
import com.tickaroo.apimodel.IMicroLiveConfig;
import com.tickaroo.apimodel.IMicroLiveInfoRef;
import com.tickaroo.apimodel.IMicroLiveLayout;
import com.tickaroo.apimodel.IMicroLiveMediaRef;
import com.tickaroo.apimodel.IMicroLiveSlideshowRef;
import com.tickaroo.apimodel.IMicroLiveTablesRef;
import com.tickaroo.apimodel.IMicroLiveTeamsRef;
import com.tickaroo.apimodel.IMilestoneItem;
import com.tickaroo.apimodel.IMilestoneRow;
import com.tickaroo.apimodel.IMoreAction;
import com.tickaroo.apimodel.IMultiScoreRow;
import com.tickaroo.apimodel.IMultiScoreboard;
import com.tickaroo.apimodel.IMultiSelectFilterNavigation;
import com.tickaroo.apimodel.INativeLoginProcessRef;
import com.tickaroo.apimodel.INavigableScreen;
import com.tickaroo.apimodel.INavigationItem;
import com.tickaroo.apimodel.INavigationRow;
import com.tickaroo.apimodel.INewsEventRow;
import com.tickaroo.apimodel.INotificationChannel;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IOfflineUrlRef;
import com.tickaroo.apimodel.IOpponent;
import com.tickaroo.apimodel.IOrganization;
import com.tickaroo.apimodel.IOrganizationRef;
import com.tickaroo.apimodel.IOrganizationRow;
import com.tickaroo.apimodel.IOrganizationSelectRef;
import com.tickaroo.apimodel.IOrganizationUser;
import com.tickaroo.apimodel.IOverlayAction;
import com.tickaroo.apimodel.IOverlayScreen;
import com.tickaroo.apimodel.IOwnTickerListScreen;
import com.tickaroo.apimodel.IOwner;
import com.tickaroo.apimodel.IOwnerMetaRow;
import com.tickaroo.apimodel.IPageNavigation;
import com.tickaroo.apimodel.IPhoneRef;
import com.tickaroo.apimodel.IPlayer;
import com.tickaroo.apimodel.IPlayerEditRef;
import com.tickaroo.apimodel.IPlayerProfileHeader;
import com.tickaroo.apimodel.IPlayerRef;
import com.tickaroo.apimodel.IPlayerRow;
import com.tickaroo.apimodel.IPostAction;
import com.tickaroo.apimodel.IProfileHeaderAttributeMetaInfo;
import com.tickaroo.apimodel.IProfileHeaderMetaInfo;
import com.tickaroo.apimodel.IProfileRow;
import com.tickaroo.apimodel.IProfileScreen;
import com.tickaroo.apimodel.IPullToRefreshInput;
import com.tickaroo.apimodel.IPushChannelRow;
import com.tickaroo.apimodel.IRefreshAction;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IReportContentAction;
import com.tickaroo.apimodel.IReporterHomeRef;
import com.tickaroo.apimodel.IReporterMediaSlideshowRef;
import com.tickaroo.apimodel.IReporterTickerListRef;
import com.tickaroo.apimodel.IReporterTickerListWebRef;
import com.tickaroo.apimodel.IRowComment;
import com.tickaroo.apimodel.IRowFootnote;
import com.tickaroo.apimodel.IRowIconItem;
import com.tickaroo.apimodel.IRowLineupGroup;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRowPlayer;
import com.tickaroo.apimodel.IRowTicker;
import com.tickaroo.apimodel.IRowTournament;
import com.tickaroo.apimodel.IRowUser;
import com.tickaroo.apimodel.IRowWebEmbedItem;
import com.tickaroo.apimodel.IRubikActionRef;
import com.tickaroo.apimodel.IRubikActionableRowItem;
import com.tickaroo.apimodel.IRubikFloatingActionButtonAction;
import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.apimodel.IScheduleRef;
import com.tickaroo.apimodel.IScore;
import com.tickaroo.apimodel.IScoreRow;
import com.tickaroo.apimodel.IScoreboardListRow;
import com.tickaroo.apimodel.IScoreboardNavigationItem;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.IScreenConfig;
import com.tickaroo.apimodel.ISearchBoxRow;
import com.tickaroo.apimodel.ISearchRef;
import com.tickaroo.apimodel.ISearchScreen;
import com.tickaroo.apimodel.ISectionHeadlineRow;
import com.tickaroo.apimodel.ISelectSportstypesScreen;
import com.tickaroo.apimodel.ISeparatorRow;
import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.apimodel.IShareData;
import com.tickaroo.apimodel.ISharing;
import com.tickaroo.apimodel.IShortTicker;
import com.tickaroo.apimodel.IShortTickerList;
import com.tickaroo.apimodel.IShortenedItemRow;
import com.tickaroo.apimodel.IShortenedMediaRow;
import com.tickaroo.apimodel.IShowAction;
import com.tickaroo.apimodel.ISimpleEventRow;
import com.tickaroo.apimodel.ISimpleRowItem;
import com.tickaroo.apimodel.ISimpleScoreboard;
import com.tickaroo.apimodel.ISimpleScoreboardList;
import com.tickaroo.apimodel.ISlideshowRow;
import com.tickaroo.apimodel.ISlideshowScreen;
import com.tickaroo.apimodel.ISocialSearchAction;
import com.tickaroo.apimodel.ISportstypeRef;
import com.tickaroo.apimodel.IStatisticAction;
import com.tickaroo.apimodel.IStatisticActionItem;
import com.tickaroo.apimodel.ISubLinkRow;
import com.tickaroo.apimodel.ISubscribeToNotificationsAction;
import com.tickaroo.apimodel.ISuccess;
import com.tickaroo.apimodel.ISuggestionItem;
import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.apimodel.ISupportPageRef;
import com.tickaroo.apimodel.ISyncState;
import com.tickaroo.apimodel.ITabRow;
import com.tickaroo.apimodel.ITabRowItem;
import com.tickaroo.apimodel.ITabbedTableRow;
import com.tickaroo.apimodel.ITabbedTableRowItem;
import com.tickaroo.apimodel.ITableRow;
import com.tickaroo.apimodel.ITabularScoreboardList;
import com.tickaroo.apimodel.ITag;
import com.tickaroo.apimodel.ITagGamedayRef;
import com.tickaroo.apimodel.ITeam;
import com.tickaroo.apimodel.ITeamAboutUsRef;
import com.tickaroo.apimodel.ITeamArticleRef;
import com.tickaroo.apimodel.ITeamGameHighlightRow;
import com.tickaroo.apimodel.ITeamHomeRef;
import com.tickaroo.apimodel.ITeamLocationRef;
import com.tickaroo.apimodel.ITeamPlayerEditRef;
import com.tickaroo.apimodel.ITeamPlayerRef;
import com.tickaroo.apimodel.ITeamProfileHeader;
import com.tickaroo.apimodel.ITeamRef;
import com.tickaroo.apimodel.ITeamRow;
import com.tickaroo.apimodel.ITeamSquadRef;
import com.tickaroo.apimodel.ITeamTickerLineupRef;
import com.tickaroo.apimodel.ITeamTickerSummaryEditRef;
import com.tickaroo.apimodel.ITeamTickerSummaryRef;
import com.tickaroo.apimodel.ITeamTournamentGamedayRef;
import com.tickaroo.apimodel.ITeamTournamentScheduleRef;
import com.tickaroo.apimodel.ITeamTournamentTableRef;
import com.tickaroo.apimodel.ITeamsRef;
import com.tickaroo.apimodel.ITextRow;
import com.tickaroo.apimodel.ITickerClaimPostData;
import com.tickaroo.apimodel.ITickerEditRef;
import com.tickaroo.apimodel.ITickerEventFilterAction;
import com.tickaroo.apimodel.ITickerList;
import com.tickaroo.apimodel.ITickerMediaDetailRef;
import com.tickaroo.apimodel.ITickerRef;
import com.tickaroo.apimodel.ITickerResults;
import com.tickaroo.apimodel.ITickerResultsMatch;
import com.tickaroo.apimodel.ITickerShowScreen;
import com.tickaroo.apimodel.ITickerVideoShowScreen;
import com.tickaroo.apimodel.ITickerWriteRef;
import com.tickaroo.apimodel.ITickerWriteSearchRef;
import com.tickaroo.apimodel.ITickerWriteVideoClipCreateScreen;
import com.tickaroo.apimodel.ITickerWriteVideoClipRef;
import com.tickaroo.apimodel.ITickerWriteVideoRef;
import com.tickaroo.apimodel.ITimeRow;
import com.tickaroo.apimodel.ITimeState;
import com.tickaroo.apimodel.ITitleRow;
import com.tickaroo.apimodel.ITitleScoreRow;
import com.tickaroo.apimodel.ITitleScoreboard;
import com.tickaroo.apimodel.IToggleRow;
import com.tickaroo.apimodel.ITournament;
import com.tickaroo.apimodel.ITournamentGamedayRef;
import com.tickaroo.apimodel.ITournamentRef;
import com.tickaroo.apimodel.ITournamentRow;
import com.tickaroo.apimodel.ITournamentTableRef;
import com.tickaroo.apimodel.ITrackAction;
import com.tickaroo.apimodel.ITreeNavigation;
import com.tickaroo.apimodel.ITreeNavigationItem;
import com.tickaroo.apimodel.IUntilAction;
import com.tickaroo.apimodel.IUrlRef;
import com.tickaroo.apimodel.IUser;
import com.tickaroo.apimodel.IUserAction;
import com.tickaroo.apimodel.IUserAuthInfo;
import com.tickaroo.apimodel.IUserDetailInfo;
import com.tickaroo.apimodel.IUserEditRef;
import com.tickaroo.apimodel.IUserRef;
import com.tickaroo.apimodel.IUserRow;
import com.tickaroo.apimodel.IUserTickerPermission;
import com.tickaroo.apimodel.IValidationError;
import com.tickaroo.apimodel.IValidationErrorItem;
import com.tickaroo.apimodel.IVideoAlternative;
import com.tickaroo.apimodel.IVideoMetadata;
import com.tickaroo.apimodel.IWebEmbedRow;
import com.tickaroo.apimodel.IWebviewRow;
import com.tickaroo.apimodel.ad.IAbstractAd;
import com.tickaroo.apimodel.ad.IAbstractVideoAd;
import com.tickaroo.apimodel.ad.IAdbutlerAd;
import com.tickaroo.apimodel.ad.IAdsenseAd;
import com.tickaroo.apimodel.ad.IAdtechAd;
import com.tickaroo.apimodel.ad.ICustomerFrameworkAd;
import com.tickaroo.apimodel.ad.IFacebookAd;
import com.tickaroo.apimodel.ad.IHtmlAd;
import com.tickaroo.apimodel.ad.IVmapVideoAd;
import com.tickaroo.apimodel.analytics.IAbstractVideoEvent;
import com.tickaroo.apimodel.analytics.IAdImpression;
import com.tickaroo.apimodel.analytics.IConferenceLoadEvent;
import com.tickaroo.apimodel.analytics.IEmbedJSError;
import com.tickaroo.apimodel.analytics.IEmbedJSLiveblog;
import com.tickaroo.apimodel.analytics.IEvent;
import com.tickaroo.apimodel.analytics.IEventBatch;
import com.tickaroo.apimodel.analytics.IMediaViewEvent;
import com.tickaroo.apimodel.analytics.IRetentionEvent;
import com.tickaroo.apimodel.analytics.ISharedEventLoadEvent;
import com.tickaroo.apimodel.analytics.ITickerLoadError;
import com.tickaroo.apimodel.analytics.ITickerLoadEvent;
import com.tickaroo.apimodel.analytics.ITik4LiveblogEvent;
import com.tickaroo.apimodel.analytics.ITik4LiveblogEventRecord;
import com.tickaroo.apimodel.analytics.IVideoCompleteEvent;
import com.tickaroo.apimodel.analytics.IVideoErrorEvent;
import com.tickaroo.apimodel.analytics.IVideoLoadEvent;
import com.tickaroo.apimodel.analytics.IVideoPlayEvent;
import com.tickaroo.apimodel.analytics.IVideoProgressEvent;
import com.tickaroo.apimodel.android.ad.AbstractAd;
import com.tickaroo.apimodel.android.ad.AbstractVideoAd;
import com.tickaroo.apimodel.android.ad.AdbutlerAd;
import com.tickaroo.apimodel.android.ad.AdsenseAd;
import com.tickaroo.apimodel.android.ad.AdtechAd;
import com.tickaroo.apimodel.android.ad.CustomerFrameworkAd;
import com.tickaroo.apimodel.android.ad.FacebookAd;
import com.tickaroo.apimodel.android.ad.HtmlAd;
import com.tickaroo.apimodel.android.ad.VmapVideoAd;
import com.tickaroo.apimodel.android.analytics.AbstractVideoEvent;
import com.tickaroo.apimodel.android.analytics.AdImpression;
import com.tickaroo.apimodel.android.analytics.ConferenceLoadEvent;
import com.tickaroo.apimodel.android.analytics.EmbedJSError;
import com.tickaroo.apimodel.android.analytics.EmbedJSLiveblog;
import com.tickaroo.apimodel.android.analytics.Event;
import com.tickaroo.apimodel.android.analytics.EventBatch;
import com.tickaroo.apimodel.android.analytics.MediaViewEvent;
import com.tickaroo.apimodel.android.analytics.RetentionEvent;
import com.tickaroo.apimodel.android.analytics.SharedEventLoadEvent;
import com.tickaroo.apimodel.android.analytics.TickerLoadError;
import com.tickaroo.apimodel.android.analytics.TickerLoadEvent;
import com.tickaroo.apimodel.android.analytics.Tik4LiveblogEvent;
import com.tickaroo.apimodel.android.analytics.Tik4LiveblogEventRecord;
import com.tickaroo.apimodel.android.analytics.VideoCompleteEvent;
import com.tickaroo.apimodel.android.analytics.VideoErrorEvent;
import com.tickaroo.apimodel.android.analytics.VideoLoadEvent;
import com.tickaroo.apimodel.android.analytics.VideoPlayEvent;
import com.tickaroo.apimodel.android.analytics.VideoProgressEvent;
import com.tickaroo.apimodel.android.tables.Column;
import com.tickaroo.apimodel.android.tables.DefaultRow;
import com.tickaroo.apimodel.android.tables.HeaderRow;
import com.tickaroo.apimodel.android.tables.Row;
import com.tickaroo.apimodel.android.text.AbstractAttribute;
import com.tickaroo.apimodel.android.text.AbstractSpan;
import com.tickaroo.apimodel.android.text.AttributedText;
import com.tickaroo.apimodel.android.text.BoldSpan;
import com.tickaroo.apimodel.android.text.HeadlineSpan;
import com.tickaroo.apimodel.android.text.ItalicSpan;
import com.tickaroo.apimodel.android.text.ListItem;
import com.tickaroo.apimodel.android.text.OrderedList;
import com.tickaroo.apimodel.android.text.QuoteSpan;
import com.tickaroo.apimodel.android.text.RefSpan;
import com.tickaroo.apimodel.android.text.StrikethroughSpan;
import com.tickaroo.apimodel.android.text.UnderlineSpan;
import com.tickaroo.apimodel.android.text.UnorderedList;
import com.tickaroo.apimodel.tables.IColumn;
import com.tickaroo.apimodel.tables.IDefaultRow;
import com.tickaroo.apimodel.tables.IHeaderRow;
import com.tickaroo.apimodel.tables.IRow;
import com.tickaroo.apimodel.text.IAbstractAttribute;
import com.tickaroo.apimodel.text.IAbstractSpan;
import com.tickaroo.apimodel.text.IAttributedText;
import com.tickaroo.apimodel.text.IBoldSpan;
import com.tickaroo.apimodel.text.IHeadlineSpan;
import com.tickaroo.apimodel.text.IItalicSpan;
import com.tickaroo.apimodel.text.IListItem;
import com.tickaroo.apimodel.text.IOrderedList;
import com.tickaroo.apimodel.text.IQuoteSpan;
import com.tickaroo.apimodel.text.IRefSpan;
import com.tickaroo.apimodel.text.IStrikethroughSpan;
import com.tickaroo.apimodel.text.IUnderlineSpan;
import com.tickaroo.apimodel.text.IUnorderedList;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import com.tickaroo.sharedmodel.javamodel.IParsableObjectFactory;

/**
 * Implements two contracts. The first is the API model's own ObjectFactory interface, written
 * fully qualified because inside this class the simple name ObjectFactory means the class itself.
 * The second is IParsableObjectFactory, whose createInstanceByClassName is the string-driven path.
 * The typed create methods satisfy the first interface and the name lookup satisfies the second.
 * There is no instance state, so one factory object can serve any number of callers, and a second
 * instance behaves exactly like the first.
 */
public class ObjectFactory implements com.tickaroo.apimodel.ObjectFactory, IParsableObjectFactory {


    /**
     * Finds the concrete class for a full server type name and builds it with its no-argument
     * constructor. Nothing is filled in here, so the object carries only what that constructor
     * sets. The method is static and package-private: other classes in
     * com.tickaroo.apimodel.android can call it without a factory, while outside code must use
     * createInstanceByClassName. A null argument is not treated as an unknown name. Switching on a
     * null String throws NullPointerException before any label is compared, so only non-null
     * unmatched names reach the null return.
     */
    static IParsableModel createByClassName(String className) {
        // A String switch matches by hashCode and then equals, so the lookup is exact and
        // case-sensitive. "Tik::ApiModel::lineuprow", a name missing its namespace segment, or one
        // with a trailing space all fall through to null. Label order has no effect on the result.
        // Java rejects duplicate labels, so each name can be mapped only once. Every case returns
        // at once, so no case runs on into the next.
        switch (className) {
            // Names directly under "Tik::ApiModel::" map to classes used without an import, which
            // therefore sit in this package. For example, "Tik::ApiModel::LineupRow" yields a new
            // com.tickaroo.apimodel.android.LineupRow.
            case "Tik::ApiModel::LineupRow":
                return new LineupRow();
            case "Tik::ApiModel::SeparatorRow":
                return new SeparatorRow();
            case "Tik::ApiModel::SlideshowScreen":
                return new SlideshowScreen();
            // A nested namespace segment selects a Java subpackage.
            // "Tik::ApiModel::Text::HeadlineSpan" resolves to
            // com.tickaroo.apimodel.android.text.HeadlineSpan through its import.
            // "Tik::ApiModel::HeadlineSpan", without the Text segment, matches no label and
            // returns null.
            case "Tik::ApiModel::Text::HeadlineSpan":
                return new HeadlineSpan();
            case "Tik::ApiModel::ScoreboardListRow":
                return new ScoreboardListRow();
            case "Tik::ApiModel::ImageButtonRow":
                return new ImageButtonRow();
            case "Tik::ApiModel::OverlayScreen":
                return new OverlayScreen();
            case "Tik::ApiModel::Success":
                return new Success();
            case "Tik::ApiModel::OrganizationUser":
                return new OrganizationUser();
            case "Tik::ApiModel::DefaultProfileHeader":
                return new DefaultProfileHeader();
            case "Tik::ApiModel::TreeNavigationItem":
                return new TreeNavigationItem();
            case "Tik::ApiModel::RowTournament":
                return new RowTournament();
            // The Tables segment selects the tables subpackage, so
            // "Tik::ApiModel::Tables::DefaultRow" gives
            // com.tickaroo.apimodel.android.tables.DefaultRow. Four tables types are imported
            // here: Column, DefaultRow, HeaderRow and Row. All four labels in the switch carry
            // this segment, while top-level names such as TableRow and TabbedTableRow do not.
            case "Tik::ApiModel::Tables::DefaultRow":
                return new DefaultRow();
            case "Tik::ApiModel::BlockAction":
                return new BlockAction();
            case "Tik::ApiModel::TickerMediaDetailRef":
                return new TickerMediaDetailRef();
            case "Tik::ApiModel::TeamTournamentTableRef":
                return new TeamTournamentTableRef();
            case "Tik::ApiModel::FlatNavigation":
                return new FlatNavigation();
            case "Tik::ApiModel::ShareData":
                return new ShareData();
            case "Tik::ApiModel::CommentRow":
                return new CommentRow();
            // Ad types carry an "Ad::" segment and come from the ad subpackage.
            // "Tik::ApiModel::Ad::CustomerFrameworkAd" builds
            // com.tickaroo.apimodel.android.ad.CustomerFrameworkAd. The class names also end in
            // Ad, so the label holds both the segment and the suffix, and dropping either one
            // produces no match.
            case "Tik::ApiModel::Ad::CustomerFrameworkAd":
                return new CustomerFrameworkAd();
            case "Tik::ApiModel::Ad::AdbutlerAd":
                return new AdbutlerAd();
            case "Tik::ApiModel::Text::BoldSpan":
                return new BoldSpan();
            // AbstractVideoAd is created here with new, which Java allows only for a non-abstract
            // class. A payload that names this base type directly therefore still gets an object
            // rather than null. The other Abstract-prefixed labels in the switch, such as
            // AbstractAd, AbstractRow or AbstractSpan, are also built with new in the same way.
            case "Tik::ApiModel::Ad::AbstractVideoAd":
                return new AbstractVideoAd();
            case "Tik::ApiModel::Ad::FacebookAd":
                return new FacebookAd();
            case "Tik::ApiModel::MediaMetadata":
                return new MediaMetadata();
            case "Tik::ApiModel::PageNavigation":
                return new PageNavigation();
            case "Tik::ApiModel::EnterProcessRef":
                return new EnterProcessRef();
            case "Tik::ApiModel::ColToggleAction":
                return new ColToggleAction();
            case "Tik::ApiModel::EventRef":
                return new EventRef();
            case "Tik::ApiModel::EventRow":
                return new EventRow();
            case "Tik::ApiModel::CommentsScreen":
                return new CommentsScreen();
            case "Tik::ApiModel::CommentEventRow":
                return new CommentEventRow();
            case "Tik::ApiModel::UserDetailInfo":
                return new UserDetailInfo();
            case "Tik::ApiModel::UserAction":
                return new UserAction();
            case "Tik::ApiModel::LocationRef":
                return new LocationRef();
            case "Tik::ApiModel::LocationRow":
                return new LocationRow();
            case "Tik::ApiModel::PostAction":
                return new PostAction();
            case "Tik::ApiModel::MultiScoreboard":
                return new MultiScoreboard();
            case "Tik::ApiModel::ActivityIndicatorRow":
                return new ActivityIndicatorRow();
            case "Tik::ApiModel::TeamGameHighlightRow":
                return new TeamGameHighlightRow();
            case "Tik::ApiModel::CommentsLinkRow":
                return new CommentsLinkRow();
            // Analytics types carry an "Analytics::" segment and resolve through the analytics
            // imports. "Tik::ApiModel::Analytics::Tik4LiveblogEventRecord" yields the analytics
            // Tik4LiveblogEventRecord. The same name without the segment is not listed and returns
            // null.
            case "Tik::ApiModel::Analytics::Tik4LiveblogEventRecord":
                return new Tik4LiveblogEventRecord();
            case "Tik::ApiModel::ValidationErrorItem":
                return new ValidationErrorItem();
            case "Tik::ApiModel::ReporterMediaSlideshowRef":
                return new ReporterMediaSlideshowRef();
            case "Tik::ApiModel::MetaInfoRow":
                return new MetaInfoRow();
            case "Tik::ApiModel::TeamRef":
                return new TeamRef();
            case "Tik::ApiModel::TeamRow":
                return new TeamRow();
            case "Tik::ApiModel::TextRow":
                return new TextRow();
            case "Tik::ApiModel::TrackAction":
                return new TrackAction();
            case "Tik::ApiModel::LoadMoreRow":
                return new LoadMoreRow();
            case "Tik::ApiModel::ReporterTickerListRef":
                return new ReporterTickerListRef();
            case "Tik::ApiModel::SuggestionItem":
                return new SuggestionItem();
            case "Tik::ApiModel::SuggestionList":
                return new SuggestionList();
            case "Tik::ApiModel::LoginAction":
                return new LoginAction();
            case "Tik::ApiModel::MediaSlideshowRef":
                return new MediaSlideshowRef();
            case "Tik::ApiModel::IntValue":
                return new IntValue();
            case "Tik::ApiModel::MediaItemRow":
                return new MediaItemRow();
            case "Tik::ApiModel::LoadingScreen":
                return new LoadingScreen();
            case "Tik::ApiModel::TimeRow":
                return new TimeRow();
            case "Tik::ApiModel::ScreenConfig":
                return new ScreenConfig();
            case "Tik::ApiModel::TabularScoreboardList":
                return new TabularScoreboardList();
            case "Tik::ApiModel::TabbedTableRowItem":
                return new TabbedTableRowItem();
            case "Tik::ApiModel::AddressRef":
                return new AddressRef();
            case "Tik::ApiModel::Analytics::VideoPlayEvent":
                return new VideoPlayEvent();
            case "Tik::ApiModel::RowMediaItem":
                return new RowMediaItem();
            case "Tik::ApiModel::RegisteredUser":
                return new RegisteredUser();
            case "Tik::ApiModel::EventRowItem":
                return new EventRowItem();
            case "Tik::ApiModel::Ad::AdsenseAd":
                return new AdsenseAd();
            case "Tik::ApiModel::ShortTicker":
                return new ShortTicker();
            case "Tik::ApiModel::TabRowItem":
                return new TabRowItem();
            case "Tik::ApiModel::NavigationItem":
                return new NavigationItem();
            case "Tik::ApiModel::LocationProfileHeader":
                return new LocationProfileHeader();
            case "Tik::ApiModel::TitleScoreRow":
                return new TitleScoreRow();
            case "Tik::ApiModel::Analytics::EmbedJSError":
                return new EmbedJSError();
            case "Tik::ApiModel::SubscribeToNotificationsAction":
                return new SubscribeToNotificationsAction();
            case "Tik::ApiModel::Text::AbstractSpan":
                return new AbstractSpan();
            case "Tik::ApiModel::ApiClient":
                return new ApiClient();
            case "Tik::ApiModel::RowFootnote":
                return new RowFootnote();
            case "Tik::ApiModel::FollowersRef":
                return new FollowersRef();
            case "Tik::ApiModel::TickerWriteSearchRef":
                return new TickerWriteSearchRef();
            case "Tik::ApiModel::PlayerEditRef":
                return new PlayerEditRef();
            case "Tik::ApiModel::TickerWriteVideoClipRef":
                return new TickerWriteVideoClipRef();
            // The bare name Row binds to com.tickaroo.apimodel.android.tables.Row through its
            // single-type import, and the label matches with its Tables segment. A single-type
            // import takes precedence over same-named types reached any other way, so editing that
            // import changes which class this label builds.
            case "Tik::ApiModel::Tables::Row":
                return new Row();
            case "Tik::ApiModel::MetaInfoDateRow":
                return new MetaInfoDateRow();
            case "Tik::ApiModel::TickerClaimPostData":
                return new TickerClaimPostData();
            case "Tik::ApiModel::TickerWriteVideoClipCreateScreen":
                return new TickerWriteVideoClipCreateScreen();
            case "Tik::ApiModel::CreateTickerRef":
                return new CreateTickerRef();
            case "Tik::ApiModel::Analytics::TickerLoadError":
                return new TickerLoadError();
            case "Tik::ApiModel::Analytics::TickerLoadEvent":
                return new TickerLoadEvent();
            case "Tik::ApiModel::MediaEventRow":
                return new MediaEventRow();
            case "Tik::ApiModel::TeamTournamentScheduleRef":
                return new TeamTournamentScheduleRef();
            case "Tik::ApiModel::ExitProcessRef":
                return new ExitProcessRef();
            case "Tik::ApiModel::LoadNextRow":
                return new LoadNextRow();
            case "Tik::ApiModel::LoadingIndicatorRow":
                return new LoadingIndicatorRow();
            case "Tik::ApiModel::PullToRefreshInput":
                return new PullToRefreshInput();
            case "Tik::ApiModel::Analytics::EmbedJSLiveblog":
                return new EmbedJSLiveblog();
            case "Tik::ApiModel::MicroLiveConfig":
                return new MicroLiveConfig();
            case "Tik::ApiModel::SectionHeadlineRow":
                return new SectionHeadlineRow();
            case "Tik::ApiModel::VideoAlternative":
                return new VideoAlternative();
            case "Tik::ApiModel::Analytics::Tik4LiveblogEvent":
                return new Tik4LiveblogEvent();
            case "Tik::ApiModel::PlayerProfileHeader":
                return new PlayerProfileHeader();
            case "Tik::ApiModel::AbstractResource":
                return new AbstractResource();
            // Builds the same concrete ApiObject that createApiObject returns. An object reached
            // by name here and one made by the typed method are therefore the same class.
            case "Tik::ApiModel::ApiObject":
                return new ApiObject();
            case "Tik::ApiModel::SocialSearchAction":
                return new SocialSearchAction();
            case "Tik::ApiModel::AnchorAction":
                return new AnchorAction();
            case "Tik::ApiModel::ConferenceRef":
                return new ConferenceRef();
            case "Tik::ApiModel::OwnTickerListScreen":
                return new OwnTickerListScreen();
            case "Tik::ApiModel::BreadcrumbNavigation":
                return new BreadcrumbNavigation();
            case "Tik::ApiModel::MilestoneItem":
                return new MilestoneItem();
            case "Tik::ApiModel::TickerList":
                return new TickerList();
            case "Tik::ApiModel::GenerateReportRow":
                return new GenerateReportRow();
            case "Tik::ApiModel::MultiScoreRow":
                return new MultiScoreRow();
            case "Tik::ApiModel::MicroLiveLayout":
                return new MicroLiveLayout();
            case "Tik::ApiModel::TournamentTableRef":
                return new TournamentTableRef();
            case "Tik::ApiModel::TickerResultsMatch":
                return new TickerResultsMatch();
            case "Tik::ApiModel::Ad::HtmlAd":
                return new HtmlAd();
            case "Tik::ApiModel::SupportPageRef":
                return new SupportPageRef();
            case "Tik::ApiModel::AuthCode":
                return new AuthCode();
            case "Tik::ApiModel::EventSharingPage":
                return new EventSharingPage();
            case "Tik::ApiModel::ProfileHeaderMetaInfo":
                return new ProfileHeaderMetaInfo();
            case "Tik::ApiModel::TickerResults":
                return new TickerResults();
            case "Tik::ApiModel::RubikActionRef":
                return new RubikActionRef();
            case "Tik::ApiModel::BackRef":
                return new BackRef();
            case "Tik::ApiModel::ExternalTrackAction":
                return new ExternalTrackAction();
            case "Tik::ApiModel::NavigableScreen":
                return new NavigableScreen();
            case "Tik::ApiModel::TreeNavigation":
                return new TreeNavigation();
            case "Tik::ApiModel::ChannelRow":
                return new ChannelRow();
            case "Tik::ApiModel::AlertRef":
                return new AlertRef();
            case "Tik::ApiModel::DualLineupGroupRow":
                return new DualLineupGroupRow();
            case "Tik::ApiModel::AboutRef":
                return new AboutRef();
            case "Tik::ApiModel::IconItemEmptyMessageRow":
                return new IconItemEmptyMessageRow();
            case "Tik::ApiModel::RubikFloatingActionButtonAction":
                return new RubikFloatingActionButtonAction();
            case "Tik::ApiModel::TickerVideoShowScreen":
                return new TickerVideoShowScreen();
            case "Tik::ApiModel::CreateTickerOrgaSelectRef":
                return new CreateTickerOrgaSelectRef();
            case "Tik::ApiModel::ColToggleState":
                return new ColToggleState();
            case "Tik::ApiModel::TickerRef":
                return new TickerRef();
            case "Tik::ApiModel::TeamSquadRef":
                return new TeamSquadRef();
            case "Tik::ApiModel::ProfileHeaderAttributeMetaInfo":
                return new ProfileHeaderAttributeMetaInfo();
            case "Tik::ApiModel::Text::RefSpan":
                return new RefSpan();
            case "Tik::ApiModel::ShortenedMediaRow":
                return new ShortenedMediaRow();
            case "Tik::ApiModel::TeamArticleRef":
                return new TeamArticleRef();
            case "Tik::ApiModel::AbstractHighlightItem":
                return new AbstractHighlightItem();
            case "Tik::ApiModel::ButtonRow":
                return new ButtonRow();
            case "Tik::ApiModel::UserRef":
                return new UserRef();
            case "Tik::ApiModel::UserRow":
                return new UserRow();
            // Event is the analytics Event, brought in by a single-type import. Its label is
            // "Tik::ApiModel::Analytics::Event". "Tik::ApiModel::EventRow" and
            // "Tik::ApiModel::EventRef" have their own labels and build unrelated top-level
            // classes.
            case "Tik::ApiModel::Analytics::Event":
                return new Event();
            case "Tik::ApiModel::TimeState":
                return new TimeState();
            case "Tik::ApiModel::AbstractScoreboard":
                return new AbstractScoreboard();
            case "Tik::ApiModel::TeamProfileHeader":
                return new TeamProfileHeader();
            case "Tik::ApiModel::SimpleScoreboardList":
                return new SimpleScoreboardList();
            case "Tik::ApiModel::Affiliation":
                return new Affiliation();
            case "Tik::ApiModel::RowWebEmbedItem":
                return new RowWebEmbedItem();
            case "Tik::ApiModel::AbstractEventRow":
                return new AbstractEventRow();
            case "Tik::ApiModel::SelectSportstypesScreen":
                return new SelectSportstypesScreen();
            case "Tik::ApiModel::CreateTickerSportstypeSelectRef":
                return new CreateTickerSportstypeSelectRef();
            case "Tik::ApiModel::DismissibleInfoRow":
                return new DismissibleInfoRow();
            case "Tik::ApiModel::CommentsRef":
                return new CommentsRef();
            case "Tik::ApiModel::UserEditRef":
                return new UserEditRef();
            case "Tik::ApiModel::Analytics::VideoCompleteEvent":
                return new VideoCompleteEvent();
            case "Tik::ApiModel::Location":
                return new Location();
            case "Tik::ApiModel::ActionRef":
                return new ActionRef();
            case "Tik::ApiModel::EventPushNotification":
                return new EventPushNotification();
            case "Tik::ApiModel::MetaInfoAction":
                return new MetaInfoAction();
            case "Tik::ApiModel::Text::OrderedList":
                return new OrderedList();
            case "Tik::ApiModel::GetAction":
                return new GetAction();
            case "Tik::ApiModel::Analytics::EventBatch":
                return new EventBatch();
            case "Tik::ApiModel::AbstractNavigation":
                return new AbstractNavigation();
            case "Tik::ApiModel::MicroLiveTeamsRef":
                return new MicroLiveTeamsRef();
            case "Tik::ApiModel::SimpleEventRow":
                return new SimpleEventRow();
            case "Tik::ApiModel::CreateTickerCustomTemplateSelectRef":
                return new CreateTickerCustomTemplateSelectRef();
            case "Tik::ApiModel::LinkRow":
                return new LinkRow();
            case "Tik::ApiModel::SlideshowRow":
                return new SlideshowRow();
            case "Tik::ApiModel::LiveRef":
                return new LiveRef();
            case "Tik::ApiModel::Ad::AdtechAd":
                return new AdtechAd();
            case "Tik::ApiModel::EmptyMessageRow":
                return new EmptyMessageRow();
            case "Tik::ApiModel::RefreshAction":
                return new RefreshAction();
            case "Tik::ApiModel::WebEmbedRow":
                return new WebEmbedRow();
            case "Tik::ApiModel::FollowSuggestionRow":
                return new FollowSuggestionRow();
            case "Tik::ApiModel::TickerWriteRef":
                return new TickerWriteRef();
            case "Tik::ApiModel::AbstractAction":
                return new AbstractAction();
            case "Tik::ApiModel::Analytics::MediaViewEvent":
                return new MediaViewEvent();
            case "Tik::ApiModel::Analytics::ConferenceLoadEvent":
                return new ConferenceLoadEvent();
            case "Tik::ApiModel::AbstractResourceList":
                return new AbstractResourceList();
            case "Tik::ApiModel::OwnerMetaRow":
                return new OwnerMetaRow();
            case "Tik::ApiModel::SyncState":
                return new SyncState();
            case "Tik::ApiModel::TickerShowScreen":
                return new TickerShowScreen();
            case "Tik::ApiModel::SubLinkRow":
                return new SubLinkRow();
            case "Tik::ApiModel::UntilAction":
                return new UntilAction();
            case "Tik::ApiModel::SportstypeRef":
                return new SportstypeRef();
            case "Tik::ApiModel::AbstractPostData":
                return new AbstractPostData();
            case "Tik::ApiModel::ScoreboardNavigationItem":
                return new ScoreboardNavigationItem();
            case "Tik::ApiModel::EmptyMessageAction":
                return new EmptyMessageAction();
            case "Tik::ApiModel::KeyboardInput":
                return new KeyboardInput();
            case "Tik::ApiModel::CreateTickerSportstypeGroupSelectRef":
                return new CreateTickerSportstypeGroupSelectRef();
            case "Tik::ApiModel::TickerEventFilterAction":
                return new TickerEventFilterAction();
            case "Tik::ApiModel::Tables::HeaderRow":
                return new HeaderRow();
            case "Tik::ApiModel::SearchBoxRow":
                return new SearchBoxRow();
            case "Tik::ApiModel::StatisticActionItem":
                return new StatisticActionItem();
            case "Tik::ApiModel::AbstractHighlightRow":
                return new AbstractHighlightRow();
            case "Tik::ApiModel::AbstractInput":
                return new AbstractInput();
            case "Tik::ApiModel::AbstractState":
                return new AbstractState();
            case "Tik::ApiModel::TournamentRef":
                return new TournamentRef();
            case "Tik::ApiModel::TournamentRow":
                return new TournamentRow();
            case "Tik::ApiModel::ValidationError":
                return new ValidationError();
            case "Tik::ApiModel::Ad::AbstractAd":
                return new AbstractAd();
            case "Tik::ApiModel::ShortenedItemRow":
                return new ShortenedItemRow();
            case "Tik::ApiModel::TitleRow":
                return new TitleRow();
            case "Tik::ApiModel::MetaInfoTimeRow":
                return new MetaInfoTimeRow();
            case "Tik::ApiModel::ProfileRow":
                return new ProfileRow();
            case "Tik::ApiModel::Analytics::VideoProgressEvent":
                return new VideoProgressEvent();
            case "Tik::ApiModel::EmptyState":
                return new EmptyState();
            case "Tik::ApiModel::TeamLocationRef":
                return new TeamLocationRef();
            case "Tik::ApiModel::Text::UnorderedList":
                return new UnorderedList();
            case "Tik::ApiModel::DualHeadlineRow":
                return new DualHeadlineRow();
            case "Tik::ApiModel::MediaPickAction":
                return new MediaPickAction();
            case "Tik::ApiModel::Tables::Column":
                return new Column();
            case "Tik::ApiModel::Tournament":
                return new Tournament();
            case "Tik::ApiModel::TeamPlayerRef":
                return new TeamPlayerRef();
            case "Tik::ApiModel::CommentsEditRef":
                return new CommentsEditRef();
            case "Tik::ApiModel::RubikActionableRowItem":
                return new RubikActionableRowItem();
            case "Tik::ApiModel::HeadlineRow":
                return new HeadlineRow();
            case "Tik::ApiModel::UserTickerPermission":
                return new UserTickerPermission();
            case "Tik::ApiModel::TeamsRef":
                return new TeamsRef();
            case "Tik::ApiModel::Analytics::SharedEventLoadEvent":
                return new SharedEventLoadEvent();
            case "Tik::ApiModel::RowPlayer":
                return new RowPlayer();
            case "Tik::ApiModel::ToggleRow":
                return new ToggleRow();
            case "Tik::ApiModel::MailRef":
                return new MailRef();
            case "Tik::ApiModel::LiveState":
                return new LiveState();
            case "Tik::ApiModel::TickerWriteVideoRef":
                return new TickerWriteVideoRef();
            case "Tik::ApiModel::FollowPostData":
                return new FollowPostData();
            case "Tik::ApiModel::TagGamedayRef":
                return new TagGamedayRef();
            case "Tik::ApiModel::RowTicker":
                return new RowTicker();
            case "Tik::ApiModel::TickerEditRef":
                return new TickerEditRef();
            case "Tik::ApiModel::AbstractLoginProcessRef":
                return new AbstractLoginProcessRef();
            case "Tik::ApiModel::MenuHeader":
                return new MenuHeader();
            case "Tik::ApiModel::ConferenceConfig":
                return new ConferenceConfig();
            case "Tik::ApiModel::MicroLiveMediaRef":
                return new MicroLiveMediaRef();
            case "Tik::ApiModel::SearchScreen":
                return new SearchScreen();
            case "Tik::ApiModel::StatisticAction":
                return new StatisticAction();
            case "Tik::ApiModel::TeamAboutUsRef":
                return new TeamAboutUsRef();
            case "Tik::ApiModel::DropdownNavigation":
                return new DropdownNavigation();
            case "Tik::ApiModel::HomeRef":
                return new HomeRef();
            case "Tik::ApiModel::NotificationChannel":
                return new NotificationChannel();
            case "Tik::ApiModel::DualScoreRow":
                return new DualScoreRow();
            case "Tik::ApiModel::PhoneRef":
                return new PhoneRef();
            case "Tik::ApiModel::EventScreenConfig":
                return new EventScreenConfig();
            case "Tik::ApiModel::AbstractRowItem":
                return new AbstractRowItem();
            case "Tik::ApiModel::MicroLiveTablesRef":
                return new MicroLiveTablesRef();
            case "Tik::ApiModel::MoreAction":
                return new MoreAction();
            case "Tik::ApiModel::OrganizationSelectRef":
                return new OrganizationSelectRef();
            case "Tik::ApiModel::MetaInfoItemsRow":
                return new MetaInfoItemsRow();
            case "Tik::ApiModel::GameEventRow":
                return new GameEventRow();
            case "Tik::ApiModel::RowLineupGroup":
                return new RowLineupGroup();
            case "Tik::ApiModel::WebviewRow":
                return new WebviewRow();
            case "Tik::ApiModel::MenuFloatingActionButtonAction":
                return new MenuFloatingActionButtonAction();
            case "Tik::ApiModel::LoadPrevRow":
                return new LoadPrevRow();
            case "Tik::ApiModel::DynamicScreenRef":
                return new DynamicScreenRef();
            case "Tik::ApiModel::ConferenceScreen":
                return new ConferenceScreen();
            case "Tik::ApiModel::RubikMenuAction":
                return new RubikMenuAction();
            case "Tik::ApiModel::RowUser":
                return new RowUser();
            case "Tik::ApiModel::Text::ItalicSpan":
                return new ItalicSpan();
            case "Tik::ApiModel::FloatingAnchorLinkAction":
                return new FloatingAnchorLinkAction();
            case "Tik::ApiModel::Analytics::VideoErrorEvent":
                return new VideoErrorEvent();
            case "Tik::ApiModel::Text::StrikethroughSpan":
                return new StrikethroughSpan();
            case "Tik::ApiModel::LocationMetaRow":
                return new LocationMetaRow();
            case "Tik::ApiModel::ProfileScreen":
                return new ProfileScreen();
            case "Tik::ApiModel::MarkdownRow":
                return new MarkdownRow();
            case "Tik::ApiModel::DateRow":
                return new DateRow();
            case "Tik::ApiModel::AbstractRef":
                return new AbstractRef();
            case "Tik::ApiModel::AbstractRow":
                return new AbstractRow();
            case "Tik::ApiModel::Button":
                return new Button();
            case "Tik::ApiModel::Text::AbstractAttribute":
                return new AbstractAttribute();
            case "Tik::ApiModel::AbstractProfileRef":
                return new AbstractProfileRef();
            case "Tik::ApiModel::ReporterHomeRef":
                return new ReporterHomeRef();
            case "Tik::ApiModel::UserAuthInfo":
                return new UserAuthInfo();
            case "Tik::ApiModel::MediaRow":
                return new MediaRow();
            case "Tik::ApiModel::MicroLiveInfoRef":
                return new MicroLiveInfoRef();
            case "Tik::ApiModel::Ad::VmapVideoAd":
                return new VmapVideoAd();
            case "Tik::ApiModel::TableRow":
                return new TableRow();
            case "Tik::ApiModel::AppSettingsRef":
                return new AppSettingsRef();
            case "Tik::ApiModel::RowComment":
                return new RowComment();
            case "Tik::ApiModel::MicroLiveSlideshowRef":
                return new MicroLiveSlideshowRef();
            case "Tik::ApiModel::TeamTickerLineupRef":
                return new TeamTickerLineupRef();
            case "Tik::ApiModel::FaxRef":
                return new FaxRef();
            case "Tik::ApiModel::ImageRow":
                return new ImageRow();
            case "Tik::ApiModel::OfflineUrlRef":
                return new OfflineUrlRef();
            case "Tik::ApiModel::SearchRef":
                return new SearchRef();
            case "Tik::ApiModel::App":
                return new App();
            case "Tik::ApiModel::Tag":
                return new Tag();
            case "Tik::ApiModel::IconsRow":
                return new IconsRow();
            case "Tik::ApiModel::ShareAction":
                return new ShareAction();
            case "Tik::ApiModel::TitleScoreboard":
                return new TitleScoreboard();
            case "Tik::ApiModel::SimpleRowItem":
                return new SimpleRowItem();
            case "Tik::ApiModel::TeamHomeRef":
                return new TeamHomeRef();
            case "Tik::ApiModel::EditableScore":
                return new EditableScore();
            case "Tik::ApiModel::MultiSelectFilterNavigation":
                return new MultiSelectFilterNavigation();
            case "Tik::ApiModel::AdRow":
                return new AdRow();
            // Error has no import, so it resolves to the type of that name in this package:
            // same-package types shadow the implicit java.lang import. java.lang.Error could not
            // be returned as an IParsableModel, so this case relies on the package's own Error
            // class.
            case "Tik::ApiModel::Error":
                return new Error();
            case "Tik::ApiModel::Image":
                return new Image();
            case "Tik::ApiModel::Links":
                return new Links();
            case "Tik::ApiModel::OEmbed":
                return new OEmbed();
            case "Tik::ApiModel::Owner":
                return new Owner();
            case "Tik::ApiModel::Score":
                return new Score();
            case "Tik::ApiModel::ContactRow":
                return new ContactRow();
            case "Tik::ApiModel::TeamTickerSummaryRef":
                return new TeamTickerSummaryRef();
            case "Tik::ApiModel::VideoMetadata":
                return new VideoMetadata();
            case "Tik::ApiModel::Text::AttributedText":
                return new AttributedText();
            case "Tik::ApiModel::Analytics::RetentionEvent":
                return new RetentionEvent();
            case "Tik::ApiModel::JWTLoginProcessRef":
                return new JWTLoginProcessRef();
            case "Tik::ApiModel::TeamTickerSummaryEditRef":
                return new TeamTickerSummaryEditRef();
            case "Tik::ApiModel::Analytics::AdImpression":
                return new AdImpression();
            case "Tik::ApiModel::ReporterTickerListWebRef":
                return new ReporterTickerListWebRef();
            case "Tik::ApiModel::ReportContentAction":
                return new ReportContentAction();
            case "Tik::ApiModel::Player":
                return new Player();
            case "Tik::ApiModel::ApiClientConfig":
                return new ApiClientConfig();
            // BoolValue and IntValue each have their own label, "Tik::ApiModel::BoolValue" and
            // "Tik::ApiModel::IntValue". A payload therefore states which wrapper it carries, and
            // the switch does not convert one into the other.
            case "Tik::ApiModel::BoolValue":
                return new BoolValue();
            case "Tik::ApiModel::ShowAction":
                return new ShowAction();
            case "Tik::ApiModel::OverlayAction":
                return new OverlayAction();
            case "Tik::ApiModel::LocationAffiliation":
                return new LocationAffiliation();
            case "Tik::ApiModel::Screen":
                return new Screen();
            case "Tik::ApiModel::ScoreRow":
                return new ScoreRow();
            case "Tik::ApiModel::OrganizationRef":
                return new OrganizationRef();
            case "Tik::ApiModel::OrganizationRow":
                return new OrganizationRow();
            case "Tik::ApiModel::TabRow":
                return new TabRow();
            case "Tik::ApiModel::TeamTournamentGamedayRef":
                return new TeamTournamentGamedayRef();
            case "Tik::ApiModel::LinkAction":
                return new LinkAction();
            case "Tik::ApiModel::Analytics::VideoLoadEvent":
                return new VideoLoadEvent();
            case "Tik::ApiModel::Text::QuoteSpan":
                return new QuoteSpan();
            case "Tik::ApiModel::TabbedTableRow":
                return new TabbedTableRow();
            case "Tik::ApiModel::UrlRef":
                return new UrlRef();
            case "Tik::ApiModel::NativeLoginProcessRef":
                return new NativeLoginProcessRef();
            case "Tik::ApiModel::Analytics::AbstractVideoEvent":
                return new AbstractVideoEvent();
            case "Tik::ApiModel::Organization":
                return new Organization();
            case "Tik::ApiModel::GenerateTickerSummaryPostData":
                return new GenerateTickerSummaryPostData();
            case "Tik::ApiModel::TeamPlayerEditRef":
                return new TeamPlayerEditRef();
            case "Tik::ApiModel::LogoutAction":
                return new LogoutAction();
            case "Tik::ApiModel::Sharing":
                return new Sharing();
            case "Tik::ApiModel::PushChannelRow":
                return new PushChannelRow();
            case "Tik::ApiModel::TournamentGamedayRef":
                return new TournamentGamedayRef();
            case "Tik::ApiModel::Text::ListItem":
                return new ListItem();
            case "Tik::ApiModel::NewsEventRow":
                return new NewsEventRow();
            case "Tik::ApiModel::GoalHighlightItem":
                return new GoalHighlightItem();
            case "Tik::ApiModel::Text::UnderlineSpan":
                return new UnderlineSpan();
            case "Tik::ApiModel::AnchorLinkAction":
                return new AnchorLinkAction();
            case "Tik::ApiModel::MilestoneRow":
                return new MilestoneRow();
            case "Tik::ApiModel::RowIconItem":
                return new RowIconItem();
            case "Tik::ApiModel::AbstractEditRef":
                return new AbstractEditRef();
            case "Tik::ApiModel::CommentsAction":
                return new CommentsAction();
            case "Tik::ApiModel::Menu":
                return new Menu();
            case "Tik::ApiModel::Team":
                return new Team();
            case "Tik::ApiModel::User":
                return new User();
            case "Tik::ApiModel::FollowAction":
                return new FollowAction();
            case "Tik::ApiModel::Opponent":
                return new Opponent();
            case "Tik::ApiModel::SimpleScoreboard":
                return new SimpleScoreboard();
            case "Tik::ApiModel::NavigationRow":
                return new NavigationRow();
            case "Tik::ApiModel::PlayerRef":
                return new PlayerRef();
            case "Tik::ApiModel::PlayerRow":
                return new PlayerRow();
            case "Tik::ApiModel::ShortTickerList":
                return new ShortTickerList();
            case "Tik::ApiModel::AbstractScoreboardList":
                return new AbstractScoreboardList();
            case "Tik::ApiModel::ScheduleRef":
                return new ScheduleRef();
        }

        // Reached for any non-null name that has no case, for example "Tik::ApiModel::Unknown" or
        // a correct name with different letter case. Returning null instead of throwing leaves the
        // decision to the caller, which must check the result before using it.
        return null;
    }

    /**
     * Implements the IParsableObjectFactory entry point by delegating to the static lookup. The
     * instance route and the static route therefore give identical results for the same string: a
     * new object for a listed name, null for an unlisted one, and a NullPointerException for null.
     */
    @Override
    public IParsableModel createInstanceByClassName(String className) {
        // The name is passed through unchanged, with no trimming, case folding or prefix added.
        // The caller must supply the full "Tik::ApiModel::..." form that the labels spell out.
        return createByClassName(className);
    }

    /**
     * Typed counterpart of the "Tik::ApiModel::ApiObject" label. Callers who know the type get the
     * concrete ApiObject without a string lookup. Each call creates a new object, so two calls
     * never return the same reference and changes to one never show in the other.
     */
    @Override
    public IApiObject createApiObject() {
        return new ApiObject();
    }

    /**
     * Returns the class that the "Tik::ApiModel::ValidationError" label also builds.
     * ValidationErrorItem is a separate type with its own method, createValidationErrorItem, and
     * its own label, so asking for one never produces the other.
     */
    @Override
    public IValidationError createValidationError() {
        return new ValidationError();
    }

    /**
     * Declared to return IIntValue, so callers depend only on that interface. The concrete
     * IntValue can change without touching callers, as long as it still implements IIntValue and
     * is built by the "Tik::ApiModel::IntValue" label as well.
     */
    @Override
    public IIntValue createIntValue() {
        return new IntValue();
    }

    @Override
    public IBoolValue createBoolValue() {
        return new BoolValue();
    }

    @Override
    public IWebviewRow createWebviewRow() {
        return new WebviewRow();
    }

    /**
     * Builds the package's Image class, the same one behind the "Tik::ApiModel::Image" label. The
     * object is new and carries only what the no-argument constructor sets, so any image data has
     * to be assigned afterwards by the caller or a parser.
     */
    @Override
    public IImage createImage() {
        return new Image();
    }

    /**
     * AbstractState is created with new, so in Java it is a concrete class despite its prefix.
     * This method can hand back the base state itself. The more specific states, such as
     * TimeState, EmptyState, LiveState and SyncState, each have their own create method and label.
     */
    @Override
    public IAbstractState createAbstractState() {
        return new AbstractState();
    }

    /**
     * Like the state above, AbstractRef is built directly, and here the return type is the base
     * interface IAbstractRef. The many ref methods below, for example createTickerRef or
     * createUserRef, return narrower interfaces for callers that need those types.
     */
    @Override
    public IAbstractRef createAbstractRef() {
        return new AbstractRef();
    }

    @Override
    public IValidationErrorItem createValidationErrorItem() {
        return new ValidationErrorItem();
    }

    @Override
    public IAbstractRowItem createAbstractRowItem() {
        return new AbstractRowItem();
    }

    @Override
    public IAbstractNavigation createAbstractNavigation() {
        return new AbstractNavigation();
    }

    /**
     * AbstractResource and AbstractResourceList each have a method of their own and a label of
     * their own. A list is never made by wrapping a resource here; each call yields exactly one
     * independent object of the named class.
     */
    @Override
    public IAbstractResource createAbstractResource() {
        return new AbstractResource();
    }

    @Override
    public IAbstractResourceList createAbstractResourceList() {
        return new AbstractResourceList();
    }

    @Override
    public ISuggestionList createSuggestionList() {
        return new SuggestionList();
    }

    /**
     * Returns a new Links object on every call. Nothing is cached or pooled, so a caller can
     * modify the result freely without affecting objects handed out earlier or later.
     */
    @Override
    public ILinks createLinks() {
        return new Links();
    }

    @Override
    public IAbstractPostData createAbstractPostData() {
        return new AbstractPostData();
    }

    @Override
    public INotificationChannel createNotificationChannel() {
        return new NotificationChannel();
    }

    @Override
    public IColToggleState createColToggleState() {
        return new ColToggleState();
    }

    @Override
    public IStatisticActionItem createStatisticActionItem() {
        return new StatisticActionItem();
    }

    @Override
    public IEventPushNotification createEventPushNotification() {
        return new EventPushNotification();
    }

    @Override
    public IAuthCode createAuthCode() {
        return new AuthCode();
    }

    @Override
    public IAbstractInput createAbstractInput() {
        return new AbstractInput();
    }

    @Override
    public IOEmbed createOEmbed() {
        return new OEmbed();
    }

    /**
     * Base scoreboard list. The variants TabularScoreboardList and SimpleScoreboardList are
     * created by their own methods further on, and each is matched by its own label in the switch
     * rather than derived from this base object.
     */
    @Override
    public IAbstractScoreboardList createAbstractScoreboardList() {
        return new AbstractScoreboardList();
    }

    @Override
    public IMediaMetadata createMediaMetadata() {
        return new MediaMetadata();
    }

    @Override
    public IScore createScore() {
        return new Score();
    }

    @Override
    public IUserTickerPermission createUserTickerPermission() {
        return new UserTickerPermission();
    }

    @Override
    public ITickerResultsMatch createTickerResultsMatch() {
        return new TickerResultsMatch();
    }

    @Override
    public IUserAuthInfo createUserAuthInfo() {
        return new UserAuthInfo();
    }

    @Override
    public IUserDetailInfo createUserDetailInfo() {
        return new UserDetailInfo();
    }

    @Override
    public ITickerList createTickerList() {
        return new TickerList();
    }

    @Override
    public ITickerResults createTickerResults() {
        return new TickerResults();
    }

    @Override
    public IScreenConfig createScreenConfig() {
        return new ScreenConfig();
    }

    /**
     * Typed methods for text types put the namespace in the method name, which becomes
     * "createText" plus the class name. The switch puts it in the label as "Text::". Both lead to
     * com.tickaroo.apimodel.android.text.AttributedText. The ad, analytics and tables types follow
     * the same pairing, with createAd, createAnalytics and createTables as method prefixes.
     */
    @Override
    public IAttributedText createTextAttributedText() {
        return new AttributedText();
    }

    /**
     * AbstractAttribute comes from the text subpackage through its import, matching the label
     * "Tik::ApiModel::Text::AbstractAttribute". It is returned as the text IAbstractAttribute
     * interface, not as any top-level interface.
     */
    @Override
    public IAbstractAttribute createTextAbstractAttribute() {
        return new AbstractAttribute();
    }

    /**
     * As in the switch, Error here is this package's class and not java.lang.Error, because
     * same-package types shadow the implicit java.lang import. The declared return type IError
     * also keeps the result from being thrown like an exception unless that class happens to be
     * throwable, which the shown code does not establish.
     */
    @Override
    public IError createError() {
        return new Error();
    }

    @Override
    public IMenu createMenu() {
        return new Menu();
    }

    @Override
    public IVideoAlternative createVideoAlternative() {
        return new VideoAlternative();
    }

    /**
     * Counterpart of the "Tik::ApiModel::Analytics::EventBatch" label. The batch is created empty
     * of anything beyond its constructor's defaults. Individual events are created separately, for
     * example with createAnalyticsEvent, and are not attached here.
     */
    @Override
    public IEventBatch createAnalyticsEventBatch() {
        return new EventBatch();
    }

    /**
     * Event here is the analytics class from its single-type import, which is why the method name
     * carries the Analytics prefix. The top-level event rows and refs are reached through
     * createEventRow and createEventRef instead.
     */
    @Override
    public IEvent createAnalyticsEvent() {
        return new Event();
    }

    @Override
    public ITik4LiveblogEvent createAnalyticsTik4LiveblogEvent() {
        return new Tik4LiveblogEvent();
    }

    @Override
    public IUser createUser() {
        return new User();
    }

    @Override
    public ISyncState createSyncState() {
        return new SyncState();
    }

    @Override
    public IShareData createShareData() {
        return new ShareData();
    }

    @Override
    public IEventSharingPage createEventSharingPage() {
        return new EventSharingPage();
    }

    @Override
    public IApp createApp() {
        return new App();
    }

    @Override
    public ISuccess createSuccess() {
        return new Success();
    }

    @Override
    public IPlayer createPlayer() {
        return new Player();
    }

    @Override
    public IAbstractAction createAbstractAction() {
        return new AbstractAction();
    }

    /**
     * The Ad prefix in the method name mirrors the "Ad::" label segment. AbstractAd is built with
     * new, so callers asking for the base ad get a real object. The specific ads, such as
     * FacebookAd, HtmlAd or VmapVideoAd, come from their own createAd methods.
     */
    @Override
    public IAbstractAd createAdAbstractAd() {
        return new AbstractAd();
    }

    @Override
    public IOwner createOwner() {
        return new Owner();
    }

    @Override
    public IProfileHeaderMetaInfo createProfileHeaderMetaInfo() {
        return new ProfileHeaderMetaInfo();
    }

    /**
     * ApiClient and ApiClientConfig are separate objects from separate methods. The factory does
     * not link one to the other, so a caller that needs a client with a config must create both
     * and connect them itself.
     */
    @Override
    public IApiClient createApiClient() {
        return new ApiClient();
    }

    @Override
    public ISuggestionItem createSuggestionItem() {
        return new SuggestionItem();
    }

    /**
     * Matches the "Tik::ApiModel::ApiClientConfig" label. The config is new and independent of any
     * ApiClient obtained earlier, since the factory holds no reference to objects it has already
     * returned.
     */
    @Override
    public IApiClientConfig createApiClientConfig() {
        return new ApiClientConfig();
    }

    @Override
    public IShortTickerList createShortTickerList() {
        return new ShortTickerList();
    }

    @Override
    public IShortTicker createShortTicker() {
        return new ShortTicker();
    }

    @Override
    public IFollowPostData createFollowPostData() {
        return new FollowPostData();
    }

    @Override
    public IGenerateTickerSummaryPostData createGenerateTickerSummaryPostData() {
        return new GenerateTickerSummaryPostData();
    }

    @Override
    public ITickerClaimPostData createTickerClaimPostData() {
        return new TickerClaimPostData();
    }

    @Override
    public IActionRef createActionRef() {
        return new ActionRef();
    }

    @Override
    public IRowFootnote createRowFootnote() {
        return new RowFootnote();
    }

    @Override
    public IKeyboardInput createKeyboardInput() {
        return new KeyboardInput();
    }

    @Override
    public IOpponent createOpponent() {
        return new Opponent();
    }

    @Override
    public IPullToRefreshInput createPullToRefreshInput() {
        return new PullToRefreshInput();
    }

    @Override
    public IAffiliation createAffiliation() {
        return new Affiliation();
    }

    @Override
    public IVideoMetadata createVideoMetadata() {
        return new VideoMetadata();
    }

    @Override
    public ISharing createSharing() {
        return new Sharing();
    }

    @Override
    public IRowLineupGroup createRowLineupGroup() {
        return new RowLineupGroup();
    }

    @Override
    public IScreen createScreen() {
        return new Screen();
    }

    @Override
    public ITabularScoreboardList createTabularScoreboardList() {
        return new TabularScoreboardList();
    }

    @Override
    public ISimpleScoreboardList createSimpleScoreboardList() {
        return new SimpleScoreboardList();
    }

    @Override
    public IDynamicScreenRef createDynamicScreenRef() {
        return new DynamicScreenRef();
    }

    @Override
    public ITickerMediaDetailRef createTickerMediaDetailRef() {
        return new TickerMediaDetailRef();
    }

    @Override
    public IAbstractEditRef createAbstractEditRef() {
        return new AbstractEditRef();
    }

    @Override
    public IEventRef createEventRef() {
        return new EventRef();
    }

    @Override
    public ITickerWriteSearchRef createTickerWriteSearchRef() {
        return new TickerWriteSearchRef();
    }

    /**
     * The Tables prefix in the method name mirrors the "Tables::" label segment. Column resolves
     * to com.tickaroo.apimodel.android.tables.Column, and the return type is the tables IColumn,
     * not a top-level interface.
     */
    @Override
    public IColumn createTablesColumn() {
        return new Column();
    }

    @Override
    public IRubikActionRef createRubikActionRef() {
        return new RubikActionRef();
    }

    @Override
    public ICreateTickerRef createCreateTickerRef() {
        return new CreateTickerRef();
    }

    @Override
    public IMicroLiveLayout createMicroLiveLayout() {
        return new MicroLiveLayout();
    }

    @Override
    public IAppSettingsRef createAppSettingsRef() {
        return new AppSettingsRef();
    }

    @Override
    public ICreateTickerOrgaSelectRef createCreateTickerOrgaSelectRef() {
        return new CreateTickerOrgaSelectRef();
    }

    @Override
    public IOrganizationSelectRef createOrganizationSelectRef() {
        return new OrganizationSelectRef();
    }

    @Override
    public ICreateTickerSportstypeGroupSelectRef createCreateTickerSportstypeGroupSelectRef() {
        return new CreateTickerSportstypeGroupSelectRef();
    }

    @Override
    public ICreateTickerSportstypeSelectRef createCreateTickerSportstypeSelectRef() {
        return new CreateTickerSportstypeSelectRef();
    }

    @Override
    public ICreateTickerCustomTemplateSelectRef createCreateTickerCustomTemplateSelectRef() {
        return new CreateTickerCustomTemplateSelectRef();
    }

    @Override
    public ISportstypeRef createSportstypeRef() {
        return new SportstypeRef();
    }

    /**
     * AbstractProfileRef is a concrete class here as well. The specific profile-style refs, such
     * as PlayerRef, TeamRef or OrganizationRef, are built by their own methods, so choosing a
     * subtype is the caller's job rather than the factory's.
     */
    @Override
    public IAbstractProfileRef createAbstractProfileRef() {
        return new AbstractProfileRef();
    }

    @Override
    public IPlayerRef createPlayerRef() {
        return new PlayerRef();
    }

    @Override
    public IScheduleRef createScheduleRef() {
        return new ScheduleRef();
    }

    @Override
    public ITournamentGamedayRef createTournamentGamedayRef() {
        return new TournamentGamedayRef();
    }

    @Override
    public ITagGamedayRef createTagGamedayRef() {
        return new TagGamedayRef();
    }

    @Override
    public ITeamsRef createTeamsRef() {
        return new TeamsRef();
    }

    @Override
    public IAboutRef createAboutRef() {
        return new AboutRef();
    }

    @Override
    public IHomeRef createHomeRef() {
        return new HomeRef();
    }

    @Override
    public IMicroLiveTeamsRef createMicroLiveTeamsRef() {
        return new MicroLiveTeamsRef();
    }

    @Override
    public IMicroLiveInfoRef createMicroLiveInfoRef() {
        return new MicroLiveInfoRef();
    }

    @Override
    public IMicroLiveTablesRef createMicroLiveTablesRef() {
        return new MicroLiveTablesRef();
    }

    @Override
    public IMicroLiveMediaRef createMicroLiveMediaRef() {
        return new MicroLiveMediaRef();
    }

    @Override
    public IMicroLiveSlideshowRef createMicroLiveSlideshowRef() {
        return new MicroLiveSlideshowRef();
    }

    @Override
    public IMediaSlideshowRef createMediaSlideshowRef() {
        return new MediaSlideshowRef();
    }

    @Override
    public IReporterMediaSlideshowRef createReporterMediaSlideshowRef() {
        return new ReporterMediaSlideshowRef();
    }

    @Override
    public ICommentsRef createCommentsRef() {
        return new CommentsRef();
    }

    @Override
    public IUrlRef createUrlRef() {
        return new UrlRef();
    }

    @Override
    public IPhoneRef createPhoneRef() {
        return new PhoneRef();
    }

    @Override
    public IFaxRef createFaxRef() {
        return new FaxRef();
    }

    @Override
    public IMailRef createMailRef() {
        return new MailRef();
    }

    @Override
    public IReporterTickerListRef createReporterTickerListRef() {
        return new ReporterTickerListRef();
    }

    @Override
    public IReporterTickerListWebRef createReporterTickerListWebRef() {
        return new ReporterTickerListWebRef();
    }

    @Override
    public IReporterHomeRef createReporterHomeRef() {
        return new ReporterHomeRef();
    }

    @Override
    public IOrganizationUser createOrganizationUser() {
        return new OrganizationUser();
    }

    @Override
    public IAlertRef createAlertRef() {
        return new AlertRef();
    }

    @Override
    public ISearchRef createSearchRef() {
        return new SearchRef();
    }

    @Override
    public IEnterProcessRef createEnterProcessRef() {
        return new EnterProcessRef();
    }

    @Override
    public IExitProcessRef createExitProcessRef() {
        return new ExitProcessRef();
    }

    @Override
    public IBackRef createBackRef() {
        return new BackRef();
    }

    /**
     * Base login process ref. NativeLoginProcessRef and JWTLoginProcessRef have separate methods
     * and labels, so which login flow an object represents is fixed by the method or name used,
     * not by anything set inside the factory.
     */
    @Override
    public IAbstractLoginProcessRef createAbstractLoginProcessRef() {
        return new AbstractLoginProcessRef();
    }

    @Override
    public IEventScreenConfig createEventScreenConfig() {
        return new EventScreenConfig();
    }

    /**
     * Text span base type, returned as the text IAbstractSpan. The concrete styles, HeadlineSpan,
     * BoldSpan, ItalicSpan, StrikethroughSpan, UnderlineSpan, QuoteSpan and RefSpan, each have a
     * createText method of their own.
     */
    @Override
    public IAbstractSpan createTextAbstractSpan() {
        return new AbstractSpan();
    }

    @Override
    public IRegisteredUser createRegisteredUser() {
        return new RegisteredUser();
    }

    @Override
    public ITimeState createTimeState() {
        return new TimeState();
    }

    @Override
    public IEmptyState createEmptyState() {
        return new EmptyState();
    }

    @Override
    public ILiveState createLiveState() {
        return new LiveState();
    }

    @Override
    public IEditableScore createEditableScore() {
        return new EditableScore();
    }

    @Override
    public IMenuHeader createMenuHeader() {
        return new MenuHeader();
    }

    @Override
    public IEmbedJSError createAnalyticsEmbedJSError() {
        return new EmbedJSError();
    }

    @Override
    public ITickerLoadEvent createAnalyticsTickerLoadEvent() {
        return new TickerLoadEvent();
    }

    @Override
    public ITickerLoadError createAnalyticsTickerLoadError() {
        return new TickerLoadError();
    }

    @Override
    public IConferenceLoadEvent createAnalyticsConferenceLoadEvent() {
        return new ConferenceLoadEvent();
    }

    @Override
    public IMediaViewEvent createAnalyticsMediaViewEvent() {
        return new MediaViewEvent();
    }

    @Override
    public ISharedEventLoadEvent createAnalyticsSharedEventLoadEvent() {
        return new SharedEventLoadEvent();
    }

    @Override
    public IRetentionEvent createAnalyticsRetentionEvent() {
        return new RetentionEvent();
    }

    @Override
    public IAdImpression createAnalyticsAdImpression() {
        return new AdImpression();
    }

    /**
     * Counterpart of "Tik::ApiModel::Analytics::AbstractVideoEvent". The video events for error,
     * load, play, complete and progress are made by their own createAnalytics methods rather than
     * by configuring this base object.
     */
    @Override
    public IAbstractVideoEvent createAnalyticsAbstractVideoEvent() {
        return new AbstractVideoEvent();
    }

    @Override
    public ITik4LiveblogEventRecord createAnalyticsTik4LiveblogEventRecord() {
        return new Tik4LiveblogEventRecord();
    }

    @Override
    public IEmbedJSLiveblog createAnalyticsEmbedJSLiveblog() {
        return new EmbedJSLiveblog();
    }

    @Override
    public ITeam createTeam() {
        return new Team();
    }

    @Override
    public IOrganization createOrganization() {
        return new Organization();
    }

    @Override
    public ITournament createTournament() {
        return new Tournament();
    }

    @Override
    public ITag createTag() {
        return new Tag();
    }

    @Override
    public IFlatNavigation createFlatNavigation() {
        return new FlatNavigation();
    }

    @Override
    public ITreeNavigation createTreeNavigation() {
        return new TreeNavigation();
    }

    @Override
    public IBreadcrumbNavigation createBreadcrumbNavigation() {
        return new BreadcrumbNavigation();
    }

    @Override
    public IPageNavigation createPageNavigation() {
        return new PageNavigation();
    }

    @Override
    public IDefaultProfileHeader createDefaultProfileHeader() {
        return new DefaultProfileHeader();
    }

    /**
     * The base video ad is built with new, just like its switch label. VmapVideoAd, the more
     * specific video ad, comes from createAdVmapVideoAd further on and is a different class from
     * this one.
     */
    @Override
    public IAbstractVideoAd createAdAbstractVideoAd() {
        return new AbstractVideoAd();
    }

    @Override
    public IFacebookAd createAdFacebookAd() {
        return new FacebookAd();
    }

    @Override
    public IHtmlAd createAdHtmlAd() {
        return new HtmlAd();
    }

    @Override
    public IAdbutlerAd createAdAdbutlerAd() {
        return new AdbutlerAd();
    }

    @Override
    public IAdsenseAd createAdAdsenseAd() {
        return new AdsenseAd();
    }

    @Override
    public IAdtechAd createAdAdtechAd() {
        return new AdtechAd();
    }

    @Override
    public ICustomerFrameworkAd createAdCustomerFrameworkAd() {
        return new CustomerFrameworkAd();
    }

    /**
     * AbstractRow is the top-level row base and is unrelated to the tables Row. That one comes
     * from createTablesRow and the "Tables::Row" label, so swapping the two methods would change
     * the returned class.
     */
    @Override
    public IAbstractRow createAbstractRow() {
        return new AbstractRow();
    }

    @Override
    public IRowIconItem createRowIconItem() {
        return new RowIconItem();
    }

    @Override
    public IRowWebEmbedItem createRowWebEmbedItem() {
        return new RowWebEmbedItem();
    }

    @Override
    public IAbstractScoreboard createAbstractScoreboard() {
        return new AbstractScoreboard();
    }

    @Override
    public IConferenceConfig createConferenceConfig() {
        return new ConferenceConfig();
    }

    @Override
    public IUserAction createUserAction() {
        return new UserAction();
    }

    @Override
    public IReportContentAction createReportContentAction() {
        return new ReportContentAction();
    }

    @Override
    public IGetAction createGetAction() {
        return new GetAction();
    }

    @Override
    public IUntilAction createUntilAction() {
        return new UntilAction();
    }

    @Override
    public IMetaInfoAction createMetaInfoAction() {
        return new MetaInfoAction();
    }

    @Override
    public IAnchorAction createAnchorAction() {
        return new AnchorAction();
    }

    @Override
    public IEmptyMessageAction createEmptyMessageAction() {
        return new EmptyMessageAction();
    }

    @Override
    public IColToggleAction createColToggleAction() {
        return new ColToggleAction();
    }

    @Override
    public IShowAction createShowAction() {
        return new ShowAction();
    }

    @Override
    public ISimpleRowItem createSimpleRowItem() {
        return new SimpleRowItem();
    }

    @Override
    public IExternalTrackAction createExternalTrackAction() {
        return new ExternalTrackAction();
    }

    @Override
    public IButton createButton() {
        return new Button();
    }

    @Override
    public IOverlayScreen createOverlayScreen() {
        return new OverlayScreen();
    }

    @Override
    public IOverlayAction createOverlayAction() {
        return new OverlayAction();
    }

    @Override
    public ITickerShowScreen createTickerShowScreen() {
        return new TickerShowScreen();
    }

    /**
     * Matches the "Tik::ApiModel::TickerRef" label. TickerEditRef, TickerWriteRef and the other
     * ticker refs are separate classes with their own methods and labels, so a plain TickerRef is
     * never turned into one of them here.
     */
    @Override
    public ITickerRef createTickerRef() {
        return new TickerRef();
    }

    @Override
    public IProfileScreen createProfileScreen() {
        return new ProfileScreen();
    }

    @Override
    public ICommentsScreen createCommentsScreen() {
        return new CommentsScreen();
    }

    @Override
    public ISearchScreen createSearchScreen() {
        return new SearchScreen();
    }

    @Override
    public IConferenceScreen createConferenceScreen() {
        return new ConferenceScreen();
    }

    @Override
    public IOwnTickerListScreen createOwnTickerListScreen() {
        return new OwnTickerListScreen();
    }

    @Override
    public ISelectSportstypesScreen createSelectSportstypesScreen() {
        return new SelectSportstypesScreen();
    }

    @Override
    public ITickerWriteVideoClipCreateScreen createTickerWriteVideoClipCreateScreen() {
        return new TickerWriteVideoClipCreateScreen();
    }

    @Override
    public ILoadingScreen createLoadingScreen() {
        return new LoadingScreen();
    }

    @Override
    public INavigableScreen createNavigableScreen() {
        return new NavigableScreen();
    }

    @Override
    public IRubikActionableRowItem createRubikActionableRowItem() {
        return new RubikActionableRowItem();
    }

    @Override
    public ITickerWriteRef createTickerWriteRef() {
        return new TickerWriteRef();
    }

    @Override
    public ITickerWriteVideoRef createTickerWriteVideoRef() {
        return new TickerWriteVideoRef();
    }

    @Override
    public ITickerWriteVideoClipRef createTickerWriteVideoClipRef() {
        return new TickerWriteVideoClipRef();
    }

    @Override
    public IMicroLiveConfig createMicroLiveConfig() {
        return new MicroLiveConfig();
    }

    @Override
    public ITickerEditRef createTickerEditRef() {
        return new TickerEditRef();
    }

    @Override
    public IUserEditRef createUserEditRef() {
        return new UserEditRef();
    }

    @Override
    public IPlayerEditRef createPlayerEditRef() {
        return new PlayerEditRef();
    }

    @Override
    public IConferenceRef createConferenceRef() {
        return new ConferenceRef();
    }

    @Override
    public ITeamTickerSummaryRef createTeamTickerSummaryRef() {
        return new TeamTickerSummaryRef();
    }

    @Override
    public ITournamentTableRef createTournamentTableRef() {
        return new TournamentTableRef();
    }

    @Override
    public IFollowersRef createFollowersRef() {
        return new FollowersRef();
    }

    @Override
    public ILiveRef createLiveRef() {
        return new LiveRef();
    }

    @Override
    public ITeamArticleRef createTeamArticleRef() {
        return new TeamArticleRef();
    }

    @Override
    public ICommentsEditRef createCommentsEditRef() {
        return new CommentsEditRef();
    }

    @Override
    public IAddressRef createAddressRef() {
        return new AddressRef();
    }

    @Override
    public ISupportPageRef createSupportPageRef() {
        return new SupportPageRef();
    }

    @Override
    public IOfflineUrlRef createOfflineUrlRef() {
        return new OfflineUrlRef();
    }

    @Override
    public INativeLoginProcessRef createNativeLoginProcessRef() {
        return new NativeLoginProcessRef();
    }

    @Override
    public IJWTLoginProcessRef createJWTLoginProcessRef() {
        return new JWTLoginProcessRef();
    }

    /**
     * Method name prefix Text mirrors the "Text::" segment of "Tik::ApiModel::Text::HeadlineSpan".
     * It is unrelated to HeadlineRow and SectionHeadlineRow, which are top-level rows with their
     * own methods and labels.
     */
    @Override
    public IHeadlineSpan createTextHeadlineSpan() {
        return new HeadlineSpan();
    }

    @Override
    public IBoldSpan createTextBoldSpan() {
        return new BoldSpan();
    }

    @Override
    public IItalicSpan createTextItalicSpan() {
        return new ItalicSpan();
    }

    @Override
    public IStrikethroughSpan createTextStrikethroughSpan() {
        return new StrikethroughSpan();
    }

    @Override
    public IUnderlineSpan createTextUnderlineSpan() {
        return new UnderlineSpan();
    }

    @Override
    public IQuoteSpan createTextQuoteSpan() {
        return new QuoteSpan();
    }

    @Override
    public IUnorderedList createTextUnorderedList() {
        return new UnorderedList();
    }

    @Override
    public IOrderedList createTextOrderedList() {
        return new OrderedList();
    }

    @Override
    public IListItem createTextListItem() {
        return new ListItem();
    }

    @Override
    public ITrackAction createTrackAction() {
        return new TrackAction();
    }

    /**
     * Counterpart of "Tik::ApiModel::Analytics::VideoErrorEvent". Analytics errors are kept apart
     * from TickerLoadError and EmbedJSError, which have their own createAnalytics methods, so each
     * failure kind yields its own class.
     */
    @Override
    public IVideoErrorEvent createAnalyticsVideoErrorEvent() {
        return new VideoErrorEvent();
    }

    @Override
    public IVideoLoadEvent createAnalyticsVideoLoadEvent() {
        return new VideoLoadEvent();
    }

    @Override
    public IVideoPlayEvent createAnalyticsVideoPlayEvent() {
        return new VideoPlayEvent();
    }

    @Override
    public IVideoCompleteEvent createAnalyticsVideoCompleteEvent() {
        return new VideoCompleteEvent();
    }

    @Override
    public IVideoProgressEvent createAnalyticsVideoProgressEvent() {
        return new VideoProgressEvent();
    }

    @Override
    public INavigationItem createNavigationItem() {
        return new NavigationItem();
    }

    @Override
    public IDropdownNavigation createDropdownNavigation() {
        return new DropdownNavigation();
    }

    @Override
    public IMultiSelectFilterNavigation createMultiSelectFilterNavigation() {
        return new MultiSelectFilterNavigation();
    }

    @Override
    public ITeamProfileHeader createTeamProfileHeader() {
        return new TeamProfileHeader();
    }

    @Override
    public IPlayerProfileHeader createPlayerProfileHeader() {
        return new PlayerProfileHeader();
    }

    @Override
    public ILocationProfileHeader createLocationProfileHeader() {
        return new LocationProfileHeader();
    }

    /**
     * The Ad prefix here mirrors the label "Tik::ApiModel::Ad::VmapVideoAd", and the class comes
     * from the ad subpackage import. It is returned through IVmapVideoAd, not through the base
     * IAbstractVideoAd.
     */
    @Override
    public IVmapVideoAd createAdVmapVideoAd() {
        return new VmapVideoAd();
    }

    @Override
    public IAdRow createAdRow() {
        return new AdRow();
    }

    @Override
    public IIconsRow createIconsRow() {
        return new IconsRow();
    }

    @Override
    public IButtonRow createButtonRow() {
        return new ButtonRow();
    }

    @Override
    public IGenerateReportRow createGenerateReportRow() {
        return new GenerateReportRow();
    }

    @Override
    public IRowTicker createRowTicker() {
        return new RowTicker();
    }

    @Override
    public IRowComment createRowComment() {
        return new RowComment();
    }

    @Override
    public IMediaItemRow createMediaItemRow() {
        return new MediaItemRow();
    }

    @Override
    public IRowPlayer createRowPlayer() {
        return new RowPlayer();
    }

    @Override
    public IWebEmbedRow createWebEmbedRow() {
        return new WebEmbedRow();
    }

    @Override
    public IProfileRow createProfileRow() {
        return new ProfileRow();
    }

    @Override
    public IPlayerRow createPlayerRow() {
        return new PlayerRow();
    }

    @Override
    public ICommentsLinkRow createCommentsLinkRow() {
        return new CommentsLinkRow();
    }

    @Override
    public IOwnerMetaRow createOwnerMetaRow() {
        return new OwnerMetaRow();
    }

    @Override
    public ILoadMoreRow createLoadMoreRow() {
        return new LoadMoreRow();
    }

    @Override
    public IEmptyMessageRow createEmptyMessageRow() {
        return new EmptyMessageRow();
    }

    @Override
    public IContactRow createContactRow() {
        return new ContactRow();
    }

    @Override
    public IShortenedItemRow createShortenedItemRow() {
        return new ShortenedItemRow();
    }

    @Override
    public IMediaRow createMediaRow() {
        return new MediaRow();
    }

    @Override
    public INavigationRow createNavigationRow() {
        return new NavigationRow();
    }

    /**
     * AbstractHighlightRow and AbstractHighlightItem are both concrete here. The specific pair,
     * TeamGameHighlightRow and GoalHighlightItem, is created by methods further on, and each has
     * its own label in the switch.
     */
    @Override
    public IAbstractHighlightRow createAbstractHighlightRow() {
        return new AbstractHighlightRow();
    }

    @Override
    public IAbstractHighlightItem createAbstractHighlightItem() {
        return new AbstractHighlightItem();
    }

    @Override
    public IMultiScoreboard createMultiScoreboard() {
        return new MultiScoreboard();
    }

    @Override
    public ITitleScoreboard createTitleScoreboard() {
        return new TitleScoreboard();
    }

    @Override
    public ISimpleScoreboard createSimpleScoreboard() {
        return new SimpleScoreboard();
    }

    @Override
    public ITeamRow createTeamRow() {
        return new TeamRow();
    }

    @Override
    public IPostAction createPostAction() {
        return new PostAction();
    }

    @Override
    public ISubLinkRow createSubLinkRow() {
        return new SubLinkRow();
    }

    @Override
    public IUserRow createUserRow() {
        return new UserRow();
    }

    @Override
    public IOrganizationRow createOrganizationRow() {
        return new OrganizationRow();
    }

    @Override
    public ITournamentRow createTournamentRow() {
        return new TournamentRow();
    }

    @Override
    public ILoadingIndicatorRow createLoadingIndicatorRow() {
        return new LoadingIndicatorRow();
    }

    @Override
    public IActivityIndicatorRow createActivityIndicatorRow() {
        return new ActivityIndicatorRow();
    }

    @Override
    public ITitleRow createTitleRow() {
        return new TitleRow();
    }

    @Override
    public IToggleRow createToggleRow() {
        return new ToggleRow();
    }

    @Override
    public IChannelRow createChannelRow() {
        return new ChannelRow();
    }

    @Override
    public ITabRow createTabRow() {
        return new TabRow();
    }

    @Override
    public ITabRowItem createTabRowItem() {
        return new TabRowItem();
    }

    @Override
    public ISocialSearchAction createSocialSearchAction() {
        return new SocialSearchAction();
    }

    @Override
    public IMoreAction createMoreAction() {
        return new MoreAction();
    }

    @Override
    public IFloatingAnchorLinkAction createFloatingAnchorLinkAction() {
        return new FloatingAnchorLinkAction();
    }

    @Override
    public ILogoutAction createLogoutAction() {
        return new LogoutAction();
    }

    @Override
    public IEventRowItem createEventRowItem() {
        return new EventRowItem();
    }

    @Override
    public ILoginAction createLoginAction() {
        return new LoginAction();
    }

    @Override
    public IRowTournament createRowTournament() {
        return new RowTournament();
    }

    @Override
    public IRowUser createRowUser() {
        return new RowUser();
    }

    @Override
    public IMarkdownRow createMarkdownRow() {
        return new MarkdownRow();
    }

    @Override
    public IImageRow createImageRow() {
        return new ImageRow();
    }

    @Override
    public ILocationAffiliation createLocationAffiliation() {
        return new LocationAffiliation();
    }

    @Override
    public IPushChannelRow createPushChannelRow() {
        return new PushChannelRow();
    }

    @Override
    public IFollowSuggestionRow createFollowSuggestionRow() {
        return new FollowSuggestionRow();
    }

    @Override
    public ITickerVideoShowScreen createTickerVideoShowScreen() {
        return new TickerVideoShowScreen();
    }

    @Override
    public ISlideshowScreen createSlideshowScreen() {
        return new SlideshowScreen();
    }

    @Override
    public IScoreboardListRow createScoreboardListRow() {
        return new ScoreboardListRow();
    }

    /**
     * The tables DefaultRow, matching "Tik::ApiModel::Tables::DefaultRow". It is returned as the
     * tables IDefaultRow, and the top-level row interfaces are not involved.
     */
    @Override
    public IDefaultRow createTablesDefaultRow() {
        return new DefaultRow();
    }

    @Override
    public ISearchBoxRow createSearchBoxRow() {
        return new SearchBoxRow();
    }

    @Override
    public ITeamPlayerRef createTeamPlayerRef() {
        return new TeamPlayerRef();
    }

    @Override
    public ITeamPlayerEditRef createTeamPlayerEditRef() {
        return new TeamPlayerEditRef();
    }

    @Override
    public ITeamTickerSummaryEditRef createTeamTickerSummaryEditRef() {
        return new TeamTickerSummaryEditRef();
    }

    @Override
    public ITeamTickerLineupRef createTeamTickerLineupRef() {
        return new TeamTickerLineupRef();
    }

    @Override
    public ITeamAboutUsRef createTeamAboutUsRef() {
        return new TeamAboutUsRef();
    }

    @Override
    public ITabbedTableRow createTabbedTableRow() {
        return new TabbedTableRow();
    }

    @Override
    public IDualHeadlineRow createDualHeadlineRow() {
        return new DualHeadlineRow();
    }

    /**
     * RefSpan comes from the text import, matching "Tik::ApiModel::Text::RefSpan". Despite the
     * shared word, it has no tie to the many Ref classes at top level; those come from methods
     * without the Text prefix.
     */
    @Override
    public IRefSpan createTextRefSpan() {
        return new RefSpan();
    }

    @Override
    public IScoreboardNavigationItem createScoreboardNavigationItem() {
        return new ScoreboardNavigationItem();
    }

    @Override
    public ITreeNavigationItem createTreeNavigationItem() {
        return new TreeNavigationItem();
    }

    @Override
    public IProfileHeaderAttributeMetaInfo createProfileHeaderAttributeMetaInfo() {
        return new ProfileHeaderAttributeMetaInfo();
    }

    @Override
    public IHeadlineRow createHeadlineRow() {
        return new HeadlineRow();
    }

    @Override
    public ISectionHeadlineRow createSectionHeadlineRow() {
        return new SectionHeadlineRow();
    }

    @Override
    public IImageButtonRow createImageButtonRow() {
        return new ImageButtonRow();
    }

    /**
     * Location is built here, while LocationRef, LocationRow, LocationMetaRow, LocationAffiliation
     * and LocationProfileHeader each have their own method. A caller must pick the exact type,
     * since none of them is derived from a Location object.
     */
    @Override
    public ILocation createLocation() {
        return new Location();
    }

    @Override
    public IGameEventRow createGameEventRow() {
        return new GameEventRow();
    }

    @Override
    public INewsEventRow createNewsEventRow() {
        return new NewsEventRow();
    }

    @Override
    public IMetaInfoRow createMetaInfoRow() {
        return new MetaInfoRow();
    }

    @Override
    public IMetaInfoTimeRow createMetaInfoTimeRow() {
        return new MetaInfoTimeRow();
    }

    @Override
    public IMetaInfoItemsRow createMetaInfoItemsRow() {
        return new MetaInfoItemsRow();
    }

    @Override
    public ILoadNextRow createLoadNextRow() {
        return new LoadNextRow();
    }

    @Override
    public ILoadPrevRow createLoadPrevRow() {
        return new LoadPrevRow();
    }

    @Override
    public IIconItemEmptyMessageRow createIconItemEmptyMessageRow() {
        return new IconItemEmptyMessageRow();
    }

    @Override
    public IShortenedMediaRow createShortenedMediaRow() {
        return new ShortenedMediaRow();
    }

    @Override
    public ISeparatorRow createSeparatorRow() {
        return new SeparatorRow();
    }

    @Override
    public ITeamGameHighlightRow createTeamGameHighlightRow() {
        return new TeamGameHighlightRow();
    }

    @Override
    public IGoalHighlightItem createGoalHighlightItem() {
        return new GoalHighlightItem();
    }

    @Override
    public ILineupRow createLineupRow() {
        return new LineupRow();
    }

    @Override
    public IDismissibleInfoRow createDismissibleInfoRow() {
        return new DismissibleInfoRow();
    }

    @Override
    public ILinkRow createLinkRow() {
        return new LinkRow();
    }

    @Override
    public ILocationRow createLocationRow() {
        return new LocationRow();
    }

    @Override
    public ITimeRow createTimeRow() {
        return new TimeRow();
    }

    @Override
    public ISubscribeToNotificationsAction createSubscribeToNotificationsAction() {
        return new SubscribeToNotificationsAction();
    }

    @Override
    public IRefreshAction createRefreshAction() {
        return new RefreshAction();
    }

    @Override
    public IMediaPickAction createMediaPickAction() {
        return new MediaPickAction();
    }

    @Override
    public IFollowAction createFollowAction() {
        return new FollowAction();
    }

    @Override
    public IStatisticAction createStatisticAction() {
        return new StatisticAction();
    }

    @Override
    public ITickerEventFilterAction createTickerEventFilterAction() {
        return new TickerEventFilterAction();
    }

    @Override
    public IMilestoneItem createMilestoneItem() {
        return new MilestoneItem();
    }

    @Override
    public IMilestoneRow createMilestoneRow() {
        return new MilestoneRow();
    }

    @Override
    public IAnchorLinkAction createAnchorLinkAction() {
        return new AnchorLinkAction();
    }

    @Override
    public IBlockAction createBlockAction() {
        return new BlockAction();
    }

    /**
     * Row resolves through the tables import to com.tickaroo.apimodel.android.tables.Row and is
     * returned as the tables IRow. This is the only create method here that returns the bare Row
     * class.
     */
    @Override
    public IRow createTablesRow() {
        return new Row();
    }

    /**
     * Tables header row, matching "Tik::ApiModel::Tables::HeaderRow". It is separate from
     * DefaultRow, so a table's header and body rows come from two different methods.
     */
    @Override
    public IHeaderRow createTablesHeaderRow() {
        return new HeaderRow();
    }

    /**
     * TextRow is a top-level row, matching "Tik::ApiModel::TextRow", and is not part of the text
     * subpackage. No Text prefix appears in the method name and no "Text::" segment appears in its
     * label.
     */
    @Override
    public ITextRow createTextRow() {
        return new TextRow();
    }

    @Override
    public IUserRef createUserRef() {
        return new UserRef();
    }

    @Override
    public ITeamTournamentScheduleRef createTeamTournamentScheduleRef() {
        return new TeamTournamentScheduleRef();
    }

    @Override
    public ITournamentRef createTournamentRef() {
        return new TournamentRef();
    }

    @Override
    public ITeamTournamentGamedayRef createTeamTournamentGamedayRef() {
        return new TeamTournamentGamedayRef();
    }

    @Override
    public IDualLineupGroupRow createDualLineupGroupRow() {
        return new DualLineupGroupRow();
    }

    @Override
    public ITeamRef createTeamRef() {
        return new TeamRef();
    }

    @Override
    public ITeamSquadRef createTeamSquadRef() {
        return new TeamSquadRef();
    }

    @Override
    public ITeamTournamentTableRef createTeamTournamentTableRef() {
        return new TeamTournamentTableRef();
    }

    @Override
    public IOrganizationRef createOrganizationRef() {
        return new OrganizationRef();
    }

    @Override
    public ITeamHomeRef createTeamHomeRef() {
        return new TeamHomeRef();
    }

    @Override
    public ITabbedTableRowItem createTabbedTableRowItem() {
        return new TabbedTableRowItem();
    }

    @Override
    public ILocationRef createLocationRef() {
        return new LocationRef();
    }

    @Override
    public IRowMediaItem createRowMediaItem() {
        return new RowMediaItem();
    }

    @Override
    public IMetaInfoDateRow createMetaInfoDateRow() {
        return new MetaInfoDateRow();
    }

    @Override
    public ILocationMetaRow createLocationMetaRow() {
        return new LocationMetaRow();
    }

    @Override
    public ICommentRow createCommentRow() {
        return new CommentRow();
    }

    @Override
    public IScoreRow createScoreRow() {
        return new ScoreRow();
    }

    @Override
    public IDualScoreRow createDualScoreRow() {
        return new DualScoreRow();
    }

    @Override
    public IDateRow createDateRow() {
        return new DateRow();
    }

    /**
     * TableRow is a top-level row, matching "Tik::ApiModel::TableRow". Unlike the tables types
     * above, neither its method name nor its label carries a Tables segment, so the namespace rule
     * does not apply to it.
     */
    @Override
    public ITableRow createTableRow() {
        return new TableRow();
    }

    @Override
    public IMultiScoreRow createMultiScoreRow() {
        return new MultiScoreRow();
    }

    @Override
    public ITitleScoreRow createTitleScoreRow() {
        return new TitleScoreRow();
    }

    @Override
    public IMenuFloatingActionButtonAction createMenuFloatingActionButtonAction() {
        return new MenuFloatingActionButtonAction();
    }

    @Override
    public IShareAction createShareAction() {
        return new ShareAction();
    }

    @Override
    public ILinkAction createLinkAction() {
        return new LinkAction();
    }

    @Override
    public IRubikMenuAction createRubikMenuAction() {
        return new RubikMenuAction();
    }

    @Override
    public IRubikFloatingActionButtonAction createRubikFloatingActionButtonAction() {
        return new RubikFloatingActionButtonAction();
    }

    @Override
    public ITeamLocationRef createTeamLocationRef() {
        return new TeamLocationRef();
    }

    /**
     * Base event row, built with new just like its "Tik::ApiModel::AbstractEventRow" label. The
     * concrete event rows created in the methods below, and others such as GameEventRow and
     * NewsEventRow, are separate classes, not configured copies of this one.
     */
    @Override
    public IAbstractEventRow createAbstractEventRow() {
        return new AbstractEventRow();
    }

    @Override
    public ICommentsAction createCommentsAction() {
        return new CommentsAction();
    }

    @Override
    public ICommentEventRow createCommentEventRow() {
        return new CommentEventRow();
    }

    @Override
    public ISimpleEventRow createSimpleEventRow() {
        return new SimpleEventRow();
    }

    @Override
    public IMediaEventRow createMediaEventRow() {
        return new MediaEventRow();
    }

    @Override
    public ISlideshowRow createSlideshowRow() {
        return new SlideshowRow();
    }

    /**
     * Matches the "Tik::ApiModel::EventRow" label. EventRowItem, from createEventRowItem, is a
     * different class, and the analytics Event is unrelated to this row despite the shared word in
     * the name.
     */
    @Override
    public IEventRow createEventRow() {
        return new EventRow();
    }
}
