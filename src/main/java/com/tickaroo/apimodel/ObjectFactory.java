/*
 * Declares one creation method for each API model type, so code that builds models depends on this
 * contract and not on concrete classes. Callers fill each returned object through whatever setters
 * its interface declares, and many of the model interfaces declare only getters. Types from the
 * ad, analytics, tables and text subpackages get method names with that package as a prefix, for
 * example createAdHtmlAd, createAnalyticsEvent, createTablesRow and createTextBoldSpan, while
 * main-package types take the bare name. Base types such as IAbstractRow and IAbstractRef have
 * their own creators too.
 */
package com.tickaroo.apimodel;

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

/** Creates empty instances of the API model types. */
public interface ObjectFactory {
  /**
   * IApiObject is the shared parent of interfaces such as IScreen, IScore and IOwner, so this
   * result has no model-specific members.
   */
  IApiObject createApiObject();

  /**
   * IValidationError declares only getErrors and no setter, so its errors array can't be filled
   * through the shown interface; the same holds for the items from createValidationErrorItem.
   */
  IValidationError createValidationError();

  IIntValue createIntValue();

  IBoolValue createBoolValue();

  IWebviewRow createWebviewRow();

  /**
   * IImage is the type returned by getImage on owners, tags, teams, players, users and
   * organizations.
   */
  IImage createImage();

  IAbstractState createAbstractState();

  /**
   * Base reference type; the Ref creators further down build its concrete subtypes, such as
   * ITickerRef and IUrlRef.
   */
  IAbstractRef createAbstractRef();

  IValidationErrorItem createValidationErrorItem();

  IAbstractRowItem createAbstractRowItem();

  IAbstractNavigation createAbstractNavigation();

  IAbstractResource createAbstractResource();

  IAbstractResourceList createAbstractResourceList();

  ISuggestionList createSuggestionList();

  ILinks createLinks();

  IAbstractPostData createAbstractPostData();

  /**
   * Channels built here fill ISubscribeToNotificationsAction.getChannels; both interfaces expose
   * getters only.
   */
  INotificationChannel createNotificationChannel();

  IColToggleState createColToggleState();

  IStatisticActionItem createStatisticActionItem();

  IEventPushNotification createEventPushNotification();

  IAuthCode createAuthCode();

  IAbstractInput createAbstractInput();

  IOEmbed createOEmbed();

  IAbstractScoreboardList createAbstractScoreboardList();

  IMediaMetadata createMediaMetadata();

  /**
   * IScore is fully settable: title, score1, score2 and active each have a setter, so a score
   * built here can be populated through the interface alone, for example setScore1("2") and
   * setScore2("1"). Because scores are strings, non-numeric values fit as well.
   */
  IScore createScore();

  IUserTickerPermission createUserTickerPermission();

  ITickerResultsMatch createTickerResultsMatch();

  /**
   * IUserAuthInfo declares only getters for the access token, refresh token, token type and
   * expires-in, so the result can't be filled through the shown interface.
   */
  IUserAuthInfo createUserAuthInfo();

  IUserDetailInfo createUserDetailInfo();

  ITickerList createTickerList();

  ITickerResults createTickerResults();

  IScreenConfig createScreenConfig();

  /**
   * Text-package creators keep the Text prefix even where the interface name lacks it, so
   * IAttributedText comes from createTextAttributedText.
   */
  IAttributedText createTextAttributedText();

  IAbstractAttribute createTextAbstractAttribute();

  IError createError();

  IMenu createMenu();

  IVideoAlternative createVideoAlternative();

  /**
   * Analytics-package types follow the same rule with the Analytics prefix, as with IEventBatch
   * here and IEvent next.
   */
  IEventBatch createAnalyticsEventBatch();

  /**
   * The IEvent created here is the type that ITrackAction.getEvent returns.
   */
  IEvent createAnalyticsEvent();

  ITik4LiveblogEvent createAnalyticsTik4LiveblogEvent();

  IUser createUser();

  /**
   * ISyncState has setters for the icon, title and progress, so a sync state can be built and then
   * updated field by field.
   */
  ISyncState createSyncState();

