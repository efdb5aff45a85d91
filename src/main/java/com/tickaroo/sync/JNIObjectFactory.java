/*
 * Builds new instances of the sync model, content, score, lineup, tournament, upstream and
 * modification types through one shared factory object. Each type gets two public methods. The
 * tik-prefixed one constructs the object and hands it back as a bare NativeObject with no further
 * setup. The create one constructs it, calls setDefaults on it and returns it through its matching
 * interface, in all but one case as an @Override of IObjectFactory. The factory keeps no
 * per-instance state and holds no reference to anything it returns, so every call yields a new,
 * unshared object.
 */
package com.tickaroo.sync;

import com.tickaroo.sync.api.GameShowResponse;
import com.tickaroo.sync.api.IGameShowResponse;
import com.tickaroo.sync.content.AbstractContentBlock;
import com.tickaroo.sync.content.AbstractMediaContent;
import com.tickaroo.sync.content.CommentConfiguration;
import com.tickaroo.sync.content.HeadlineContentBlock;
import com.tickaroo.sync.content.IAbstractContentBlock;
import com.tickaroo.sync.content.IAbstractMediaContent;
import com.tickaroo.sync.content.ICommentConfiguration;
import com.tickaroo.sync.content.IHeadlineContentBlock;
import com.tickaroo.sync.content.IImageMediaContent;
import com.tickaroo.sync.content.IMultiMediaContentBlock;
import com.tickaroo.sync.content.IQuoteContentBlock;
import com.tickaroo.sync.content.IRichTextContentBlock;
import com.tickaroo.sync.content.ISportEventContentBlock;
import com.tickaroo.sync.content.IVideoMediaContent;
import com.tickaroo.sync.content.IWebEmbedContentBlock;
import com.tickaroo.sync.content.ImageMediaContent;
import com.tickaroo.sync.content.MultiMediaContentBlock;
import com.tickaroo.sync.content.QuoteContentBlock;
import com.tickaroo.sync.content.RichTextContentBlock;
import com.tickaroo.sync.content.SportEventContentBlock;
import com.tickaroo.sync.content.VideoMediaContent;
import com.tickaroo.sync.content.WebEmbedContentBlock;
import com.tickaroo.sync.eventinfo.BasicEventInfo;
import com.tickaroo.sync.eventinfo.BudoEventInfo;
import com.tickaroo.sync.eventinfo.CommentEventInfo;
import com.tickaroo.sync.eventinfo.IBasicEventInfo;
import com.tickaroo.sync.eventinfo.IBudoEventInfo;
import com.tickaroo.sync.eventinfo.ICommentEventInfo;
import com.tickaroo.sync.eventinfo.ITeamGameEventInfo;
import com.tickaroo.sync.eventinfo.TeamGameEventInfo;
import com.tickaroo.sync.gamemetainfo.BasicGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.ConferenceGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.IBasicGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.IConferenceGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.IParticipantGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.ITeamGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.ITitleGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.ParticipantGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.TeamGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.TitleGameMetaInfo;
import com.tickaroo.sync.gamestateinfo.BaseballGameStateInfo;
import com.tickaroo.sync.gamestateinfo.BasicGameStateInfo;
import com.tickaroo.sync.gamestateinfo.IBaseballGameStateInfo;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;
import com.tickaroo.sync.gamestateinfo.IRankedGameStateInfo;
import com.tickaroo.sync.gamestateinfo.ITennisGameStateInfo;
import com.tickaroo.sync.gamestateinfo.ITimeBasedGameStateInfo;
import com.tickaroo.sync.gamestateinfo.RankedGameStateInfo;
import com.tickaroo.sync.gamestateinfo.TennisGameStateInfo;
import com.tickaroo.sync.gamestateinfo.TimeBasedGameStateInfo;
import com.tickaroo.sync.lineupinfo.BasicLineupInfo;
import com.tickaroo.sync.lineupinfo.IBasicLineupInfo;
import com.tickaroo.sync.lineupinfo.ILineupPlayer;
import com.tickaroo.sync.lineupinfo.ILineupPosition;
import com.tickaroo.sync.lineupinfo.IOfficialsPositionInfo;
import com.tickaroo.sync.lineupinfo.ITeamGameLineupInfo;
import com.tickaroo.sync.lineupinfo.LineupPlayer;
import com.tickaroo.sync.lineupinfo.LineupPosition;
import com.tickaroo.sync.lineupinfo.OfficialsPositionInfo;
import com.tickaroo.sync.lineupinfo.TeamGameLineupInfo;
import com.tickaroo.sync.lineupinfo.teamgame.IPositionInfo;
import com.tickaroo.sync.lineupinfo.teamgame.PositionInfo;
import com.tickaroo.sync.marketplaceinfo.BasicMarketplaceInfo;
import com.tickaroo.sync.marketplaceinfo.IBasicMarketplaceInfo;
import com.tickaroo.sync.matchmetainfo.BasicMatchMetaInfo;
import com.tickaroo.sync.matchmetainfo.DoubleMatchMetaInfo;
import com.tickaroo.sync.matchmetainfo.IBasicMatchMetaInfo;
import com.tickaroo.sync.matchmetainfo.IDoubleMatchMetaInfo;
import com.tickaroo.sync.matchmetainfo.ISingleMatchMetaInfo;
import com.tickaroo.sync.matchmetainfo.SingleMatchMetaInfo;
import com.tickaroo.sync.matchoptions.BasicMatchOptions;
import com.tickaroo.sync.matchoptions.IBasicMatchOptions;
import com.tickaroo.sync.matchoptions.ITennisMatchOptions;
import com.tickaroo.sync.matchoptions.TennisMatchOptions;
import com.tickaroo.sync.modification.BasicModification;
import com.tickaroo.sync.modification.ChangeMatchUmpirePositionModification;
import com.tickaroo.sync.modification.ChangeOwnerModification;
import com.tickaroo.sync.modification.ConnectUpstreamModification;
import com.tickaroo.sync.modification.CreateGameModification;
import com.tickaroo.sync.modification.CreateMatchModification;
import com.tickaroo.sync.modification.CreateMediaModification;
import com.tickaroo.sync.modification.DeleteEventModification;
import com.tickaroo.sync.modification.DeleteGameModification;
import com.tickaroo.sync.modification.DeleteGameScoreInfoIndividualMatchModification;
import com.tickaroo.sync.modification.DeleteGameScoreInfoIndividualMatchPlayerModification;
import com.tickaroo.sync.modification.DeleteGameScoreInfoIndividualMatchScoreModification;
import com.tickaroo.sync.modification.DeleteMatchModification;
import com.tickaroo.sync.modification.DeleteMediaModification;
import com.tickaroo.sync.modification.DeletePermissionModification;
import com.tickaroo.sync.modification.DisconnectUpstreamModification;
import com.tickaroo.sync.modification.IBasicModification;
import com.tickaroo.sync.modification.IChangeMatchUmpirePositionModification;
import com.tickaroo.sync.modification.IChangeOwnerModification;
import com.tickaroo.sync.modification.IConnectUpstreamModification;
import com.tickaroo.sync.modification.ICreateGameModification;
import com.tickaroo.sync.modification.ICreateMatchModification;
import com.tickaroo.sync.modification.ICreateMediaModification;
import com.tickaroo.sync.modification.IDeleteEventModification;
import com.tickaroo.sync.modification.IDeleteGameModification;
import com.tickaroo.sync.modification.IDeleteGameScoreInfoIndividualMatchModification;
import com.tickaroo.sync.modification.IDeleteGameScoreInfoIndividualMatchPlayerModification;
import com.tickaroo.sync.modification.IDeleteGameScoreInfoIndividualMatchScoreModification;
import com.tickaroo.sync.modification.IDeleteMatchModification;
import com.tickaroo.sync.modification.IDeleteMediaModification;
import com.tickaroo.sync.modification.IDeletePermissionModification;
import com.tickaroo.sync.modification.IDisconnectUpstreamModification;
import com.tickaroo.sync.modification.IReplaceGameScoreInfoIndividualMatchLineupModification;
import com.tickaroo.sync.modification.IReplaceGameScoreInfoIndividualMatchScoresModification;
import com.tickaroo.sync.modification.ISetMatchCoinTossResultModification;
import com.tickaroo.sync.modification.ITennisMatchAddMatchEventModification;
import com.tickaroo.sync.modification.ITennisMatchBallChangeModification;
import com.tickaroo.sync.modification.ITennisMatchSetServeModification;
import com.tickaroo.sync.modification.ITennisMatchSetsOverrideModification;
import com.tickaroo.sync.modification.ITennisMatchUpdatePointModification;
import com.tickaroo.sync.modification.IUpdateEventCommentConfigurationModification;
import com.tickaroo.sync.modification.IUpdateEventDateModification;
import com.tickaroo.sync.modification.IUpdateEventFollowupEventIdModification;
import com.tickaroo.sync.modification.IUpdateEventGameStateModification;
import com.tickaroo.sync.modification.IUpdateEventHeadlineModification;
import com.tickaroo.sync.modification.IUpdateEventHighlightModification;
import com.tickaroo.sync.modification.IUpdateEventIsStickyModification;
import com.tickaroo.sync.modification.IUpdateEventPublishAtModification;
import com.tickaroo.sync.modification.IUpdateEventReferenceModification;
import com.tickaroo.sync.modification.IUpdateEventSourceEventIdModification;
import com.tickaroo.sync.modification.IUpdateEventStatusModification;
import com.tickaroo.sync.modification.IUpdateEventTagsModification;
import com.tickaroo.sync.modification.IUpdateGameMarketplaceInfoModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoAllowCommentsModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoEditorialPublishingModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoGameIdsModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoLocationModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoStartsAtModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoTeamsModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoTitleModification;
import com.tickaroo.sync.modification.IUpdateGameMetaInfoTournamentModification;
import com.tickaroo.sync.modification.IUpdateGameOptionsModification;
import com.tickaroo.sync.modification.IUpdateGameScoreInfoIndividualMatchPlayerModification;
import com.tickaroo.sync.modification.IUpdateGameScoreInfoIndividualMatchScoreModification;
import com.tickaroo.sync.modification.IUpdateGameScoreInfoModification;
import com.tickaroo.sync.modification.IUpdateGameSpectatorCountModification;
import com.tickaroo.sync.modification.IUpdateGameStateModification;
import com.tickaroo.sync.modification.IUpdateGameStatusModification;
import com.tickaroo.sync.modification.IUpdateGameTagsModification;
import com.tickaroo.sync.modification.IUpdateIndividualMatchStateModification;
import com.tickaroo.sync.modification.IUpdateMatchStateModification;
import com.tickaroo.sync.modification.IUpdateMatchTagsModification;
import com.tickaroo.sync.modification.IUpdateMediaModification;
import com.tickaroo.sync.modification.IUpdateMediaStatusModification;
import com.tickaroo.sync.modification.IUpdateMediaUploadStatusModification;
import com.tickaroo.sync.modification.IUpdateOfficialsPositionsModification;
import com.tickaroo.sync.modification.IUpdateTeamGamePositionsModification;
import com.tickaroo.sync.modification.IUpsertDeliverPermitModification;
import com.tickaroo.sync.modification.IUpsertEventContentModification;
import com.tickaroo.sync.modification.IUpsertEventInfoModification;
import com.tickaroo.sync.modification.IUpsertEventModification;
import com.tickaroo.sync.modification.IUpsertPermissionModification;
import com.tickaroo.sync.modification.IUserModification;
import com.tickaroo.sync.modification.ReplaceGameScoreInfoIndividualMatchLineupModification;
import com.tickaroo.sync.modification.ReplaceGameScoreInfoIndividualMatchScoresModification;
import com.tickaroo.sync.modification.SetMatchCoinTossResultModification;
import com.tickaroo.sync.modification.TennisMatchAddMatchEventModification;
import com.tickaroo.sync.modification.TennisMatchBallChangeModification;
import com.tickaroo.sync.modification.TennisMatchSetServeModification;
import com.tickaroo.sync.modification.TennisMatchSetsOverrideModification;
import com.tickaroo.sync.modification.TennisMatchUpdatePointModification;
import com.tickaroo.sync.modification.UpdateEventCommentConfigurationModification;
import com.tickaroo.sync.modification.UpdateEventDateModification;
import com.tickaroo.sync.modification.UpdateEventFollowupEventIdModification;
import com.tickaroo.sync.modification.UpdateEventGameStateModification;
import com.tickaroo.sync.modification.UpdateEventHeadlineModification;
import com.tickaroo.sync.modification.UpdateEventHighlightModification;
import com.tickaroo.sync.modification.UpdateEventIsStickyModification;
import com.tickaroo.sync.modification.UpdateEventPublishAtModification;
import com.tickaroo.sync.modification.UpdateEventReferenceModification;
import com.tickaroo.sync.modification.UpdateEventSourceEventIdModification;
import com.tickaroo.sync.modification.UpdateEventStatusModification;
import com.tickaroo.sync.modification.UpdateEventTagsModification;
import com.tickaroo.sync.modification.UpdateGameMarketplaceInfoModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoAllowCommentsModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoEditorialPublishingModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoGameIdsModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoLocationModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoStartsAtModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoTeamsModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoTitleModification;
import com.tickaroo.sync.modification.UpdateGameMetaInfoTournamentModification;
import com.tickaroo.sync.modification.UpdateGameOptionsModification;
import com.tickaroo.sync.modification.UpdateGameScoreInfoIndividualMatchPlayerModification;
import com.tickaroo.sync.modification.UpdateGameScoreInfoIndividualMatchScoreModification;
import com.tickaroo.sync.modification.UpdateGameScoreInfoModification;
import com.tickaroo.sync.modification.UpdateGameSpectatorCountModification;
import com.tickaroo.sync.modification.UpdateGameStateModification;
import com.tickaroo.sync.modification.UpdateGameStatusModification;
import com.tickaroo.sync.modification.UpdateGameTagsModification;
import com.tickaroo.sync.modification.UpdateIndividualMatchStateModification;
import com.tickaroo.sync.modification.UpdateMatchStateModification;
import com.tickaroo.sync.modification.UpdateMatchTagsModification;
import com.tickaroo.sync.modification.UpdateMediaModification;
import com.tickaroo.sync.modification.UpdateMediaStatusModification;
import com.tickaroo.sync.modification.UpdateMediaUploadStatusModification;
import com.tickaroo.sync.modification.UpdateOfficialsPositionsModification;
import com.tickaroo.sync.modification.UpdateTeamGamePositionsModification;
import com.tickaroo.sync.modification.UpsertDeliverPermitModification;
import com.tickaroo.sync.modification.UpsertEventContentModification;
import com.tickaroo.sync.modification.UpsertEventInfoModification;
import com.tickaroo.sync.modification.UpsertEventModification;
import com.tickaroo.sync.modification.UpsertPermissionModification;
import com.tickaroo.sync.modification.UserModification;
import com.tickaroo.sync.options.BasicGameOptions;
import com.tickaroo.sync.options.IBasicGameOptions;
import com.tickaroo.sync.options.ITimedGameOptions;
import com.tickaroo.sync.options.TimedGameOptions;
import com.tickaroo.sync.scoreinfo.BaseballScoreInfo;
import com.tickaroo.sync.scoreinfo.BasicScoreInfo;
import com.tickaroo.sync.scoreinfo.CoinToss;
import com.tickaroo.sync.scoreinfo.IBaseballScoreInfo;
import com.tickaroo.sync.scoreinfo.IBasicScoreInfo;
import com.tickaroo.sync.scoreinfo.ICoinToss;
import com.tickaroo.sync.scoreinfo.IIndividualMatch;
import com.tickaroo.sync.scoreinfo.IIndividualMatchesScoreInfo;
import com.tickaroo.sync.scoreinfo.IRankedScoreInfo;
import com.tickaroo.sync.scoreinfo.IRankedStarter;
import com.tickaroo.sync.scoreinfo.IScore;
import com.tickaroo.sync.scoreinfo.ISetBasedScoreInfo;
import com.tickaroo.sync.scoreinfo.ISingleScore;
import com.tickaroo.sync.scoreinfo.ITeamGameScoreInfo;
import com.tickaroo.sync.scoreinfo.ITennisMatchCodeViolation;
import com.tickaroo.sync.scoreinfo.ITennisMatchEvent;
import com.tickaroo.sync.scoreinfo.ITennisMatchGame;
import com.tickaroo.sync.scoreinfo.ITennisMatchPoint;
import com.tickaroo.sync.scoreinfo.ITennisMatchScoreInfo;
import com.tickaroo.sync.scoreinfo.ITennisMatchSet;
import com.tickaroo.sync.scoreinfo.ITennisMatchTimeViolation;
import com.tickaroo.sync.scoreinfo.ITennisMatchTimeout;
import com.tickaroo.sync.scoreinfo.IndividualMatch;
import com.tickaroo.sync.scoreinfo.IndividualMatchesScoreInfo;
import com.tickaroo.sync.scoreinfo.RankedScoreInfo;
import com.tickaroo.sync.scoreinfo.RankedStarter;
import com.tickaroo.sync.scoreinfo.Score;
import com.tickaroo.sync.scoreinfo.SetBasedScoreInfo;
import com.tickaroo.sync.scoreinfo.SingleScore;
import com.tickaroo.sync.scoreinfo.TeamGameScoreInfo;
import com.tickaroo.sync.scoreinfo.TennisMatchCodeViolation;
import com.tickaroo.sync.scoreinfo.TennisMatchEvent;
import com.tickaroo.sync.scoreinfo.TennisMatchGame;
import com.tickaroo.sync.scoreinfo.TennisMatchPoint;
import com.tickaroo.sync.scoreinfo.TennisMatchScoreInfo;
import com.tickaroo.sync.scoreinfo.TennisMatchSet;
import com.tickaroo.sync.scoreinfo.TennisMatchTimeViolation;
import com.tickaroo.sync.scoreinfo.TennisMatchTimeout;
import com.tickaroo.sync.upstream.AbstractUpstream;
import com.tickaroo.sync.upstream.IAbstractUpstream;
import com.tickaroo.sync.upstream.IMarketplaceUpstream;
import com.tickaroo.sync.upstream.MarketplaceUpstream;