  /**
   * IShareData has getters only; to attach share data to an action, pass the result to setShare on
   * an IShareAction from createShareAction.
   */
  IShareData createShareData();

  IEventSharingPage createEventSharingPage();

  IApp createApp();

  ISuccess createSuccess();

  /**
   * IPlayer declares no members of its own, so the result offers only what IApiObject provides.
   */
  IPlayer createPlayer();

  IAbstractAction createAbstractAction();

  /**
   * Ad-package creators carry the Ad prefix, which doubles it for names that already start with
   * Ad, as in createAdAdbutlerAd.
   */
  IAbstractAd createAdAbstractAd();

  /**
   * Only the name of an IOwner is settable; its image and ref have getters alone.
   */
  IOwner createOwner();

  IProfileHeaderMetaInfo createProfileHeaderMetaInfo();

  IApiClient createApiClient();

  /**
   * ISuggestionItem is the element type of ISuggestionList.getItems, from createSuggestionList.
   */
  ISuggestionItem createSuggestionItem();

  IApiClientConfig createApiClientConfig();

  IShortTickerList createShortTickerList();

  IShortTicker createShortTicker();

  IFollowPostData createFollowPostData();

  IGenerateTickerSummaryPostData createGenerateTickerSummaryPostData();

  ITickerClaimPostData createTickerClaimPostData();

  IActionRef createActionRef();

  IRowFootnote createRowFootnote();

  IKeyboardInput createKeyboardInput();

  /**
   * IOpponent allows setting the title and the offense and winner flags; its image has no setter.
   */
  IOpponent createOpponent();

  IPullToRefreshInput createPullToRefreshInput();

  IAffiliation createAffiliation();

  IVideoMetadata createVideoMetadata();

  ISharing createSharing();

  IRowLineupGroup createRowLineupGroup();

  /**
   * An IScreen from here takes rows, actions, inputs and a title through setters, while its id,
   * navigation and reset flag stay read-only. Screen subtypes such as ITickerShowScreen have their
   * own creators below.
   */
  IScreen createScreen();

  ITabularScoreboardList createTabularScoreboardList();

  ISimpleScoreboardList createSimpleScoreboardList();

  IDynamicScreenRef createDynamicScreenRef();

  ITickerMediaDetailRef createTickerMediaDetailRef();

  IAbstractEditRef createAbstractEditRef();

  IEventRef createEventRef();

  ITickerWriteSearchRef createTickerWriteSearchRef();

  /**
   * Tables-package types use the Tables prefix: IColumn here, and IDefaultRow, IRow and IHeaderRow
   * further down.
   */
  IColumn createTablesColumn();

  IRubikActionRef createRubikActionRef();

  ICreateTickerRef createCreateTickerRef();

  IMicroLiveLayout createMicroLiveLayout();

  IAppSettingsRef createAppSettingsRef();

  ICreateTickerOrgaSelectRef createCreateTickerOrgaSelectRef();

  IOrganizationSelectRef createOrganizationSelectRef();

  ICreateTickerSportstypeGroupSelectRef createCreateTickerSportstypeGroupSelectRef();

  ICreateTickerSportstypeSelectRef createCreateTickerSportstypeSelectRef();

  ICreateTickerCustomTemplateSelectRef createCreateTickerCustomTemplateSelectRef();

  ISportstypeRef createSportstypeRef();

  IAbstractProfileRef createAbstractProfileRef();

  IPlayerRef createPlayerRef();

  IScheduleRef createScheduleRef();

  ITournamentGamedayRef createTournamentGamedayRef();

  ITagGamedayRef createTagGamedayRef();

  ITeamsRef createTeamsRef();

  IAboutRef createAboutRef();

  IHomeRef createHomeRef();

  IMicroLiveTeamsRef createMicroLiveTeamsRef();

  IMicroLiveInfoRef createMicroLiveInfoRef();

  IMicroLiveTablesRef createMicroLiveTablesRef();

  IMicroLiveMediaRef createMicroLiveMediaRef();

  IMicroLiveSlideshowRef createMicroLiveSlideshowRef();

  IMediaSlideshowRef createMediaSlideshowRef();

  IReporterMediaSlideshowRef createReporterMediaSlideshowRef();

  ICommentsRef createCommentsRef();

  /**
   * IUrlRef adds the isAuthenticated and isInternal flags, both with getters only.
   */
  IUrlRef createUrlRef();

  IPhoneRef createPhoneRef();

  IFaxRef createFaxRef();

  IMailRef createMailRef();

  IReporterTickerListRef createReporterTickerListRef();

  IReporterTickerListWebRef createReporterTickerListWebRef();

  IReporterHomeRef createReporterHomeRef();

  IOrganizationUser createOrganizationUser();

  IAlertRef createAlertRef();

  ISearchRef createSearchRef();

  IEnterProcessRef createEnterProcessRef();

  IExitProcessRef createExitProcessRef();

  IBackRef createBackRef();

  IAbstractLoginProcessRef createAbstractLoginProcessRef();

  IEventScreenConfig createEventScreenConfig();

  /**
   * Base span type; concrete spans such as bold, italic and headline have their own Text-prefixed
   * creators further down.
   */
  IAbstractSpan createTextAbstractSpan();

  /**
   * On IRegisteredUser only the auth info and the image are settable; the id, email, username and
   * status come back from getters only.
   */
  IRegisteredUser createRegisteredUser();

  /**
   * ITimeState keeps its timestamp as an int, while ITimeRow from createTimeRow uses a long, so
   * copying a row timestamp into a time state needs a narrowing cast in Java.
   */
  ITimeState createTimeState();

  IEmptyState createEmptyState();

  ILiveState createLiveState();

  IEditableScore createEditableScore();

  IMenuHeader createMenuHeader();

  IEmbedJSError createAnalyticsEmbedJSError();

  ITickerLoadEvent createAnalyticsTickerLoadEvent();

  ITickerLoadError createAnalyticsTickerLoadError();

  IConferenceLoadEvent createAnalyticsConferenceLoadEvent();

  IMediaViewEvent createAnalyticsMediaViewEvent();

  ISharedEventLoadEvent createAnalyticsSharedEventLoadEvent();

  IRetentionEvent createAnalyticsRetentionEvent();

  IAdImpression createAnalyticsAdImpression();

  IAbstractVideoEvent createAnalyticsAbstractVideoEvent();

  ITik4LiveblogEventRecord createAnalyticsTik4LiveblogEventRecord();

  IEmbedJSLiveblog createAnalyticsEmbedJSLiveblog();

  ITeam createTeam();

  IOrganization createOrganization();

  ITournament createTournament();

  ITag createTag();

  IFlatNavigation createFlatNavigation();

  ITreeNavigation createTreeNavigation();

  IBreadcrumbNavigation createBreadcrumbNavigation();

  IPageNavigation createPageNavigation();

  IDefaultProfileHeader createDefaultProfileHeader();

  IAbstractVideoAd createAdAbstractVideoAd();

  IFacebookAd createAdFacebookAd();

  IHtmlAd createAdHtmlAd();

  IAdbutlerAd createAdAdbutlerAd();

  IAdsenseAd createAdAdsenseAd();

  IAdtechAd createAdAdtechAd();

  ICustomerFrameworkAd createAdCustomerFrameworkAd();

  /**
   * Creates the base row type directly; concrete rows such as ITextRow or IToggleRow each have a
   * dedicated creator.
   */
  IAbstractRow createAbstractRow();

  IRowIconItem createRowIconItem();

  IRowWebEmbedItem createRowWebEmbedItem();

  /**
   * Base scoreboard; createMultiScoreboard, createTitleScoreboard and createSimpleScoreboard
   * produce its concrete forms.
   */
  IAbstractScoreboard createAbstractScoreboard();

  IConferenceConfig createConferenceConfig();

  IUserAction createUserAction();

  IReportContentAction createReportContentAction();

  IGetAction createGetAction();

  IUntilAction createUntilAction();

  IMetaInfoAction createMetaInfoAction();

  IAnchorAction createAnchorAction();

  IEmptyMessageAction createEmptyMessageAction();

  IColToggleAction createColToggleAction();

  IShowAction createShowAction();

  ISimpleRowItem createSimpleRowItem();

  IExternalTrackAction createExternalTrackAction();

  IButton createButton();