/**
 * Has no instance fields, so any two instances behave the same; the static field only decides
 * which instance instance() hands out.
 */
public class JNIObjectFactory implements IObjectFactory {

  /**
   * Written only by initialize() and read only by instance(); it starts null and is filled during
   * class initialisation by the static block below.
   */
  private static JNIObjectFactory _instance;

  static {
    // Runs once when the JVM initialises the class, so a factory already exists by the time any
    // caller can reach instance(); the constructor it uses is the implicit no-argument one.
    initialize();
  }

  /**
   * Returns whatever initialize() stored last. The static block has run before this method can
   * execute, and nothing stores null, so the result is never null.
   */
  public static JNIObjectFactory instance() {
    return _instance;
  }

  /**
   * Swaps in a brand-new factory. References that callers got earlier from instance() keep
   * pointing at the old object, which still behaves the same because the class carries no
   * per-instance state.
   */
  public static void initialize() {
    _instance = new JNIObjectFactory();
  }

  /**
   * Returns the WriteModel straight from its constructor, typed only as NativeObject. setDefaults
   * is skipped, so the object holds only the state the constructor alone sets up.
   */
  public NativeObject tikCreateWriteModel() {
    return new WriteModel();
  }

  /**
   * Builds the same object as above but runs setDefaults on the local before returning it, so no
   * other code ever sees it undefaulted; the caller gets it as IWriteModel.
   */
  @Override
  public IWriteModel createWriteModel() {
    WriteModel result = new WriteModel();
    result.setDefaults();
    return result;
  }

  /**
   * Bare ValidationErrorItem; this compiles only because the class is assignable to NativeObject
   * and has an accessible no-argument constructor.
   */
  public NativeObject tikCreateValidationErrorItem() {
    return new ValidationErrorItem();
  }

  /**
   * Defaulted ValidationErrorItem returned as IValidationErrorItem. Like every unimported type
   * here, it resolves to a class in com.tickaroo.sync itself.
   */
  @Override
  public IValidationErrorItem createValidationErrorItem() {
    ValidationErrorItem result = new ValidationErrorItem();
    result.setDefaults();
    return result;
  }

  /**
   * Constructs NetworkState and stops there; applying defaults is left to whoever receives it.
   */
  public NativeObject tikCreateNetworkState() {
    return new NetworkState();
  }

  /**
   * NetworkState after setDefaults, exposed only through INetworkState, so callers cannot reach
   * members that the interface leaves out.
   */
  @Override
  public INetworkState createNetworkState() {
    NetworkState result = new NetworkState();
    result.setDefaults();
    return result;
  }

  /**
   * Comment comes back undefaulted and typed as NativeObject.
   */
  public NativeObject tikCreateComment() {
    return new Comment();
  }

  /**
   * Comment here is the same-package class; setDefaults runs before the result leaves as IComment.
   */
  @Override
  public IComment createComment() {
    Comment result = new Comment();
    result.setDefaults();
    return result;
  }

  /**
   * ValidationError is a separate class from ValidationErrorItem, with its own pair of methods;
   * this one skips defaults.
   */
  public NativeObject tikCreateValidationError() {
    return new ValidationError();
  }

  /**
   * ValidationError with defaults set, returned through IValidationError.
   */
  @Override
  public IValidationError createValidationError() {
    ValidationError result = new ValidationError();
    result.setDefaults();
    return result;
  }

  /**
   * New BasicModel with only its constructor's state.
   */
  public NativeObject tikCreateBasicModel() {
    return new BasicModel();
  }

  /**
   * BasicModel after setDefaults, returned as IBasicModel; the declared return type compiles only
   * if BasicModel implements that interface.
   */
  @Override
  public IBasicModel createBasicModel() {
    BasicModel result = new BasicModel();
    result.setDefaults();
    return result;
  }

  /**
   * Plain OrganizationMetaInfo, typed as NativeObject.
   */
  public NativeObject tikCreateOrganizationMetaInfo() {
    return new OrganizationMetaInfo();
  }