  IOverlayScreen createOverlayScreen();

  IOverlayAction createOverlayAction();

  /**
   * Besides the IScreen setters, the ticker show screen takes a scoreboard and a version string
   * through its own setters.
   */
  ITickerShowScreen createTickerShowScreen();

  /**
   * ITickerRef exposes the ticker id only through a getter, so this object can't receive one
   * through the shown interface.
   */
  ITickerRef createTickerRef();

  /**
   * IProfileScreen types its header as plain IApiObject and has no setter for it.
   */
  IProfileScreen createProfileScreen();

  ICommentsScreen createCommentsScreen();

  ISearchScreen createSearchScreen();

  IConferenceScreen createConferenceScreen();

  IOwnTickerListScreen createOwnTickerListScreen();

  ISelectSportstypesScreen createSelectSportstypesScreen();

  /**
   * The returned screen takes its simple event row through setEvent; build that row with
   * createSimpleEventRow.
   */
  ITickerWriteVideoClipCreateScreen createTickerWriteVideoClipCreateScreen();

  ILoadingScreen createLoadingScreen();

  INavigableScreen createNavigableScreen();

  IRubikActionableRowItem createRubikActionableRowItem();

  /**
   * The local id of an ITickerWriteRef can be set and read back; it is the only settable field the
   * interface adds.
   */
  ITickerWriteRef createTickerWriteRef();

  ITickerWriteVideoRef createTickerWriteVideoRef();

  ITickerWriteVideoClipRef createTickerWriteVideoClipRef();

  IMicroLiveConfig createMicroLiveConfig();

  ITickerEditRef createTickerEditRef();

  IUserEditRef createUserEditRef();

  IPlayerEditRef createPlayerEditRef();

  IConferenceRef createConferenceRef();

  ITeamTickerSummaryRef createTeamTickerSummaryRef();

  ITournamentTableRef createTournamentTableRef();

  IFollowersRef createFollowersRef();

  ILiveRef createLiveRef();

  ITeamArticleRef createTeamArticleRef();

  ICommentsEditRef createCommentsEditRef();

  IAddressRef createAddressRef();

  ISupportPageRef createSupportPageRef();

  IOfflineUrlRef createOfflineUrlRef();

  INativeLoginProcessRef createNativeLoginProcessRef();

  IJWTLoginProcessRef createJWTLoginProcessRef();

  /**
   * Span and list creators for the text package, all with the Text prefix.
   */
  IHeadlineSpan createTextHeadlineSpan();

  IBoldSpan createTextBoldSpan();

  IItalicSpan createTextItalicSpan();

  IStrikethroughSpan createTextStrikethroughSpan();

  IUnderlineSpan createTextUnderlineSpan();

  IQuoteSpan createTextQuoteSpan();

  IUnorderedList createTextUnorderedList();

  IOrderedList createTextOrderedList();

  IListItem createTextListItem();

  ITrackAction createTrackAction();

  /**
   * Video analytics events, one creator per event kind, next to the abstract video event creator
   * above.
   */
  IVideoErrorEvent createAnalyticsVideoErrorEvent();

  IVideoLoadEvent createAnalyticsVideoLoadEvent();

  IVideoPlayEvent createAnalyticsVideoPlayEvent();

  IVideoCompleteEvent createAnalyticsVideoCompleteEvent();

  IVideoProgressEvent createAnalyticsVideoProgressEvent();

  INavigationItem createNavigationItem();

  IDropdownNavigation createDropdownNavigation();

  IMultiSelectFilterNavigation createMultiSelectFilterNavigation();

  ITeamProfileHeader createTeamProfileHeader();

  IPlayerProfileHeader createPlayerProfileHeader();

  ILocationProfileHeader createLocationProfileHeader();

  IVmapVideoAd createAdVmapVideoAd();

  IAdRow createAdRow();

  IIconsRow createIconsRow();

  IButtonRow createButtonRow();

  IGenerateReportRow createGenerateReportRow();

  IRowTicker createRowTicker();

  IRowComment createRowComment();

  IMediaItemRow createMediaItemRow();

  IRowPlayer createRowPlayer();

  IWebEmbedRow createWebEmbedRow();

  IProfileRow createProfileRow();

  IPlayerRow createPlayerRow();

  ICommentsLinkRow createCommentsLinkRow();

  IOwnerMetaRow createOwnerMetaRow();

  ILoadMoreRow createLoadMoreRow();

  IEmptyMessageRow createEmptyMessageRow();

  IContactRow createContactRow();

  IShortenedItemRow createShortenedItemRow();

  IMediaRow createMediaRow();

  INavigationRow createNavigationRow();

  IAbstractHighlightRow createAbstractHighlightRow();

  IAbstractHighlightItem createAbstractHighlightItem();

  /**
   * On IMultiScoreboard only the extra and gamestate scores are settable; fill them with IScore
   * arrays built from createScore.
   */
  IMultiScoreboard createMultiScoreboard();

  /**
   * ITitleScoreboard extends IMultiScoreboard without adding members, so it offers the same two
   * score setters.
   */
  ITitleScoreboard createTitleScoreboard();

  /**
   * ISimpleScoreboard has no setters; its main score and long start time are read-only through the
   * interface.
   */
  ISimpleScoreboard createSimpleScoreboard();

  ITeamRow createTeamRow();

  IPostAction createPostAction();

  ISubLinkRow createSubLinkRow();

  IUserRow createUserRow();

  IOrganizationRow createOrganizationRow();

  ITournamentRow createTournamentRow();

  ILoadingIndicatorRow createLoadingIndicatorRow();

  IActivityIndicatorRow createActivityIndicatorRow();

  ITitleRow createTitleRow();

  /**
   * Only the on flag of an IToggleRow is settable; its title and subtitle are getters alone.
   */
  IToggleRow createToggleRow();

  IChannelRow createChannelRow();

  ITabRow createTabRow();

  ITabRowItem createTabRowItem();

  ISocialSearchAction createSocialSearchAction();

  IMoreAction createMoreAction();

  IFloatingAnchorLinkAction createFloatingAnchorLinkAction();

  ILogoutAction createLogoutAction();

  IEventRowItem createEventRowItem();

  ILoginAction createLoginAction();

  IRowTournament createRowTournament();

  IRowUser createRowUser();

  IMarkdownRow createMarkdownRow();

  IImageRow createImageRow();

  ILocationAffiliation createLocationAffiliation();

  IPushChannelRow createPushChannelRow();

  IFollowSuggestionRow createFollowSuggestionRow();

  ITickerVideoShowScreen createTickerVideoShowScreen();

  ISlideshowScreen createSlideshowScreen();

  IScoreboardListRow createScoreboardListRow();

  /**
   * IDefaultRow is the element type of ITableRow.getItems.
   */
  IDefaultRow createTablesDefaultRow();

  ISearchBoxRow createSearchBoxRow();

  ITeamPlayerRef createTeamPlayerRef();

  ITeamPlayerEditRef createTeamPlayerEditRef();

  ITeamTickerSummaryEditRef createTeamTickerSummaryEditRef();

  ITeamTickerLineupRef createTeamTickerLineupRef();

  ITeamAboutUsRef createTeamAboutUsRef();

  ITabbedTableRow createTabbedTableRow();

  IDualHeadlineRow createDualHeadlineRow();

  IRefSpan createTextRefSpan();

  IScoreboardNavigationItem createScoreboardNavigationItem();

  ITreeNavigationItem createTreeNavigationItem();

  IProfileHeaderAttributeMetaInfo createProfileHeaderAttributeMetaInfo();

  IHeadlineRow createHeadlineRow();

  ISectionHeadlineRow createSectionHeadlineRow();

  IImageButtonRow createImageButtonRow();

  ILocation createLocation();

  IGameEventRow createGameEventRow();

  /**
   * INewsEventRow is also IMenuable and declares only getters for its text, title, attributes and
   * media.
   */
  INewsEventRow createNewsEventRow();

  IMetaInfoRow createMetaInfoRow();

  IMetaInfoTimeRow createMetaInfoTimeRow();

  IMetaInfoItemsRow createMetaInfoItemsRow();

  ILoadNextRow createLoadNextRow();

  ILoadPrevRow createLoadPrevRow();