  /**
   * OrganizationMetaInfo with defaults applied before the IOrganizationMetaInfo result is handed
   * out.
   */
  @Override
  public IOrganizationMetaInfo createOrganizationMetaInfo() {
    OrganizationMetaInfo result = new OrganizationMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * Media constructed without setDefaults.
   */
  public NativeObject tikCreateMedia() {
    return new Media();
  }

  /**
   * Defaulted Media returned as IMedia; each call yields a distinct object.
   */
  @Override
  public IMedia createMedia() {
    Media result = new Media();
    result.setDefaults();
    return result;
  }

  /**
   * BasicLineupInfo is imported from the lineupinfo package; this path skips defaults.
   */
  public NativeObject tikCreateBasicLineupInfo() {
    return new BasicLineupInfo();
  }

  /**
   * BasicLineupInfo after setDefaults, returned as IBasicLineupInfo.
   */
  @Override
  public IBasicLineupInfo createBasicLineupInfo() {
    BasicLineupInfo result = new BasicLineupInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TeamGameLineupInfo, also from lineupinfo, built without defaults.
   */
  public NativeObject tikCreateTeamGameLineupInfo() {
    return new TeamGameLineupInfo();
  }

  /**
   * TeamGameLineupInfo after setDefaults, returned through ITeamGameLineupInfo.
   */
  @Override
  public ITeamGameLineupInfo createTeamGameLineupInfo() {
    TeamGameLineupInfo result = new TeamGameLineupInfo();
    result.setDefaults();
    return result;
  }

  /**
   * OrganizationMarketplaceInfo lives in the root package, unlike BasicMarketplaceInfo, which is
   * imported; this one is returned bare.
   */
  public NativeObject tikCreateOrganizationMarketplaceInfo() {
    return new OrganizationMarketplaceInfo();
  }

  /**
   * OrganizationMarketplaceInfo after setDefaults, returned as IOrganizationMarketplaceInfo.
   */
  @Override
  public IOrganizationMarketplaceInfo createOrganizationMarketplaceInfo() {
    OrganizationMarketplaceInfo result = new OrganizationMarketplaceInfo();
    result.setDefaults();
    return result;
  }

  /**
   * Bare Match as NativeObject.
   */
  public NativeObject tikCreateMatch() {
    return new Match();
  }

  /**
   * Match after setDefaults, returned as IMatch.
   */
  @Override
  public IMatch createMatch() {
    Match result = new Match();
    result.setDefaults();
    return result;
  }

  /**
   * Event constructed, nothing else done to it.
   */
  public NativeObject tikCreateEvent() {
    return new Event();
  }

  /**
   * Event after setDefaults, returned through IEvent.
   */
  @Override
  public IEvent createEvent() {
    Event result = new Event();
    result.setDefaults();
    return result;
  }

  /**
   * Game from its no-argument constructor, without defaults.
   */
  public NativeObject tikCreateGame() {
    return new Game();
  }

  /**
   * Game after setDefaults, returned as IGame.
   */
  @Override
  public IGame createGame() {
    Game result = new Game();
    result.setDefaults();
    return result;
  }

  /**
   * First of the scoreinfo-package types built here; TennisMatchSet is returned without defaults.
   */
  public NativeObject tikCreateTennisMatchSet() {
    return new TennisMatchSet();
  }

  /**
   * TennisMatchSet after setDefaults, returned as ITennisMatchSet.
   */
  @Override
  public ITennisMatchSet createTennisMatchSet() {
    TennisMatchSet result = new TennisMatchSet();
    result.setDefaults();
    return result;
  }

  /**
   * CoinToss from scoreinfo, constructed only.
   */
  public NativeObject tikCreateCoinToss() {
    return new CoinToss();
  }

  /**
   * CoinToss after setDefaults, returned as ICoinToss.
   */
  @Override
  public ICoinToss createCoinToss() {
    CoinToss result = new CoinToss();
    result.setDefaults();
    return result;
  }

  /**
   * RankedStarter built bare.
   */
  public NativeObject tikCreateRankedStarter() {
    return new RankedStarter();
  }

  /**
   * RankedStarter after setDefaults, returned as IRankedStarter.
   */
  @Override
  public IRankedStarter createRankedStarter() {
    RankedStarter result = new RankedStarter();
    result.setDefaults();
    return result;
  }

  /**
   * Score comes from the scoreinfo package; this path leaves out setDefaults.
   */
  public NativeObject tikCreateScore() {
    return new Score();
  }

  /**
   * Score after setDefaults, returned as IScore.
   */
  @Override
  public IScore createScore() {
    Score result = new Score();
    result.setDefaults();
    return result;
  }

  /**
   * Unlike Score, GamestateScore has no import, so it resolves to a root-package class; it is
   * returned bare.
   */
  public NativeObject tikCreateGamestateScore() {
    return new GamestateScore();
  }

  /**
   * GamestateScore after setDefaults, returned through IGamestateScore.
   */
  @Override
  public IGamestateScore createGamestateScore() {
    GamestateScore result = new GamestateScore();
    result.setDefaults();
    return result;
  }

  /**
   * SingleScore from scoreinfo, undefaulted.
   */
  public NativeObject tikCreateSingleScore() {
    return new SingleScore();
  }

  /**
   * SingleScore after setDefaults, returned as ISingleScore.
   */
  @Override
  public ISingleScore createSingleScore() {
    SingleScore result = new SingleScore();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchGame constructed and returned as is.
   */
  public NativeObject tikCreateTennisMatchGame() {
    return new TennisMatchGame();
  }

  /**
   * TennisMatchGame after setDefaults, returned as ITennisMatchGame.
   */
  @Override
  public ITennisMatchGame createTennisMatchGame() {
    TennisMatchGame result = new TennisMatchGame();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchPoint without defaults.
   */
  public NativeObject tikCreateTennisMatchPoint() {
    return new TennisMatchPoint();
  }

  /**
   * TennisMatchPoint after setDefaults, returned as ITennisMatchPoint.
   */
  @Override
  public ITennisMatchPoint createTennisMatchPoint() {
    TennisMatchPoint result = new TennisMatchPoint();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchEvent, a scoreinfo type, built bare.
   */
  public NativeObject tikCreateTennisMatchEvent() {
    return new TennisMatchEvent();
  }

  /**
   * TennisMatchEvent after setDefaults, returned as ITennisMatchEvent.
   */
  @Override
  public ITennisMatchEvent createTennisMatchEvent() {
    TennisMatchEvent result = new TennisMatchEvent();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchCodeViolation, constructor state only.
   */
  public NativeObject tikCreateTennisMatchCodeViolation() {
    return new TennisMatchCodeViolation();
  }

  /**
   * TennisMatchCodeViolation after setDefaults, returned as ITennisMatchCodeViolation.
   */
  @Override
  public ITennisMatchCodeViolation createTennisMatchCodeViolation() {
    TennisMatchCodeViolation result = new TennisMatchCodeViolation();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchTimeViolation is a separate class from the code-violation type above; returned bare
   * here.
   */
  public NativeObject tikCreateTennisMatchTimeViolation() {
    return new TennisMatchTimeViolation();
  }

  /**
   * TennisMatchTimeViolation after setDefaults, returned as ITennisMatchTimeViolation.
   */
  @Override
  public ITennisMatchTimeViolation createTennisMatchTimeViolation() {
    TennisMatchTimeViolation result = new TennisMatchTimeViolation();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchTimeout with no setDefaults call.
   */
  public NativeObject tikCreateTennisMatchTimeout() {
    return new TennisMatchTimeout();
  }

  /**
   * TennisMatchTimeout after setDefaults, returned as ITennisMatchTimeout.
   */
  @Override
  public ITennisMatchTimeout createTennisMatchTimeout() {
    TennisMatchTimeout result = new TennisMatchTimeout();
    result.setDefaults();
    return result;
  }

  /**
   * IndividualMatch is built bare; the container type IndividualMatchesScoreInfo has its own pair
   * further down.
   */
  public NativeObject tikCreateIndividualMatch() {
    return new IndividualMatch();
  }

  /**
   * IndividualMatch after setDefaults, returned as IIndividualMatch.
   */
  @Override
  public IIndividualMatch createIndividualMatch() {
    IndividualMatch result = new IndividualMatch();
    result.setDefaults();
    return result;
  }

  /**
   * BatchList from the root package, undefaulted; Batch has a separate pair below.
   */
  public NativeObject tikCreateBatchList() {
    return new BatchList();
  }

  /**
   * BatchList after setDefaults, returned as IBatchList.
   */
  @Override
  public IBatchList createBatchList() {
    BatchList result = new BatchList();
    result.setDefaults();
    return result;
  }

  /**
   * ChangeSet, constructed only.
   */
  public NativeObject tikCreateChangeSet() {
    return new ChangeSet();
  }

  /**
   * ChangeSet after setDefaults, returned as IChangeSet.
   */
  @Override
  public IChangeSet createChangeSet() {
    ChangeSet result = new ChangeSet();
    result.setDefaults();
    return result;
  }

  /**
   * BasicEventInfo comes from the eventinfo package; returned without defaults.
   */
  public NativeObject tikCreateBasicEventInfo() {
    return new BasicEventInfo();
  }

  /**
   * BasicEventInfo after setDefaults, returned as IBasicEventInfo.
   */
  @Override
  public IBasicEventInfo createBasicEventInfo() {
    BasicEventInfo result = new BasicEventInfo();
    result.setDefaults();
    return result;
  }

  /**
   * CommentEventInfo from eventinfo, bare.
   */
  public NativeObject tikCreateCommentEventInfo() {
    return new CommentEventInfo();
  }

  /**
   * CommentEventInfo after setDefaults, returned as ICommentEventInfo.
   */
  @Override
  public ICommentEventInfo createCommentEventInfo() {
    CommentEventInfo result = new CommentEventInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TeamGameEventInfo constructed without setDefaults.
   */
  public NativeObject tikCreateTeamGameEventInfo() {
    return new TeamGameEventInfo();
  }

  /**
   * TeamGameEventInfo after setDefaults, returned as ITeamGameEventInfo.
   */
  @Override
  public ITeamGameEventInfo createTeamGameEventInfo() {
    TeamGameEventInfo result = new TeamGameEventInfo();
    result.setDefaults();
    return result;
  }

  /**
   * BudoEventInfo, last of the four eventinfo types, returned bare.
   */
  public NativeObject tikCreateBudoEventInfo() {
    return new BudoEventInfo();
  }

  /**
   * BudoEventInfo after setDefaults, returned as IBudoEventInfo.
   */
  @Override
  public IBudoEventInfo createBudoEventInfo() {
    BudoEventInfo result = new BudoEventInfo();
    result.setDefaults();
    return result;
  }

  /**
   * ApiError is a root-package class, unlike GameShowResponse, which is imported from the api
   * package; returned bare.
   */
  public NativeObject tikCreateApiError() {
    return new ApiError();
  }

  /**
   * ApiError after setDefaults, returned as IApiError.
   */
  @Override
  public IApiError createApiError() {
    ApiError result = new ApiError();
    result.setDefaults();
    return result;
  }

  /**
   * CustomTemplate from its constructor alone.
   */
  public NativeObject tikCreateCustomTemplate() {
    return new CustomTemplate();
  }

  /**
   * CustomTemplate after setDefaults, returned as ICustomTemplate.
   */
  @Override
  public ICustomTemplate createCustomTemplate() {
    CustomTemplate result = new CustomTemplate();
    result.setDefaults();
    return result;
  }

  /**
   * WebEmbedRequest, a different class from WebEmbedContentBlock in the content package; returned
   * undefaulted.
   */
  public NativeObject tikCreateWebEmbedRequest() {
    return new WebEmbedRequest();
  }

  /**
   * WebEmbedRequest after setDefaults, returned as IWebEmbedRequest.
   */
  @Override
  public IWebEmbedRequest createWebEmbedRequest() {
    WebEmbedRequest result = new WebEmbedRequest();
    result.setDefaults();
    return result;
  }

  /**
   * Person constructed and returned as NativeObject.
   */
  public NativeObject tikCreatePerson() {
    return new Person();
  }

  /**
   * Person after setDefaults, returned as IPerson.
   */
  @Override
  public IPerson createPerson() {
    Person result = new Person();
    result.setDefaults();
    return result;
  }

  /**
   * Official without defaults.
   */
  public NativeObject tikCreateOfficial() {
    return new Official();
  }

  /**
   * Official after setDefaults, returned as IOfficial.
   */
  @Override
  public IOfficial createOfficial() {
    Official result = new Official();
    result.setDefaults();
    return result;
  }

  /**
   * Player is the root-package class, distinct from LineupPlayer in lineupinfo; returned bare.
   */
  public NativeObject tikCreatePlayer() {
    return new Player();
  }

  /**
   * Player after setDefaults, returned as IPlayer.
   */
  @Override
  public IPlayer createPlayer() {
    Player result = new Player();
    result.setDefaults();
    return result;
  }

  /**
   * EventTypeDescriptor built bare.
   */
  public NativeObject tikCreateEventTypeDescriptor() {
    return new EventTypeDescriptor();
  }

  /**
   * EventTypeDescriptor after setDefaults, returned as IEventTypeDescriptor.
   */
  @Override
  public IEventTypeDescriptor createEventTypeDescriptor() {
    EventTypeDescriptor result = new EventTypeDescriptor();
    result.setDefaults();
    return result;
  }

  /**
   * AbstractTournamentPhase is instantiated with new here, so it cannot be declared abstract;
   * making it abstract would stop both methods of this pair from compiling.
   */
  public NativeObject tikCreateAbstractTournamentPhase() {
    return new AbstractTournamentPhase();
  }

  /**
   * AbstractTournamentPhase after setDefaults, returned as IAbstractTournamentPhase.
   */
  @Override
  public IAbstractTournamentPhase createAbstractTournamentPhase() {
    AbstractTournamentPhase result = new AbstractTournamentPhase();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentSetupPhase, the first of several tournament phase types built here, without
   * defaults.
   */
  public NativeObject tikCreateTournamentSetupPhase() {
    return new TournamentSetupPhase();
  }

  /**
   * TournamentSetupPhase after setDefaults, returned as ITournamentSetupPhase.
   */
  @Override
  public ITournamentSetupPhase createTournamentSetupPhase() {
    TournamentSetupPhase result = new TournamentSetupPhase();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentGroupPhaseGroup is distinct from TournamentGroupPhase further down; returned bare.
   */
  public NativeObject tikCreateTournamentGroupPhaseGroup() {
    return new TournamentGroupPhaseGroup();
  }

  /**
   * TournamentGroupPhaseGroup after setDefaults, returned as ITournamentGroupPhaseGroup.
   */
  @Override
  public ITournamentGroupPhaseGroup createTournamentGroupPhaseGroup() {
    TournamentGroupPhaseGroup result = new TournamentGroupPhaseGroup();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentDonePhase, constructor state only.
   */
  public NativeObject tikCreateTournamentDonePhase() {
    return new TournamentDonePhase();
  }

  /**
   * TournamentDonePhase after setDefaults, returned as ITournamentDonePhase.
   */
  @Override
  public ITournamentDonePhase createTournamentDonePhase() {
    TournamentDonePhase result = new TournamentDonePhase();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentEliminationPhase is built bare; its round type has a separate pair below.
   */
  public NativeObject tikCreateTournamentEliminationPhase() {
    return new TournamentEliminationPhase();
  }

  /**
   * TournamentEliminationPhase after setDefaults, returned as ITournamentEliminationPhase.
   */
  @Override
  public ITournamentEliminationPhase createTournamentEliminationPhase() {
    TournamentEliminationPhase result = new TournamentEliminationPhase();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentRankedGroupPhaseGroup without setDefaults.
   */
  public NativeObject tikCreateTournamentRankedGroupPhaseGroup() {
    return new TournamentRankedGroupPhaseGroup();
  }

  /**
   * TournamentRankedGroupPhaseGroup after setDefaults, returned as
   * ITournamentRankedGroupPhaseGroup.
   */
  @Override
  public ITournamentRankedGroupPhaseGroup createTournamentRankedGroupPhaseGroup() {
    TournamentRankedGroupPhaseGroup result = new TournamentRankedGroupPhaseGroup();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentRegistrationPhase constructed only.
   */
  public NativeObject tikCreateTournamentRegistrationPhase() {
    return new TournamentRegistrationPhase();
  }

  /**
   * TournamentRegistrationPhase after setDefaults, returned as ITournamentRegistrationPhase.
   */
  @Override
  public ITournamentRegistrationPhase createTournamentRegistrationPhase() {
    TournamentRegistrationPhase result = new TournamentRegistrationPhase();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentEliminationPhaseRound returned undefaulted.
   */
  public NativeObject tikCreateTournamentEliminationPhaseRound() {
    return new TournamentEliminationPhaseRound();
  }

  /**
   * TournamentEliminationPhaseRound after setDefaults, returned as
   * ITournamentEliminationPhaseRound.
   */
  @Override
  public ITournamentEliminationPhaseRound createTournamentEliminationPhaseRound() {
    TournamentEliminationPhaseRound result = new TournamentEliminationPhaseRound();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentGroupPhase built bare.
   */
  public NativeObject tikCreateTournamentGroupPhase() {
    return new TournamentGroupPhase();
  }

  /**
   * TournamentGroupPhase after setDefaults, returned as ITournamentGroupPhase.
   */
  @Override
  public ITournamentGroupPhase createTournamentGroupPhase() {
    TournamentGroupPhase result = new TournamentGroupPhase();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentRankedGroupPhase without defaults.
   */
  public NativeObject tikCreateTournamentRankedGroupPhase() {
    return new TournamentRankedGroupPhase();
  }

  /**
   * TournamentRankedGroupPhase after setDefaults, returned as ITournamentRankedGroupPhase.
   */
  @Override
  public ITournamentRankedGroupPhase createTournamentRankedGroupPhase() {
    TournamentRankedGroupPhase result = new TournamentRankedGroupPhase();
    result.setDefaults();
    return result;
  }

  /**
   * Location, constructed and returned as NativeObject.
   */
  public NativeObject tikCreateLocation() {
    return new Location();
  }

  /**
   * Location after setDefaults, returned as ILocation.
   */
  @Override
  public ILocation createLocation() {
    Location result = new Location();
    result.setDefaults();
    return result;
  }

  /**
   * LineupPlayer is imported from lineupinfo; this path skips setDefaults.
   */
  public NativeObject tikCreateLineupPlayer() {
    return new LineupPlayer();
  }

  /**
   * LineupPlayer after setDefaults, returned as ILineupPlayer.
   */
  @Override
  public ILineupPlayer createLineupPlayer() {
    LineupPlayer result = new LineupPlayer();
    result.setDefaults();
    return result;
  }

  /**
   * Team from its constructor only.
   */
  public NativeObject tikCreateTeam() {
    return new Team();
  }

  /**
   * Team after setDefaults, returned as ITeam.
   */
  @Override
  public ITeam createTeam() {
    Team result = new Team();
    result.setDefaults();
    return result;
  }

  /**
   * PlayersTeam has its own class and interface, separate from Team; returned bare.
   */
  public NativeObject tikCreatePlayersTeam() {
    return new PlayersTeam();
  }

  /**
   * PlayersTeam after setDefaults, returned as IPlayersTeam.
   */
  @Override
  public IPlayersTeam createPlayersTeam() {
    PlayersTeam result = new PlayersTeam();
    result.setDefaults();
    return result;
  }

  /**
   * LineupPosition from lineupinfo, undefaulted; PositionInfo in lineupinfo.teamgame is a
   * different type.
   */
  public NativeObject tikCreateLineupPosition() {
    return new LineupPosition();
  }

  /**
   * LineupPosition after setDefaults, returned as ILineupPosition.
   */
  @Override
  public ILineupPosition createLineupPosition() {
    LineupPosition result = new LineupPosition();
    result.setDefaults();
    return result;
  }

  /**
   * BasicGameOptions is imported from the options package, not from matchoptions; returned bare.
   */
  public NativeObject tikCreateBasicGameOptions() {
    return new BasicGameOptions();
  }

  /**
   * BasicGameOptions after setDefaults, returned as IBasicGameOptions.
   */
  @Override
  public IBasicGameOptions createBasicGameOptions() {
    BasicGameOptions result = new BasicGameOptions();
    result.setDefaults();
    return result;
  }

  /**
   * TimedGameOptions, also from options, without defaults.
   */
  public NativeObject tikCreateTimedGameOptions() {
    return new TimedGameOptions();
  }

  /**
   * TimedGameOptions after setDefaults, returned as ITimedGameOptions.
   */
  @Override
  public ITimedGameOptions createTimedGameOptions() {
    TimedGameOptions result = new TimedGameOptions();
    result.setDefaults();
    return result;
  }

  /**
   * EditorRole constructed only; Editor has its own pair.
   */
  public NativeObject tikCreateEditorRole() {
    return new EditorRole();
  }

  /**
   * EditorRole after setDefaults, returned as IEditorRole.
   */
  @Override
  public IEditorRole createEditorRole() {
    EditorRole result = new EditorRole();
    result.setDefaults();
    return result;
  }

  /**
   * ApiSuccess built bare.
   */
  public NativeObject tikCreateApiSuccess() {
    return new ApiSuccess();
  }

  /**
   * ApiSuccess after setDefaults, returned as IApiSuccess.
   */
  @Override
  public IApiSuccess createApiSuccess() {
    ApiSuccess result = new ApiSuccess();
    result.setDefaults();
    return result;
  }

  /**
   * Permission, constructor state only.
   */
  public NativeObject tikCreatePermission() {
    return new Permission();
  }

  /**
   * Permission after setDefaults, returned as IPermission.
   */
  @Override
  public IPermission createPermission() {
    Permission result = new Permission();
    result.setDefaults();
    return result;
  }

  /**
   * SharedPermission is separate from Permission and has its own interface; returned bare.
   */
  public NativeObject tikCreateSharedPermission() {
    return new SharedPermission();
  }

  /**
   * SharedPermission after setDefaults, returned as ISharedPermission.
   */
  @Override
  public ISharedPermission createSharedPermission() {
    SharedPermission result = new SharedPermission();
    result.setDefaults();
    return result;
  }

  /**
   * Sportstype without setDefaults; SportstypeDescriptor is built further down.
   */
  public NativeObject tikCreateSportstype() {
    return new Sportstype();
  }

  /**
   * Sportstype after setDefaults, returned as ISportstype.
   */
  @Override
  public ISportstype createSportstype() {
    Sportstype result = new Sportstype();
    result.setDefaults();
    return result;
  }

  /**
   * Owner constructed only.
   */
  public NativeObject tikCreateOwner() {
    return new Owner();
  }

  /**
   * Owner after setDefaults, returned as IOwner.
   */
  @Override
  public IOwner createOwner() {
    Owner result = new Owner();
    result.setDefaults();
    return result;
  }

  /**
   * Pricing, undefaulted.
   */
  public NativeObject tikCreatePricing() {
    return new Pricing();
  }

  /**
   * Pricing after setDefaults, returned as IPricing.
   */
  @Override
  public IPricing createPricing() {
    Pricing result = new Pricing();
    result.setDefaults();
    return result;
  }

  /**
   * GameSummary built bare.
   */
  public NativeObject tikCreateGameSummary() {
    return new GameSummary();
  }

  /**
   * GameSummary after setDefaults, returned as IGameSummary.
   */
  @Override
  public IGameSummary createGameSummary() {
    GameSummary result = new GameSummary();
    result.setDefaults();
    return result;
  }

  /**
   * BasicMatchMetaInfo is the first matchmetainfo type here; returned without defaults.
   */
  public NativeObject tikCreateBasicMatchMetaInfo() {
    return new BasicMatchMetaInfo();
  }

  /**
   * BasicMatchMetaInfo after setDefaults, returned as IBasicMatchMetaInfo.
   */
  @Override
  public IBasicMatchMetaInfo createBasicMatchMetaInfo() {
    BasicMatchMetaInfo result = new BasicMatchMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * SingleMatchMetaInfo from matchmetainfo, bare.
   */
  public NativeObject tikCreateSingleMatchMetaInfo() {
    return new SingleMatchMetaInfo();
  }

  /**
   * SingleMatchMetaInfo after setDefaults, returned as ISingleMatchMetaInfo.
   */
  @Override
  public ISingleMatchMetaInfo createSingleMatchMetaInfo() {
    SingleMatchMetaInfo result = new SingleMatchMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * DoubleMatchMetaInfo, constructor state only.
   */
  public NativeObject tikCreateDoubleMatchMetaInfo() {
    return new DoubleMatchMetaInfo();
  }

  /**
   * DoubleMatchMetaInfo after setDefaults, returned as IDoubleMatchMetaInfo.
   */
  @Override
  public IDoubleMatchMetaInfo createDoubleMatchMetaInfo() {
    DoubleMatchMetaInfo result = new DoubleMatchMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * Editor without setDefaults.
   */
  public NativeObject tikCreateEditor() {
    return new Editor();
  }

  /**
   * Editor after setDefaults, returned as IEditor.
   */
  @Override
  public IEditor createEditor() {
    Editor result = new Editor();
    result.setDefaults();
    return result;
  }

  /**
   * BasicMarketplaceInfo is imported from marketplaceinfo; returned bare.
   */
  public NativeObject tikCreateBasicMarketplaceInfo() {
    return new BasicMarketplaceInfo();
  }

  /**
   * BasicMarketplaceInfo after setDefaults, returned as IBasicMarketplaceInfo.
   */
  @Override
  public IBasicMarketplaceInfo createBasicMarketplaceInfo() {
    BasicMarketplaceInfo result = new BasicMarketplaceInfo();
    result.setDefaults();
    return result;
  }

  /**
   * LocalRef constructed only; its list type LocalRefList is built near the end of the class.
   */
  public NativeObject tikCreateLocalRef() {
    return new LocalRef();
  }

  /**
   * LocalRef after setDefaults, returned as ILocalRef.
   */
  @Override
  public ILocalRef createLocalRef() {
    LocalRef result = new LocalRef();
    result.setDefaults();
    return result;
  }

  /**
   * PositionInfo comes from lineupinfo.teamgame, the only type here from that subpackage; returned
   * bare.
   */
  public NativeObject tikCreatePositionInfo() {
    return new PositionInfo();
  }

  /**
   * PositionInfo after setDefaults, returned as IPositionInfo.
   */
  @Override
  public IPositionInfo createPositionInfo() {
    PositionInfo result = new PositionInfo();
    result.setDefaults();
    return result;
  }

  /**
   * Tag, undefaulted.
   */
  public NativeObject tikCreateTag() {
    return new Tag();
  }

  /**
   * Tag after setDefaults, returned as ITag.
   */
  @Override
  public ITag createTag() {
    Tag result = new Tag();
    result.setDefaults();
    return result;
  }

  /**
   * Tournament built without defaults.
   */
  public NativeObject tikCreateTournament() {
    return new Tournament();
  }

  /**
   * Tournament after setDefaults, returned as ITournament.
   */
  @Override
  public ITournament createTournament() {
    Tournament result = new Tournament();
    result.setDefaults();
    return result;
  }

  /**
   * Organization from its constructor only.
   */
  public NativeObject tikCreateOrganization() {
    return new Organization();
  }

  /**
   * Organization after setDefaults, returned as IOrganization.
   */
  @Override
  public IOrganization createOrganization() {
    Organization result = new Organization();
    result.setDefaults();
    return result;
  }

  /**
   * AbstractTournamentPhaseTransition is constructed directly, so despite its name it is a
   * concrete class; returned bare.
   */
  public NativeObject tikCreateAbstractTournamentPhaseTransition() {
    return new AbstractTournamentPhaseTransition();
  }

  /**
   * AbstractTournamentPhaseTransition after setDefaults, returned as
   * IAbstractTournamentPhaseTransition.
   */
  @Override
  public IAbstractTournamentPhaseTransition createAbstractTournamentPhaseTransition() {
    AbstractTournamentPhaseTransition result = new AbstractTournamentPhaseTransition();
    result.setDefaults();
    return result;
  }

  /**
   * SimpleActivePhaseTransition without setDefaults.
   */
  public NativeObject tikCreateSimpleActivePhaseTransition() {
    return new SimpleActivePhaseTransition();
  }

  /**
   * SimpleActivePhaseTransition after setDefaults, returned as ISimpleActivePhaseTransition.
   */
  @Override
  public ISimpleActivePhaseTransition createSimpleActivePhaseTransition() {
    SimpleActivePhaseTransition result = new SimpleActivePhaseTransition();
    result.setDefaults();
    return result;
  }

  /**
   * TournamentRankingTransition constructed only.
   */
  public NativeObject tikCreateTournamentRankingTransition() {
    return new TournamentRankingTransition();
  }

  /**
   * TournamentRankingTransition after setDefaults, returned as ITournamentRankingTransition.
   */
  @Override
  public ITournamentRankingTransition createTournamentRankingTransition() {
    TournamentRankingTransition result = new TournamentRankingTransition();
    result.setDefaults();
    return result;
  }

  /**
   * SimpleCopyPhaseTransition, undefaulted.
   */
  public NativeObject tikCreateSimpleCopyPhaseTransition() {
    return new SimpleCopyPhaseTransition();
  }

  /**
   * SimpleCopyPhaseTransition after setDefaults, returned as ISimpleCopyPhaseTransition.
   */
  @Override
  public ISimpleCopyPhaseTransition createSimpleCopyPhaseTransition() {
    SimpleCopyPhaseTransition result = new SimpleCopyPhaseTransition();
    result.setDefaults();
    return result;
  }

  /**
   * GroupPhaseTransition, last of the transition types, built bare.
   */
  public NativeObject tikCreateGroupPhaseTransition() {
    return new GroupPhaseTransition();
  }

  /**
   * GroupPhaseTransition after setDefaults, returned as IGroupPhaseTransition.
   */
  @Override
  public IGroupPhaseTransition createGroupPhaseTransition() {
    GroupPhaseTransition result = new GroupPhaseTransition();
    result.setDefaults();
    return result;
  }

  /**
   * GameShowResponse is the only type here imported from the api package; returned without
   * defaults.
   */
  public NativeObject tikCreateGameShowResponse() {
    return new GameShowResponse();
  }

  /**
   * GameShowResponse after setDefaults, returned as IGameShowResponse.
   */
  @Override
  public IGameShowResponse createGameShowResponse() {
    GameShowResponse result = new GameShowResponse();
    result.setDefaults();
    return result;
  }

  /**
   * BasicModification opens the long run of modification-package types; this path skips
   * setDefaults.
   */
  public NativeObject tikCreateBasicModification() {
    return new BasicModification();
  }

  /**
   * BasicModification after setDefaults, returned as IBasicModification.
   */
  @Override
  public IBasicModification createBasicModification() {
    BasicModification result = new BasicModification();
    result.setDefaults();
    return result;
  }

  /**
   * UserModification, bare.
   */
  public NativeObject tikCreateUserModification() {
    return new UserModification();
  }

  /**
   * UserModification after setDefaults, returned as IUserModification.
   */
  @Override
  public IUserModification createUserModification() {
    UserModification result = new UserModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoStartsAtModification, constructor state only.
   */
  public NativeObject tikCreateUpdateGameMetaInfoStartsAtModification() {
    return new UpdateGameMetaInfoStartsAtModification();
  }

  /**
   * UpdateGameMetaInfoStartsAtModification after setDefaults, returned through its I-prefixed
   * interface.
   */
  @Override
  public IUpdateGameMetaInfoStartsAtModification createUpdateGameMetaInfoStartsAtModification() {
    UpdateGameMetaInfoStartsAtModification result = new UpdateGameMetaInfoStartsAtModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameOptionsModification, undefaulted.
   */
  public NativeObject tikCreateUpdateGameOptionsModification() {
    return new UpdateGameOptionsModification();
  }

  /**
   * UpdateGameOptionsModification after setDefaults, returned as IUpdateGameOptionsModification.
   */
  @Override
  public IUpdateGameOptionsModification createUpdateGameOptionsModification() {
    UpdateGameOptionsModification result = new UpdateGameOptionsModification();
    result.setDefaults();
    return result;
  }

  /**
   * ConnectUpstreamModification built bare; the disconnect counterpart has its own pair.
   */
  public NativeObject tikCreateConnectUpstreamModification() {
    return new ConnectUpstreamModification();
  }

  /**
   * ConnectUpstreamModification after setDefaults, returned as IConnectUpstreamModification.
   */
  @Override
  public IConnectUpstreamModification createConnectUpstreamModification() {
    ConnectUpstreamModification result = new ConnectUpstreamModification();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchSetServeModification without setDefaults.
   */
  public NativeObject tikCreateTennisMatchSetServeModification() {
    return new TennisMatchSetServeModification();
  }

  /**
   * TennisMatchSetServeModification after setDefaults, returned as
   * ITennisMatchSetServeModification.
   */
  @Override
  public ITennisMatchSetServeModification createTennisMatchSetServeModification() {
    TennisMatchSetServeModification result = new TennisMatchSetServeModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpsertEventInfoModification constructed only.
   */
  public NativeObject tikCreateUpsertEventInfoModification() {
    return new UpsertEventInfoModification();
  }

  /**
   * UpsertEventInfoModification after setDefaults, returned as IUpsertEventInfoModification.
   */
  @Override
  public IUpsertEventInfoModification createUpsertEventInfoModification() {
    UpsertEventInfoModification result = new UpsertEventInfoModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventIsStickyModification, bare.
   */
  public NativeObject tikCreateUpdateEventIsStickyModification() {
    return new UpdateEventIsStickyModification();
  }

  /**
   * UpdateEventIsStickyModification after setDefaults, returned as
   * IUpdateEventIsStickyModification.
   */
  @Override
  public IUpdateEventIsStickyModification createUpdateEventIsStickyModification() {
    UpdateEventIsStickyModification result = new UpdateEventIsStickyModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameStatusModification, undefaulted.
   */
  public NativeObject tikCreateUpdateGameStatusModification() {
    return new UpdateGameStatusModification();
  }

  /**
   * UpdateGameStatusModification after setDefaults, returned as IUpdateGameStatusModification.
   */
  @Override
  public IUpdateGameStatusModification createUpdateGameStatusModification() {
    UpdateGameStatusModification result = new UpdateGameStatusModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteGameModification from its constructor only.
   */
  public NativeObject tikCreateDeleteGameModification() {
    return new DeleteGameModification();
  }

  /**
   * DeleteGameModification after setDefaults, returned as IDeleteGameModification.
   */
  @Override
  public IDeleteGameModification createDeleteGameModification() {
    DeleteGameModification result = new DeleteGameModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateMatchTagsModification without defaults; game and event tag variants are separate
   * classes.
   */
  public NativeObject tikCreateUpdateMatchTagsModification() {
    return new UpdateMatchTagsModification();
  }

  /**
   * UpdateMatchTagsModification after setDefaults, returned as IUpdateMatchTagsModification.
   */
  @Override
  public IUpdateMatchTagsModification createUpdateMatchTagsModification() {
    UpdateMatchTagsModification result = new UpdateMatchTagsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoTournamentModification built bare.
   */
  public NativeObject tikCreateUpdateGameMetaInfoTournamentModification() {
    return new UpdateGameMetaInfoTournamentModification();
  }

  /**
   * UpdateGameMetaInfoTournamentModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMetaInfoTournamentModification createUpdateGameMetaInfoTournamentModification() {
    UpdateGameMetaInfoTournamentModification result = new UpdateGameMetaInfoTournamentModification();
    result.setDefaults();
    return result;
  }

  /**
   * ReplaceGameScoreInfoIndividualMatchLineupModification, constructor state only.
   */
  public NativeObject tikCreateReplaceGameScoreInfoIndividualMatchLineupModification() {
    return new ReplaceGameScoreInfoIndividualMatchLineupModification();
  }

  /**
   * ReplaceGameScoreInfoIndividualMatchLineupModification after setDefaults, returned through its
   * matching interface.
   */
  @Override
  public IReplaceGameScoreInfoIndividualMatchLineupModification createReplaceGameScoreInfoIndividualMatchLineupModification() {
    ReplaceGameScoreInfoIndividualMatchLineupModification result = new ReplaceGameScoreInfoIndividualMatchLineupModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameTagsModification, undefaulted.
   */
  public NativeObject tikCreateUpdateGameTagsModification() {
    return new UpdateGameTagsModification();
  }

  /**
   * UpdateGameTagsModification after setDefaults, returned as IUpdateGameTagsModification.
   */
  @Override
  public IUpdateGameTagsModification createUpdateGameTagsModification() {
    UpdateGameTagsModification result = new UpdateGameTagsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventDateModification built bare.
   */
  public NativeObject tikCreateUpdateEventDateModification() {
    return new UpdateEventDateModification();
  }

  /**
   * UpdateEventDateModification after setDefaults, returned as IUpdateEventDateModification.
   */
  @Override
  public IUpdateEventDateModification createUpdateEventDateModification() {
    UpdateEventDateModification result = new UpdateEventDateModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventCommentConfigurationModification without setDefaults; CommentConfiguration itself
   * has a pair lower down.
   */
  public NativeObject tikCreateUpdateEventCommentConfigurationModification() {
    return new UpdateEventCommentConfigurationModification();
  }

  /**
   * UpdateEventCommentConfigurationModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateEventCommentConfigurationModification createUpdateEventCommentConfigurationModification() {
    UpdateEventCommentConfigurationModification result = new UpdateEventCommentConfigurationModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameSpectatorCountModification, constructed only.
   */
  public NativeObject tikCreateUpdateGameSpectatorCountModification() {
    return new UpdateGameSpectatorCountModification();
  }

  /**
   * UpdateGameSpectatorCountModification after setDefaults, returned as
   * IUpdateGameSpectatorCountModification.
   */
  @Override
  public IUpdateGameSpectatorCountModification createUpdateGameSpectatorCountModification() {
    UpdateGameSpectatorCountModification result = new UpdateGameSpectatorCountModification();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchSetsOverrideModification, bare.
   */
  public NativeObject tikCreateTennisMatchSetsOverrideModification() {
    return new TennisMatchSetsOverrideModification();
  }

  /**
   * TennisMatchSetsOverrideModification after setDefaults, returned as
   * ITennisMatchSetsOverrideModification.
   */
  @Override
  public ITennisMatchSetsOverrideModification createTennisMatchSetsOverrideModification() {
    TennisMatchSetsOverrideModification result = new TennisMatchSetsOverrideModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeletePermissionModification, undefaulted.
   */
  public NativeObject tikCreateDeletePermissionModification() {
    return new DeletePermissionModification();
  }

  /**
   * DeletePermissionModification after setDefaults, returned as IDeletePermissionModification.
   */
  @Override
  public IDeletePermissionModification createDeletePermissionModification() {
    DeletePermissionModification result = new DeletePermissionModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventFollowupEventIdModification from its constructor only.
   */
  public NativeObject tikCreateUpdateEventFollowupEventIdModification() {
    return new UpdateEventFollowupEventIdModification();
  }

  /**
   * UpdateEventFollowupEventIdModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateEventFollowupEventIdModification createUpdateEventFollowupEventIdModification() {
    UpdateEventFollowupEventIdModification result = new UpdateEventFollowupEventIdModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateIndividualMatchStateModification is distinct from UpdateMatchStateModification below;
   * returned bare.
   */
  public NativeObject tikCreateUpdateIndividualMatchStateModification() {
    return new UpdateIndividualMatchStateModification();
  }

  /**
   * UpdateIndividualMatchStateModification after setDefaults, returned as
   * IUpdateIndividualMatchStateModification.
   */
  @Override
  public IUpdateIndividualMatchStateModification createUpdateIndividualMatchStateModification() {
    UpdateIndividualMatchStateModification result = new UpdateIndividualMatchStateModification();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchAddMatchEventModification without defaults.
   */
  public NativeObject tikCreateTennisMatchAddMatchEventModification() {
    return new TennisMatchAddMatchEventModification();
  }

  /**
   * TennisMatchAddMatchEventModification after setDefaults, returned as
   * ITennisMatchAddMatchEventModification.
   */
  @Override
  public ITennisMatchAddMatchEventModification createTennisMatchAddMatchEventModification() {
    TennisMatchAddMatchEventModification result = new TennisMatchAddMatchEventModification();
    result.setDefaults();
    return result;
  }

  /**
   * The doubled Create in the method name comes from the tikCreate prefix plus the class name
   * CreateGameModification; returned bare.
   */
  public NativeObject tikCreateCreateGameModification() {
    return new CreateGameModification();
  }

  /**
   * CreateGameModification after setDefaults; the name createCreateGameModification follows the
   * same prefix-plus-class rule.
   */
  @Override
  public ICreateGameModification createCreateGameModification() {
    CreateGameModification result = new CreateGameModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventReferenceModification, constructed only.
   */
  public NativeObject tikCreateUpdateEventReferenceModification() {
    return new UpdateEventReferenceModification();
  }

  /**
   * UpdateEventReferenceModification after setDefaults, returned as
   * IUpdateEventReferenceModification.
   */
  @Override
  public IUpdateEventReferenceModification createUpdateEventReferenceModification() {
    UpdateEventReferenceModification result = new UpdateEventReferenceModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameScoreInfoIndividualMatchScoreModification, undefaulted.
   */
  public NativeObject tikCreateUpdateGameScoreInfoIndividualMatchScoreModification() {
    return new UpdateGameScoreInfoIndividualMatchScoreModification();
  }

  /**
   * UpdateGameScoreInfoIndividualMatchScoreModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IUpdateGameScoreInfoIndividualMatchScoreModification createUpdateGameScoreInfoIndividualMatchScoreModification() {
    UpdateGameScoreInfoIndividualMatchScoreModification result = new UpdateGameScoreInfoIndividualMatchScoreModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteGameScoreInfoIndividualMatchPlayerModification built bare.
   */
  public NativeObject tikCreateDeleteGameScoreInfoIndividualMatchPlayerModification() {
    return new DeleteGameScoreInfoIndividualMatchPlayerModification();
  }

  /**
   * DeleteGameScoreInfoIndividualMatchPlayerModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IDeleteGameScoreInfoIndividualMatchPlayerModification createDeleteGameScoreInfoIndividualMatchPlayerModification() {
    DeleteGameScoreInfoIndividualMatchPlayerModification result = new DeleteGameScoreInfoIndividualMatchPlayerModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameScoreInfoIndividualMatchPlayerModification without setDefaults.
   */
  public NativeObject tikCreateUpdateGameScoreInfoIndividualMatchPlayerModification() {
    return new UpdateGameScoreInfoIndividualMatchPlayerModification();
  }

  /**
   * UpdateGameScoreInfoIndividualMatchPlayerModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IUpdateGameScoreInfoIndividualMatchPlayerModification createUpdateGameScoreInfoIndividualMatchPlayerModification() {
    UpdateGameScoreInfoIndividualMatchPlayerModification result = new UpdateGameScoreInfoIndividualMatchPlayerModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateTeamGamePositionsModification from its constructor only.
   */
  public NativeObject tikCreateUpdateTeamGamePositionsModification() {
    return new UpdateTeamGamePositionsModification();
  }

  /**
   * UpdateTeamGamePositionsModification after setDefaults, returned as
   * IUpdateTeamGamePositionsModification.
   */
  @Override
  public IUpdateTeamGamePositionsModification createUpdateTeamGamePositionsModification() {
    UpdateTeamGamePositionsModification result = new UpdateTeamGamePositionsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameStateModification is separate from UpdateEventGameStateModification below; returned
   * bare.
   */
  public NativeObject tikCreateUpdateGameStateModification() {
    return new UpdateGameStateModification();
  }

  /**
   * UpdateGameStateModification after setDefaults, returned as IUpdateGameStateModification.
   */
  @Override
  public IUpdateGameStateModification createUpdateGameStateModification() {
    UpdateGameStateModification result = new UpdateGameStateModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoAllowCommentsModification, undefaulted.
   */
  public NativeObject tikCreateUpdateGameMetaInfoAllowCommentsModification() {
    return new UpdateGameMetaInfoAllowCommentsModification();
  }

  /**
   * UpdateGameMetaInfoAllowCommentsModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMetaInfoAllowCommentsModification createUpdateGameMetaInfoAllowCommentsModification() {
    UpdateGameMetaInfoAllowCommentsModification result = new UpdateGameMetaInfoAllowCommentsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventSourceEventIdModification, constructed only.
   */
  public NativeObject tikCreateUpdateEventSourceEventIdModification() {
    return new UpdateEventSourceEventIdModification();
  }

  /**
   * UpdateEventSourceEventIdModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateEventSourceEventIdModification createUpdateEventSourceEventIdModification() {
    UpdateEventSourceEventIdModification result = new UpdateEventSourceEventIdModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventStatusModification, bare.
   */
  public NativeObject tikCreateUpdateEventStatusModification() {
    return new UpdateEventStatusModification();
  }

  /**
   * UpdateEventStatusModification after setDefaults, returned as IUpdateEventStatusModification.
   */
  @Override
  public IUpdateEventStatusModification createUpdateEventStatusModification() {
    UpdateEventStatusModification result = new UpdateEventStatusModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteEventModification without defaults.
   */
  public NativeObject tikCreateDeleteEventModification() {
    return new DeleteEventModification();
  }

  /**
   * DeleteEventModification after setDefaults, returned as IDeleteEventModification.
   */
  @Override
  public IDeleteEventModification createDeleteEventModification() {
    DeleteEventModification result = new DeleteEventModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoEditorialPublishingModification built bare.
   */
  public NativeObject tikCreateUpdateGameMetaInfoEditorialPublishingModification() {
    return new UpdateGameMetaInfoEditorialPublishingModification();
  }

  /**
   * UpdateGameMetaInfoEditorialPublishingModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IUpdateGameMetaInfoEditorialPublishingModification createUpdateGameMetaInfoEditorialPublishingModification() {
    UpdateGameMetaInfoEditorialPublishingModification result = new UpdateGameMetaInfoEditorialPublishingModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoLocationModification from its constructor only.
   */
  public NativeObject tikCreateUpdateGameMetaInfoLocationModification() {
    return new UpdateGameMetaInfoLocationModification();
  }

  /**
   * UpdateGameMetaInfoLocationModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMetaInfoLocationModification createUpdateGameMetaInfoLocationModification() {
    UpdateGameMetaInfoLocationModification result = new UpdateGameMetaInfoLocationModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventTagsModification, undefaulted.
   */
  public NativeObject tikCreateUpdateEventTagsModification() {
    return new UpdateEventTagsModification();
  }

  /**
   * UpdateEventTagsModification after setDefaults, returned as IUpdateEventTagsModification.
   */
  @Override
  public IUpdateEventTagsModification createUpdateEventTagsModification() {
    UpdateEventTagsModification result = new UpdateEventTagsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoTeamsModification, constructed only.
   */
  public NativeObject tikCreateUpdateGameMetaInfoTeamsModification() {
    return new UpdateGameMetaInfoTeamsModification();
  }

  /**
   * UpdateGameMetaInfoTeamsModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMetaInfoTeamsModification createUpdateGameMetaInfoTeamsModification() {
    UpdateGameMetaInfoTeamsModification result = new UpdateGameMetaInfoTeamsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoGameIdsModification, bare.
   */
  public NativeObject tikCreateUpdateGameMetaInfoGameIdsModification() {
    return new UpdateGameMetaInfoGameIdsModification();
  }

  /**
   * UpdateGameMetaInfoGameIdsModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMetaInfoGameIdsModification createUpdateGameMetaInfoGameIdsModification() {
    UpdateGameMetaInfoGameIdsModification result = new UpdateGameMetaInfoGameIdsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoTitleModification without setDefaults.
   */
  public NativeObject tikCreateUpdateGameMetaInfoTitleModification() {
    return new UpdateGameMetaInfoTitleModification();
  }

  /**
   * UpdateGameMetaInfoTitleModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMetaInfoTitleModification createUpdateGameMetaInfoTitleModification() {
    UpdateGameMetaInfoTitleModification result = new UpdateGameMetaInfoTitleModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMetaInfoModification has no field qualifier in its name, unlike the several
   * UpdateGameMetaInfo*Modification classes around it; returned bare.
   */
  public NativeObject tikCreateUpdateGameMetaInfoModification() {
    return new UpdateGameMetaInfoModification();
  }

  /**
   * UpdateGameMetaInfoModification after setDefaults, returned as IUpdateGameMetaInfoModification.
   */
  @Override
  public IUpdateGameMetaInfoModification createUpdateGameMetaInfoModification() {
    UpdateGameMetaInfoModification result = new UpdateGameMetaInfoModification();
    result.setDefaults();
    return result;
  }

  /**
   * DisconnectUpstreamModification, the counterpart class to ConnectUpstreamModification, built
   * bare.
   */
  public NativeObject tikCreateDisconnectUpstreamModification() {
    return new DisconnectUpstreamModification();
  }

  /**
   * DisconnectUpstreamModification after setDefaults, returned as IDisconnectUpstreamModification.
   */
  @Override
  public IDisconnectUpstreamModification createDisconnectUpstreamModification() {
    DisconnectUpstreamModification result = new DisconnectUpstreamModification();
    result.setDefaults();
    return result;
  }

  /**
   * ChangeOwnerModification from its constructor only.
   */
  public NativeObject tikCreateChangeOwnerModification() {
    return new ChangeOwnerModification();
  }

  /**
   * ChangeOwnerModification after setDefaults, returned as IChangeOwnerModification.
   */
  @Override
  public IChangeOwnerModification createChangeOwnerModification() {
    ChangeOwnerModification result = new ChangeOwnerModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpsertPermissionModification, undefaulted.
   */
  public NativeObject tikCreateUpsertPermissionModification() {
    return new UpsertPermissionModification();
  }

  /**
   * UpsertPermissionModification after setDefaults, returned as IUpsertPermissionModification.
   */
  @Override
  public IUpsertPermissionModification createUpsertPermissionModification() {
    UpsertPermissionModification result = new UpsertPermissionModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpsertEventContentModification, constructed only.
   */
  public NativeObject tikCreateUpsertEventContentModification() {
    return new UpsertEventContentModification();
  }

  /**
   * UpsertEventContentModification after setDefaults, returned as IUpsertEventContentModification.
   */
  @Override
  public IUpsertEventContentModification createUpsertEventContentModification() {
    UpsertEventContentModification result = new UpsertEventContentModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteGameScoreInfoIndividualMatchScoreModification, bare.
   */
  public NativeObject tikCreateDeleteGameScoreInfoIndividualMatchScoreModification() {
    return new DeleteGameScoreInfoIndividualMatchScoreModification();
  }

  /**
   * DeleteGameScoreInfoIndividualMatchScoreModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IDeleteGameScoreInfoIndividualMatchScoreModification createDeleteGameScoreInfoIndividualMatchScoreModification() {
    DeleteGameScoreInfoIndividualMatchScoreModification result = new DeleteGameScoreInfoIndividualMatchScoreModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventPublishAtModification without defaults.
   */
  public NativeObject tikCreateUpdateEventPublishAtModification() {
    return new UpdateEventPublishAtModification();
  }

  /**
   * UpdateEventPublishAtModification after setDefaults, returned as
   * IUpdateEventPublishAtModification.
   */
  @Override
  public IUpdateEventPublishAtModification createUpdateEventPublishAtModification() {
    UpdateEventPublishAtModification result = new UpdateEventPublishAtModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventGameStateModification built bare.
   */
  public NativeObject tikCreateUpdateEventGameStateModification() {
    return new UpdateEventGameStateModification();
  }

  /**
   * UpdateEventGameStateModification after setDefaults, returned as
   * IUpdateEventGameStateModification.
   */
  @Override
  public IUpdateEventGameStateModification createUpdateEventGameStateModification() {
    UpdateEventGameStateModification result = new UpdateEventGameStateModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventHeadlineModification from its constructor only.
   */
  public NativeObject tikCreateUpdateEventHeadlineModification() {
    return new UpdateEventHeadlineModification();
  }

  /**
   * UpdateEventHeadlineModification after setDefaults, returned as
   * IUpdateEventHeadlineModification.
   */
  @Override
  public IUpdateEventHeadlineModification createUpdateEventHeadlineModification() {
    UpdateEventHeadlineModification result = new UpdateEventHeadlineModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpsertEventModification is its own class, separate from UpsertEventInfoModification and
   * UpsertEventContentModification; returned bare.
   */
  public NativeObject tikCreateUpsertEventModification() {
    return new UpsertEventModification();
  }

  /**
   * UpsertEventModification after setDefaults, returned as IUpsertEventModification.
   */
  @Override
  public IUpsertEventModification createUpsertEventModification() {
    UpsertEventModification result = new UpsertEventModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateMediaUploadStatusModification, undefaulted.
   */
  public NativeObject tikCreateUpdateMediaUploadStatusModification() {
    return new UpdateMediaUploadStatusModification();
  }

  /**
   * UpdateMediaUploadStatusModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateMediaUploadStatusModification createUpdateMediaUploadStatusModification() {
    UpdateMediaUploadStatusModification result = new UpdateMediaUploadStatusModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameMarketplaceInfoModification, constructed only.
   */
  public NativeObject tikCreateUpdateGameMarketplaceInfoModification() {
    return new UpdateGameMarketplaceInfoModification();
  }

  /**
   * UpdateGameMarketplaceInfoModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateGameMarketplaceInfoModification createUpdateGameMarketplaceInfoModification() {
    UpdateGameMarketplaceInfoModification result = new UpdateGameMarketplaceInfoModification();
    result.setDefaults();
    return result;
  }

  /**
   * ReplaceGameScoreInfoIndividualMatchScoresModification, bare; note the plural Scores, which
   * sets it apart from the single-score update and delete classes.
   */
  public NativeObject tikCreateReplaceGameScoreInfoIndividualMatchScoresModification() {
    return new ReplaceGameScoreInfoIndividualMatchScoresModification();
  }

  /**
   * ReplaceGameScoreInfoIndividualMatchScoresModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IReplaceGameScoreInfoIndividualMatchScoresModification createReplaceGameScoreInfoIndividualMatchScoresModification() {
    ReplaceGameScoreInfoIndividualMatchScoresModification result = new ReplaceGameScoreInfoIndividualMatchScoresModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpsertDeliverPermitModification without setDefaults; DeliverPermit itself is built further
   * down.
   */
  public NativeObject tikCreateUpsertDeliverPermitModification() {
    return new UpsertDeliverPermitModification();
  }

  /**
   * UpsertDeliverPermitModification after setDefaults, returned as
   * IUpsertDeliverPermitModification.
   */
  @Override
  public IUpsertDeliverPermitModification createUpsertDeliverPermitModification() {
    UpsertDeliverPermitModification result = new UpsertDeliverPermitModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateMatchStateModification built bare.
   */
  public NativeObject tikCreateUpdateMatchStateModification() {
    return new UpdateMatchStateModification();
  }

  /**
   * UpdateMatchStateModification after setDefaults, returned as IUpdateMatchStateModification.
   */
  @Override
  public IUpdateMatchStateModification createUpdateMatchStateModification() {
    UpdateMatchStateModification result = new UpdateMatchStateModification();
    result.setDefaults();
    return result;
  }

  /**
   * ChangeMatchUmpirePositionModification from its constructor only.
   */
  public NativeObject tikCreateChangeMatchUmpirePositionModification() {
    return new ChangeMatchUmpirePositionModification();
  }

  /**
   * ChangeMatchUmpirePositionModification after setDefaults, returned through its interface.
   */
  @Override
  public IChangeMatchUmpirePositionModification createChangeMatchUmpirePositionModification() {
    ChangeMatchUmpirePositionModification result = new ChangeMatchUmpirePositionModification();
    result.setDefaults();
    return result;
  }

  /**
   * CreateMatchModification, undefaulted; its method names double Create in the same way as the
   * game variant.
   */
  public NativeObject tikCreateCreateMatchModification() {
    return new CreateMatchModification();
  }

  /**
   * CreateMatchModification after setDefaults, returned as ICreateMatchModification.
   */
  @Override
  public ICreateMatchModification createCreateMatchModification() {
    CreateMatchModification result = new CreateMatchModification();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchBallChangeModification, constructed only.
   */
  public NativeObject tikCreateTennisMatchBallChangeModification() {
    return new TennisMatchBallChangeModification();
  }

  /**
   * TennisMatchBallChangeModification after setDefaults, returned as
   * ITennisMatchBallChangeModification.
   */
  @Override
  public ITennisMatchBallChangeModification createTennisMatchBallChangeModification() {
    TennisMatchBallChangeModification result = new TennisMatchBallChangeModification();
    result.setDefaults();
    return result;
  }

  /**
   * SetMatchCoinTossResultModification, bare.
   */
  public NativeObject tikCreateSetMatchCoinTossResultModification() {
    return new SetMatchCoinTossResultModification();
  }

  /**
   * SetMatchCoinTossResultModification after setDefaults, returned as
   * ISetMatchCoinTossResultModification.
   */
  @Override
  public ISetMatchCoinTossResultModification createSetMatchCoinTossResultModification() {
    SetMatchCoinTossResultModification result = new SetMatchCoinTossResultModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteMatchModification without defaults.
   */
  public NativeObject tikCreateDeleteMatchModification() {
    return new DeleteMatchModification();
  }

  /**
   * DeleteMatchModification after setDefaults, returned as IDeleteMatchModification.
   */
  @Override
  public IDeleteMatchModification createDeleteMatchModification() {
    DeleteMatchModification result = new DeleteMatchModification();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchUpdatePointModification built bare.
   */
  public NativeObject tikCreateTennisMatchUpdatePointModification() {
    return new TennisMatchUpdatePointModification();
  }

  /**
   * TennisMatchUpdatePointModification after setDefaults, returned as
   * ITennisMatchUpdatePointModification.
   */
  @Override
  public ITennisMatchUpdatePointModification createTennisMatchUpdatePointModification() {
    TennisMatchUpdatePointModification result = new TennisMatchUpdatePointModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateEventHighlightModification from its constructor only.
   */
  public NativeObject tikCreateUpdateEventHighlightModification() {
    return new UpdateEventHighlightModification();
  }

  /**
   * UpdateEventHighlightModification after setDefaults, returned as
   * IUpdateEventHighlightModification.
   */
  @Override
  public IUpdateEventHighlightModification createUpdateEventHighlightModification() {
    UpdateEventHighlightModification result = new UpdateEventHighlightModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateMediaStatusModification is distinct from UpdateMediaUploadStatusModification; returned
   * undefaulted.
   */
  public NativeObject tikCreateUpdateMediaStatusModification() {
    return new UpdateMediaStatusModification();
  }

  /**
   * UpdateMediaStatusModification after setDefaults, returned as IUpdateMediaStatusModification.
   */
  @Override
  public IUpdateMediaStatusModification createUpdateMediaStatusModification() {
    UpdateMediaStatusModification result = new UpdateMediaStatusModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteMediaModification, constructed only.
   */
  public NativeObject tikCreateDeleteMediaModification() {
    return new DeleteMediaModification();
  }

  /**
   * DeleteMediaModification after setDefaults, returned as IDeleteMediaModification.
   */
  @Override
  public IDeleteMediaModification createDeleteMediaModification() {
    DeleteMediaModification result = new DeleteMediaModification();
    result.setDefaults();
    return result;
  }

  /**
   * DeleteGameScoreInfoIndividualMatchModification, bare.
   */
  public NativeObject tikCreateDeleteGameScoreInfoIndividualMatchModification() {
    return new DeleteGameScoreInfoIndividualMatchModification();
  }

  /**
   * DeleteGameScoreInfoIndividualMatchModification after setDefaults, returned through its
   * interface.
   */
  @Override
  public IDeleteGameScoreInfoIndividualMatchModification createDeleteGameScoreInfoIndividualMatchModification() {
    DeleteGameScoreInfoIndividualMatchModification result = new DeleteGameScoreInfoIndividualMatchModification();
    result.setDefaults();
    return result;
  }

  /**
   * CreateMediaModification without setDefaults.
   */
  public NativeObject tikCreateCreateMediaModification() {
    return new CreateMediaModification();
  }

  /**
   * CreateMediaModification after setDefaults, returned as ICreateMediaModification.
   */
  @Override
  public ICreateMediaModification createCreateMediaModification() {
    CreateMediaModification result = new CreateMediaModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateOfficialsPositionsModification built bare.
   */
  public NativeObject tikCreateUpdateOfficialsPositionsModification() {
    return new UpdateOfficialsPositionsModification();
  }

  /**
   * UpdateOfficialsPositionsModification after setDefaults, returned through its interface.
   */
  @Override
  public IUpdateOfficialsPositionsModification createUpdateOfficialsPositionsModification() {
    UpdateOfficialsPositionsModification result = new UpdateOfficialsPositionsModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateGameScoreInfoModification from its constructor only.
   */
  public NativeObject tikCreateUpdateGameScoreInfoModification() {
    return new UpdateGameScoreInfoModification();
  }

  /**
   * UpdateGameScoreInfoModification after setDefaults, returned as
   * IUpdateGameScoreInfoModification.
   */
  @Override
  public IUpdateGameScoreInfoModification createUpdateGameScoreInfoModification() {
    UpdateGameScoreInfoModification result = new UpdateGameScoreInfoModification();
    result.setDefaults();
    return result;
  }

  /**
   * UpdateMediaModification, last of the modification-package types, undefaulted.
   */
  public NativeObject tikCreateUpdateMediaModification() {
    return new UpdateMediaModification();
  }

  /**
   * UpdateMediaModification after setDefaults, returned as IUpdateMediaModification.
   */
  @Override
  public IUpdateMediaModification createUpdateMediaModification() {
    UpdateMediaModification result = new UpdateMediaModification();
    result.setDefaults();
    return result;
  }

  /**
   * BasicGameMetaInfo starts the gamemetainfo group, which is distinct from the matchmetainfo
   * types above; returned bare.
   */
  public NativeObject tikCreateBasicGameMetaInfo() {
    return new BasicGameMetaInfo();
  }

  /**
   * BasicGameMetaInfo after setDefaults, returned as IBasicGameMetaInfo.
   */
  @Override
  public IBasicGameMetaInfo createBasicGameMetaInfo() {
    BasicGameMetaInfo result = new BasicGameMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * ParticipantGameMetaInfo, constructed only.
   */
  public NativeObject tikCreateParticipantGameMetaInfo() {
    return new ParticipantGameMetaInfo();
  }

  /**
   * ParticipantGameMetaInfo after setDefaults, returned as IParticipantGameMetaInfo.
   */
  @Override
  public IParticipantGameMetaInfo createParticipantGameMetaInfo() {
    ParticipantGameMetaInfo result = new ParticipantGameMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TeamGameMetaInfo without defaults.
   */
  public NativeObject tikCreateTeamGameMetaInfo() {
    return new TeamGameMetaInfo();
  }

  /**
   * TeamGameMetaInfo after setDefaults, returned as ITeamGameMetaInfo.
   */
  @Override
  public ITeamGameMetaInfo createTeamGameMetaInfo() {
    TeamGameMetaInfo result = new TeamGameMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TitleGameMetaInfo, bare.
   */
  public NativeObject tikCreateTitleGameMetaInfo() {
    return new TitleGameMetaInfo();
  }

  /**
   * TitleGameMetaInfo after setDefaults, returned as ITitleGameMetaInfo.
   */
  @Override
  public ITitleGameMetaInfo createTitleGameMetaInfo() {
    TitleGameMetaInfo result = new TitleGameMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * ConferenceGameMetaInfo from its constructor only.
   */
  public NativeObject tikCreateConferenceGameMetaInfo() {
    return new ConferenceGameMetaInfo();
  }

  /**
   * ConferenceGameMetaInfo after setDefaults, returned as IConferenceGameMetaInfo.
   */
  @Override
  public IConferenceGameMetaInfo createConferenceGameMetaInfo() {
    ConferenceGameMetaInfo result = new ConferenceGameMetaInfo();
    result.setDefaults();
    return result;
  }

  /**
   * SportstypeDescriptor is a root-package class separate from Sportstype; returned undefaulted.
   */
  public NativeObject tikCreateSportstypeDescriptor() {
    return new SportstypeDescriptor();
  }

  /**
   * SportstypeDescriptor after setDefaults, returned as ISportstypeDescriptor.
   */
  @Override
  public ISportstypeDescriptor createSportstypeDescriptor() {
    SportstypeDescriptor result = new SportstypeDescriptor();
    result.setDefaults();
    return result;
  }

  /**
   * OfficialsPositionInfo from lineupinfo, built bare.
   */
  public NativeObject tikCreateOfficialsPositionInfo() {
    return new OfficialsPositionInfo();
  }

  /**
   * OfficialsPositionInfo after setDefaults, returned as IOfficialsPositionInfo.
   */
  @Override
  public IOfficialsPositionInfo createOfficialsPositionInfo() {
    OfficialsPositionInfo result = new OfficialsPositionInfo();
    result.setDefaults();
    return result;
  }

  /**
   * Archive, constructed only.
   */
  public NativeObject tikCreateArchive() {
    return new Archive();
  }

  /**
   * Archive after setDefaults, returned as IArchive.
   */
  @Override
  public IArchive createArchive() {
    Archive result = new Archive();
    result.setDefaults();
    return result;
  }

  /**
   * java.util is not imported, so Collection here names the class in com.tickaroo.sync, not
   * java.util.Collection; importing java.util.* would not change this, but a single-type import of
   * java.util.Collection would break it.
   */
  public NativeObject tikCreateCollection() {
    return new Collection();
  }

  /**
   * Collection after setDefaults, returned as ICollection.
   */
  @Override
  public ICollection createCollection() {
    Collection result = new Collection();
    result.setDefaults();
    return result;
  }

  /**
   * MediaUploadTask is built bare, like every other tik method.
   */
  public NativeObject tikCreateMediaUploadTask() {
    return new MediaUploadTask();
  }

  public IMediaUploadTask createMediaUploadTask() {
    MediaUploadTask result = new MediaUploadTask();
    result.setDefaults();
    return result;
  }

  /**
   * BasicGameStateInfo opens the gamestateinfo group; returned without defaults.
   */
  public NativeObject tikCreateBasicGameStateInfo() {
    return new BasicGameStateInfo();
  }

  /**
   * BasicGameStateInfo after setDefaults, returned as IBasicGameStateInfo.
   */
  @Override
  public IBasicGameStateInfo createBasicGameStateInfo() {
    BasicGameStateInfo result = new BasicGameStateInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TimeBasedGameStateInfo, constructed only.
   */
  public NativeObject tikCreateTimeBasedGameStateInfo() {
    return new TimeBasedGameStateInfo();
  }

  /**
   * TimeBasedGameStateInfo after setDefaults, returned as ITimeBasedGameStateInfo.
   */
  @Override
  public ITimeBasedGameStateInfo createTimeBasedGameStateInfo() {
    TimeBasedGameStateInfo result = new TimeBasedGameStateInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TennisGameStateInfo, bare.
   */
  public NativeObject tikCreateTennisGameStateInfo() {
    return new TennisGameStateInfo();
  }

  /**
   * TennisGameStateInfo after setDefaults, returned as ITennisGameStateInfo.
   */
  @Override
  public ITennisGameStateInfo createTennisGameStateInfo() {
    TennisGameStateInfo result = new TennisGameStateInfo();
    result.setDefaults();
    return result;
  }

  /**
   * BaseballGameStateInfo without setDefaults.
   */
  public NativeObject tikCreateBaseballGameStateInfo() {
    return new BaseballGameStateInfo();
  }

  /**
   * BaseballGameStateInfo after setDefaults, returned as IBaseballGameStateInfo.
   */
  @Override
  public IBaseballGameStateInfo createBaseballGameStateInfo() {
    BaseballGameStateInfo result = new BaseballGameStateInfo();
    result.setDefaults();
    return result;
  }

  /**
   * RankedGameStateInfo from its constructor only.
   */
  public NativeObject tikCreateRankedGameStateInfo() {
    return new RankedGameStateInfo();
  }

  /**
   * RankedGameStateInfo after setDefaults, returned as IRankedGameStateInfo.
   */
  @Override
  public IRankedGameStateInfo createRankedGameStateInfo() {
    RankedGameStateInfo result = new RankedGameStateInfo();
    result.setDefaults();
    return result;
  }

  /**
   * AbstractMediaContent from the content package is created with new, so it must remain a
   * concrete class for this pair to compile.
   */
  public NativeObject tikCreateAbstractMediaContent() {
    return new AbstractMediaContent();
  }

  /**
   * AbstractMediaContent after setDefaults, returned as IAbstractMediaContent.
   */
  @Override
  public IAbstractMediaContent createAbstractMediaContent() {
    AbstractMediaContent result = new AbstractMediaContent();
    result.setDefaults();
    return result;
  }

  /**
   * VideoMediaContent, undefaulted.
   */
  public NativeObject tikCreateVideoMediaContent() {
    return new VideoMediaContent();
  }

  /**
   * VideoMediaContent after setDefaults, returned as IVideoMediaContent.
   */
  @Override
  public IVideoMediaContent createVideoMediaContent() {
    VideoMediaContent result = new VideoMediaContent();
    result.setDefaults();
    return result;
  }

  /**
   * ImageMediaContent, constructed only.
   */
  public NativeObject tikCreateImageMediaContent() {
    return new ImageMediaContent();
  }

  /**
   * ImageMediaContent after setDefaults, returned as IImageMediaContent.
   */
  @Override
  public IImageMediaContent createImageMediaContent() {
    ImageMediaContent result = new ImageMediaContent();
    result.setDefaults();
    return result;
  }

  /**
   * AbstractUpstream from the upstream package is instantiated directly, so it cannot be an
   * abstract class; returned bare.
   */
  public NativeObject tikCreateAbstractUpstream() {
    return new AbstractUpstream();
  }

  /**
   * AbstractUpstream after setDefaults, returned as IAbstractUpstream.
   */
  @Override
  public IAbstractUpstream createAbstractUpstream() {
    AbstractUpstream result = new AbstractUpstream();
    result.setDefaults();
    return result;
  }

  /**
   * MarketplaceUpstream without defaults.
   */
  public NativeObject tikCreateMarketplaceUpstream() {
    return new MarketplaceUpstream();
  }

  /**
   * MarketplaceUpstream after setDefaults, returned as IMarketplaceUpstream.
   */
  @Override
  public IMarketplaceUpstream createMarketplaceUpstream() {
    MarketplaceUpstream result = new MarketplaceUpstream();
    result.setDefaults();
    return result;
  }

  /**
   * DeliverPermit is a root-package class; returned bare.
   */
  public NativeObject tikCreateDeliverPermit() {
    return new DeliverPermit();
  }

  /**
   * DeliverPermit after setDefaults, returned as IDeliverPermit.
   */
  @Override
  public IDeliverPermit createDeliverPermit() {
    DeliverPermit result = new DeliverPermit();
    result.setDefaults();
    return result;
  }

  /**
   * BasicMatchOptions comes from matchoptions, not from options where BasicGameOptions lives;
   * built without defaults.
   */
  public NativeObject tikCreateBasicMatchOptions() {
    return new BasicMatchOptions();
  }

  /**
   * BasicMatchOptions after setDefaults, returned as IBasicMatchOptions.
   */
  @Override
  public IBasicMatchOptions createBasicMatchOptions() {
    BasicMatchOptions result = new BasicMatchOptions();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchOptions, constructed only.
   */
  public NativeObject tikCreateTennisMatchOptions() {
    return new TennisMatchOptions();
  }

  /**
   * TennisMatchOptions after setDefaults, returned as ITennisMatchOptions.
   */
  @Override
  public ITennisMatchOptions createTennisMatchOptions() {
    TennisMatchOptions result = new TennisMatchOptions();
    result.setDefaults();
    return result;
  }

  /**
   * ReporterMetaInfos, with the plural name kept as the class declares it, returned bare.
   */
  public NativeObject tikCreateReporterMetaInfos() {
    return new ReporterMetaInfos();
  }

  /**
   * ReporterMetaInfos after setDefaults, returned as IReporterMetaInfos.
   */
  @Override
  public IReporterMetaInfos createReporterMetaInfos() {
    ReporterMetaInfos result = new ReporterMetaInfos();
    result.setDefaults();
    return result;
  }

  /**
   * Batch, distinct from BatchList, from its constructor only.
   */
  public NativeObject tikCreateBatch() {
    return new Batch();
  }

  /**
   * Batch after setDefaults, returned as IBatch.
   */
  @Override
  public IBatch createBatch() {
    Batch result = new Batch();
    result.setDefaults();
    return result;
  }

  /**
   * AbstractContentBlock is created with new, so it is concrete despite its name; it heads the
   * content-block types.
   */
  public NativeObject tikCreateAbstractContentBlock() {
    return new AbstractContentBlock();
  }

  /**
   * AbstractContentBlock after setDefaults, returned as IAbstractContentBlock.
   */
  @Override
  public IAbstractContentBlock createAbstractContentBlock() {
    AbstractContentBlock result = new AbstractContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * RichTextContentBlock, undefaulted.
   */
  public NativeObject tikCreateRichTextContentBlock() {
    return new RichTextContentBlock();
  }

  /**
   * RichTextContentBlock after setDefaults, returned as IRichTextContentBlock.
   */
  @Override
  public IRichTextContentBlock createRichTextContentBlock() {
    RichTextContentBlock result = new RichTextContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * MultiMediaContentBlock, constructed only.
   */
  public NativeObject tikCreateMultiMediaContentBlock() {
    return new MultiMediaContentBlock();
  }

  /**
   * MultiMediaContentBlock after setDefaults, returned as IMultiMediaContentBlock.
   */
  @Override
  public IMultiMediaContentBlock createMultiMediaContentBlock() {
    MultiMediaContentBlock result = new MultiMediaContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * SportEventContentBlock, bare.
   */
  public NativeObject tikCreateSportEventContentBlock() {
    return new SportEventContentBlock();
  }

  /**
   * SportEventContentBlock after setDefaults, returned as ISportEventContentBlock.
   */
  @Override
  public ISportEventContentBlock createSportEventContentBlock() {
    SportEventContentBlock result = new SportEventContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * QuoteContentBlock without setDefaults.
   */
  public NativeObject tikCreateQuoteContentBlock() {
    return new QuoteContentBlock();
  }

  /**
   * QuoteContentBlock after setDefaults, returned as IQuoteContentBlock.
   */
  @Override
  public IQuoteContentBlock createQuoteContentBlock() {
    QuoteContentBlock result = new QuoteContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * WebEmbedContentBlock comes from the content package, unlike WebEmbedRequest; returned bare.
   */
  public NativeObject tikCreateWebEmbedContentBlock() {
    return new WebEmbedContentBlock();
  }

  /**
   * WebEmbedContentBlock after setDefaults, returned as IWebEmbedContentBlock.
   */
  @Override
  public IWebEmbedContentBlock createWebEmbedContentBlock() {
    WebEmbedContentBlock result = new WebEmbedContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * HeadlineContentBlock from its constructor only.
   */
  public NativeObject tikCreateHeadlineContentBlock() {
    return new HeadlineContentBlock();
  }

  /**
   * HeadlineContentBlock after setDefaults, returned as IHeadlineContentBlock.
   */
  @Override
  public IHeadlineContentBlock createHeadlineContentBlock() {
    HeadlineContentBlock result = new HeadlineContentBlock();
    result.setDefaults();
    return result;
  }

  /**
   * MediaUploadState, a root-package class separate from MediaUploadTask, returned undefaulted.
   */
  public NativeObject tikCreateMediaUploadState() {
    return new MediaUploadState();
  }

  /**
   * MediaUploadState after setDefaults, returned as IMediaUploadState.
   */
  @Override
  public IMediaUploadState createMediaUploadState() {
    MediaUploadState result = new MediaUploadState();
    result.setDefaults();
    return result;
  }

  /**
   * CommentConfiguration is imported from the content package; constructed only.
   */
  public NativeObject tikCreateCommentConfiguration() {
    return new CommentConfiguration();
  }

  /**
   * CommentConfiguration after setDefaults, returned as ICommentConfiguration.
   */
  @Override
  public ICommentConfiguration createCommentConfiguration() {
    CommentConfiguration result = new CommentConfiguration();
    result.setDefaults();
    return result;
  }

  /**
   * BasicScoreInfo starts the scoreinfo container types; returned bare.
   */
  public NativeObject tikCreateBasicScoreInfo() {
    return new BasicScoreInfo();
  }

  /**
   * BasicScoreInfo after setDefaults, returned as IBasicScoreInfo.
   */
  @Override
  public IBasicScoreInfo createBasicScoreInfo() {
    BasicScoreInfo result = new BasicScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * BaseballScoreInfo without defaults.
   */
  public NativeObject tikCreateBaseballScoreInfo() {
    return new BaseballScoreInfo();
  }

  /**
   * BaseballScoreInfo after setDefaults, returned as IBaseballScoreInfo.
   */
  @Override
  public IBaseballScoreInfo createBaseballScoreInfo() {
    BaseballScoreInfo result = new BaseballScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TeamGameScoreInfo, bare.
   */
  public NativeObject tikCreateTeamGameScoreInfo() {
    return new TeamGameScoreInfo();
  }

  /**
   * TeamGameScoreInfo after setDefaults, returned as ITeamGameScoreInfo.
   */
  @Override
  public ITeamGameScoreInfo createTeamGameScoreInfo() {
    TeamGameScoreInfo result = new TeamGameScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * RankedScoreInfo from its constructor only.
   */
  public NativeObject tikCreateRankedScoreInfo() {
    return new RankedScoreInfo();
  }

  /**
   * RankedScoreInfo after setDefaults, returned as IRankedScoreInfo.
   */
  @Override
  public IRankedScoreInfo createRankedScoreInfo() {
    RankedScoreInfo result = new RankedScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * SetBasedScoreInfo, undefaulted.
   */
  public NativeObject tikCreateSetBasedScoreInfo() {
    return new SetBasedScoreInfo();
  }

  /**
   * SetBasedScoreInfo after setDefaults, returned as ISetBasedScoreInfo.
   */
  @Override
  public ISetBasedScoreInfo createSetBasedScoreInfo() {
    SetBasedScoreInfo result = new SetBasedScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * IndividualMatchesScoreInfo, constructed only.
   */
  public NativeObject tikCreateIndividualMatchesScoreInfo() {
    return new IndividualMatchesScoreInfo();
  }

  /**
   * IndividualMatchesScoreInfo after setDefaults, returned as IIndividualMatchesScoreInfo.
   */
  @Override
  public IIndividualMatchesScoreInfo createIndividualMatchesScoreInfo() {
    IndividualMatchesScoreInfo result = new IndividualMatchesScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * TennisMatchScoreInfo, bare.
   */
  public NativeObject tikCreateTennisMatchScoreInfo() {
    return new TennisMatchScoreInfo();
  }

  /**
   * TennisMatchScoreInfo after setDefaults, returned as ITennisMatchScoreInfo.
   */
  @Override
  public ITennisMatchScoreInfo createTennisMatchScoreInfo() {
    TennisMatchScoreInfo result = new TennisMatchScoreInfo();
    result.setDefaults();
    return result;
  }

  /**
   * GameDefaults is itself built without a setDefaults call on this path.
   */
  public NativeObject tikCreateGameDefaults() {
    return new GameDefaults();
  }

  /**
   * GameDefaults after setDefaults, returned as IGameDefaults.
   */
  @Override
  public IGameDefaults createGameDefaults() {
    GameDefaults result = new GameDefaults();
    result.setDefaults();
    return result;
  }

  /**
   * OrganizationAbilities from its constructor only.
   */
  public NativeObject tikCreateOrganizationAbilities() {
    return new OrganizationAbilities();
  }

  /**
   * OrganizationAbilities after setDefaults, returned as IOrganizationAbilities.
   */
  @Override
  public IOrganizationAbilities createOrganizationAbilities() {
    OrganizationAbilities result = new OrganizationAbilities();
    result.setDefaults();
    return result;
  }

  /**
   * GameInvitation, undefaulted.
   */
  public NativeObject tikCreateGameInvitation() {
    return new GameInvitation();
  }

  /**
   * GameInvitation after setDefaults, returned as IGameInvitation.
   */
  @Override
  public IGameInvitation createGameInvitation() {
    GameInvitation result = new GameInvitation();
    result.setDefaults();
    return result;
  }

  /**
   * LocalRefList, the list counterpart to LocalRef, constructed only.
   */
  public NativeObject tikCreateLocalRefList() {
    return new LocalRefList();
  }

  /**
   * LocalRefList after setDefaults, returned as ILocalRefList.
   */
  @Override
  public ILocalRefList createLocalRefList() {
    LocalRefList result = new LocalRefList();
    result.setDefaults();
    return result;
  }

  /**
   * AbstractTournamentParticipant is instantiated here and so must be concrete; it heads the
   * participant types.
   */
  public NativeObject tikCreateAbstractTournamentParticipant() {
    return new AbstractTournamentParticipant();
  }

  /**
   * AbstractTournamentParticipant after setDefaults, returned as IAbstractTournamentParticipant.
   */
  @Override
  public IAbstractTournamentParticipant createAbstractTournamentParticipant() {
    AbstractTournamentParticipant result = new AbstractTournamentParticipant();
    result.setDefaults();
    return result;
  }

  /**
   * PlayerTournamentParticipant without defaults.
   */
  public NativeObject tikCreatePlayerTournamentParticipant() {
    return new PlayerTournamentParticipant();
  }

  /**
   * PlayerTournamentParticipant after setDefaults, returned as IPlayerTournamentParticipant.
   */
  @Override
  public IPlayerTournamentParticipant createPlayerTournamentParticipant() {
    PlayerTournamentParticipant result = new PlayerTournamentParticipant();
    result.setDefaults();
    return result;
  }

  /**
   * TeamTournamentParticipant, bare.
   */
  public NativeObject tikCreateTeamTournamentParticipant() {
    return new TeamTournamentParticipant();
  }

  /**
   * TeamTournamentParticipant after setDefaults, returned as ITeamTournamentParticipant.
   */
  @Override
  public ITeamTournamentParticipant createTeamTournamentParticipant() {
    TeamTournamentParticipant result = new TeamTournamentParticipant();
    result.setDefaults();
    return result;
  }

  /**
   * TeamStartersTournamentParticipant is the last type the factory builds; returned undefaulted.
   */
  public NativeObject tikCreateTeamStartersTournamentParticipant() {
    return new TeamStartersTournamentParticipant();
  }

  /**
   * TeamStartersTournamentParticipant after setDefaults, returned as
   * ITeamStartersTournamentParticipant; new types follow this same construct, default, return
   * order.
   */
  @Override
  public ITeamStartersTournamentParticipant createTeamStartersTournamentParticipant() {
    TeamStartersTournamentParticipant result = new TeamStartersTournamentParticipant();
    result.setDefaults();
    return result;
  }
}