  IIconItemEmptyMessageRow createIconItemEmptyMessageRow();

  IShortenedMediaRow createShortenedMediaRow();

  ISeparatorRow createSeparatorRow();

  ITeamGameHighlightRow createTeamGameHighlightRow();

  IGoalHighlightItem createGoalHighlightItem();

  ILineupRow createLineupRow();

  IDismissibleInfoRow createDismissibleInfoRow();

  ILinkRow createLinkRow();

  ILocationRow createLocationRow();

  ITimeRow createTimeRow();

  ISubscribeToNotificationsAction createSubscribeToNotificationsAction();

  IRefreshAction createRefreshAction();

  IMediaPickAction createMediaPickAction();

  IFollowAction createFollowAction();

  IStatisticAction createStatisticAction();

  ITickerEventFilterAction createTickerEventFilterAction();

  /**
   * IMilestoneItem and the IMilestoneRow from the next method declare only getters, so a milestone
   * row's items can't be attached through the shown interfaces.
   */
  IMilestoneItem createMilestoneItem();

  IMilestoneRow createMilestoneRow();

  IAnchorLinkAction createAnchorLinkAction();

  IBlockAction createBlockAction();

  /**
   * IRow and IHeaderRow from the tables package are separate from main-package row types such as
   * ITableRow.
   */
  IRow createTablesRow();

  IHeaderRow createTablesHeaderRow();

  ITextRow createTextRow();

  IUserRef createUserRef();

  ITeamTournamentScheduleRef createTeamTournamentScheduleRef();

  ITournamentRef createTournamentRef();

  ITeamTournamentGamedayRef createTeamTournamentGamedayRef();

  IDualLineupGroupRow createDualLineupGroupRow();

  ITeamRef createTeamRef();

  ITeamSquadRef createTeamSquadRef();

  ITeamTournamentTableRef createTeamTournamentTableRef();

  IOrganizationRef createOrganizationRef();

  ITeamHomeRef createTeamHomeRef();

  ITabbedTableRowItem createTabbedTableRowItem();

  ILocationRef createLocationRef();

  /**
   * IRowMediaItem is the element type of IShortenedMediaRow.getItems and
   * INewsEventRow.getMediaItems.
   */
  IRowMediaItem createRowMediaItem();

  IMetaInfoDateRow createMetaInfoDateRow();

  ILocationMetaRow createLocationMetaRow();

  ICommentRow createCommentRow();

  IScoreRow createScoreRow();

  IDualScoreRow createDualScoreRow();

  IDateRow createDateRow();

  ITableRow createTableRow();

  /**
   * IMultiScoreRow narrows getScore to IMultiScoreboard, which matches the objects from
   * createMultiScoreboard.
   */
  IMultiScoreRow createMultiScoreRow();

  ITitleScoreRow createTitleScoreRow();

  IMenuFloatingActionButtonAction createMenuFloatingActionButtonAction();

  /**
   * IShareAction.setShare accepts an IShareData, such as one from createShareData.
   */
  IShareAction createShareAction();

  ILinkAction createLinkAction();

  /**
   * IRubikMenuAction is at once an IBarAction, an IMenuAction and an IRubikAction, so one instance
   * fits all three types.
   */
  IRubikMenuAction createRubikMenuAction();

  /**
   * This action is an IRubikAction too, so it matches the type of IRubikActionRef.getAction.
   */
  IRubikFloatingActionButtonAction createRubikFloatingActionButtonAction();

  ITeamLocationRef createTeamLocationRef();

  IAbstractEventRow createAbstractEventRow();

  ICommentsAction createCommentsAction();

  ICommentEventRow createCommentEventRow();

  /**
   * ISimpleEventRow is the element type of ITickerVideoShowScreen.getNotificationItems and the
   * argument of the video clip create screen's setEvent.
   */
  ISimpleEventRow createSimpleEventRow();

  IMediaEventRow createMediaEventRow();

  /**
   * ISlideshowRow is syncable and playable; its is-playable flag is the only field settable
   * through the interface.
   */
  ISlideshowRow createSlideshowRow();

  /**
   * IEventRow is the type returned by ISlideshowRow.getEvent.
   */
  IEventRow createEventRow();
}
