/*
 * Builds one instance of every sportstype when the factory is constructed, then wraps those
 * instances in groups and collects them into fixed arrays of groups, sportstypes and default
 * filter ids. Each preset method passes a `RubikSportstypeManagerImpl` five arguments: a group
 * array, three sportstype arrays and a filter id array. It builds these from the shared fields
 * with `Helpers.concat` and `Helpers.without`, then sets feature flags on the result. Field
 * initializers run in declaration order, so every group or array must come after the sportstype
 * fields it uses. Within one factory, every group and array holds the same sportstype objects.
 */
package com.tickaroo.rubik;

import com.google.gwt.core.client.js.JsExport;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.rubik.sportstypes.AmericanFootball;
import com.tickaroo.rubik.sportstypes.Badminton;
import com.tickaroo.rubik.sportstypes.BadmintonTeam;
import com.tickaroo.rubik.sportstypes.Baseball;
import com.tickaroo.rubik.sportstypes.Basketball;
import com.tickaroo.rubik.sportstypes.BeachVolleyball;
import com.tickaroo.rubik.sportstypes.Blog;
import com.tickaroo.rubik.sportstypes.Bodo;
import com.tickaroo.rubik.sportstypes.Budo;
import com.tickaroo.rubik.sportstypes.Conference;
import com.tickaroo.rubik.sportstypes.Darts;
import com.tickaroo.rubik.sportstypes.FieldHockey;
import com.tickaroo.rubik.sportstypes.Floorball;
import com.tickaroo.rubik.sportstypes.Futsal;
import com.tickaroo.rubik.sportstypes.Generic;
import com.tickaroo.rubik.sportstypes.Handball;
import com.tickaroo.rubik.sportstypes.Icehockey;
import com.tickaroo.rubik.sportstypes.Motoball;
import com.tickaroo.rubik.sportstypes.News;
import com.tickaroo.rubik.sportstypes.NewsBeta;
import com.tickaroo.rubik.sportstypes.Ninepins100;
import com.tickaroo.rubik.sportstypes.Ninepins120;
import com.tickaroo.rubik.sportstypes.Ninepins120Ko;
import com.tickaroo.rubik.sportstypes.Ninepins120Sprint;
import com.tickaroo.rubik.sportstypes.Ninepins120SprintTournament;
import com.tickaroo.rubik.sportstypes.RugbyUnion;
import com.tickaroo.rubik.sportstypes.Soccer;
import com.tickaroo.rubik.sportstypes.Softball;
import com.tickaroo.rubik.sportstypes.TableTennis;
import com.tickaroo.rubik.sportstypes.Tennis;
import com.tickaroo.rubik.sportstypes.TennisTeamScoring;
import com.tickaroo.rubik.sportstypes.Volleyball;
import com.tickaroo.rubik.sportstypes.ranked.Ninepins120Ranked;
import com.tickaroo.rubik.sportstypes.ranked.Ninepins120TeamRanked;
import com.tickaroo.rubik.sportstypes.ranked.Triathlon;
import com.tickaroo.rubik.util.Helpers;

@JsType
public class RubikFactory {

  // =================================================================================================
  //
  // Preparation
  //
  // =================================================================================================

  // ++++++++++++++++++
  // Sportstypes

  public final AmericanFootball americanFootball = new AmericanFootball();
  /**
   * Each field holds exactly one instance per factory. All groups, arrays and managers built by
   * this factory reference these objects rather than fresh copies, so the same object shows up in
   * several arrays. Two factories never share instances.
   */
  public final Badminton badminton = new Badminton();
  public final BadmintonTeam badmintonTeam = new BadmintonTeam();
  public final BeachVolleyball beachVolleyball = new BeachVolleyball();
  public final Baseball baseball = new Baseball();
  public final Basketball basketball = new Basketball();
  public final Blog blog = new Blog();
  public final Bodo bodo = new Bodo();
  public final Budo budo = new Budo();
  public final Conference conference = new Conference();
  public final Darts darts = new Darts();
  public final FieldHockey fieldHockey = new FieldHockey();
  public final Floorball floorball = new Floorball();
  public final Generic generic = new Generic();
  public final Handball handball = new Handball();
  public final Icehockey icehockey = new Icehockey();
  public final Motoball motoball = new Motoball();
  public final News news = new News();
  public final NewsBeta newsBeta = new NewsBeta();
  public final Ninepins100 ninepins100 = new Ninepins100();
  public final Ninepins120 ninepins120 = new Ninepins120();
  public final Ninepins120Ranked ninepins120Ranked = new Ninepins120Ranked();
  public final Ninepins120TeamRanked ninepins120TeamRanked = new Ninepins120TeamRanked();
  public final Ninepins120Ko ninepins120ko = new Ninepins120Ko();
  public final Ninepins120Sprint ninepins120sprint = new Ninepins120Sprint();
  public final Ninepins120SprintTournament ninepins120sprintTournament = new Ninepins120SprintTournament();
  public final RugbyUnion rugbyUnion = new RugbyUnion();
  public final Soccer soccer = new Soccer();
  public final Triathlon triathlon = new Triathlon();
  public final Futsal futsal = new Futsal();
  public final Softball softball = new Softball();
  public final TableTennis tableTennis = new TableTennis();
  public final Tennis tennis = new Tennis();
  public final TennisTeamScoring tennisTeamScoring = new TennisTeamScoring();
  public final Volleyball volleyball = new Volleyball();

  // ++++++++++++++++++
  // Groups

  public final IRubikSportstypeGroup americanFootballGroup = new RubikSportstypeGroupImpl(americanFootball);

  /**
   * This group holds two sportstypes under the id "badminton_group" and borrows the icon of
   * `badminton`. That is why `badminton` must be declared above it: `getIcon()` runs during field
   * initialization. The anonymous subclass replaces the title with a localized group title read
   * from the environment on each call.
   */
  public final IRubikSportstypeGroup badmintonGroup = new RubikSportstypeGroupImpl(
    "badminton_group", badminton.getIcon(), new IRubikSportstype[]{badminton, badmintonTeam}) {
    @Override
    public String getTitle(IRubikEnvironment environment) {
      return environment.locale().general().sportstypeGroupBadminton();
    }
  };

  /**
   * The single-argument constructor wraps one sportstype as its own group. Most groups below are
   * built this way.
   */
  public final IRubikSportstypeGroup beachVolleyballGroup = new RubikSportstypeGroupImpl(beachVolleyball);

  public final IRubikSportstypeGroup baseballSportstypeGroup = new RubikSportstypeGroupImpl(baseball);

  public final IRubikSportstypeGroup basketballSportstypeGroup = new RubikSportstypeGroupImpl(basketball);

  public final IRubikSportstypeGroup blogSportstypeGroup = new RubikSportstypeGroupImpl(blog);

  public final IRubikSportstypeGroup bodoSportstypeGroup = new RubikSportstypeGroupImpl(bodo);

  public final IRubikSportstypeGroup budoSportstypeGroup = new RubikSportstypeGroupImpl(budo);

  public final IRubikSportstypeGroup conferenceSportstypeGroup = new RubikSportstypeGroupImpl(conference);

  public final IRubikSportstypeGroup dartsSportstypeGroup = new RubikSportstypeGroupImpl(darts);

  public final IRubikSportstypeGroup fieldHockeyGroup = new RubikSportstypeGroupImpl(fieldHockey);

  public final IRubikSportstypeGroup floorballSportstypeGroup = new RubikSportstypeGroupImpl(floorball);

  public final IRubikSportstypeGroup genericSportstypeGroup = new RubikSportstypeGroupImpl(generic);

  public final IRubikSportstypeGroup handballSportstypeGroup = new RubikSportstypeGroupImpl(handball);

  public final IRubikSportstypeGroup icehockeySportstypeGroup = new RubikSportstypeGroupImpl(icehockey);

  public final IRubikSportstypeGroup motoballSportstypeGroup = new RubikSportstypeGroupImpl(motoball);

  public final IRubikSportstypeGroup newsSportstypeGroup = new RubikSportstypeGroupImpl(news);

  public final IRubikSportstypeGroup newsBetaSportstypeGroup = new RubikSportstypeGroupImpl(newsBeta);

  /**
   * Despite its name, `rankedGroup` contains only `triathlon`. The two ranked ninepins sportstypes
   * are grouped under `ninepinsSportstypeGroup` instead.
   */
  public final IRubikSportstypeGroup rankedGroup = new RubikSportstypeGroupImpl(triathlon);

  /**
   * The full ninepins group has seven members, including both ranked variants. Its id and icon are
   * given literally, not taken from a member sportstype.
   */
  public final IRubikSportstypeGroup ninepinsSportstypeGroup = new RubikSportstypeGroupImpl(
    "ninepins", "tik-iconpack://icon_ninepins.svg",
    new IRubikSportstype[]{ninepins100, ninepins120, ninepins120ko, ninepins120sprint, ninepins120sprintTournament, ninepins120Ranked, ninepins120TeamRanked}) {
    @Override
    public String getTitle(IRubikEnvironment environment) {
      return environment.locale().general().sportstypeGroupNinepins();
    }
  };

  /** Ninepins group without ninepins120Ranked and ninepins120TeamRanked. */
  public final IRubikSportstypeGroup ninepinsSportstypeGroupWithoutRanked = new RubikSportstypeGroupImpl(
    "ninepins", "tik-iconpack://icon_ninepins.svg",
    new IRubikSportstype[]{ninepins100, ninepins120, ninepins120ko, ninepins120sprint, ninepins120sprintTournament}) {
    // This group uses the same id "ninepins" and the same icon as the full group. Each of the two
    // group arrays includes only one of them, so no array carries the id twice.
    @Override
    public String getTitle(IRubikEnvironment environment) {
      return environment.locale().general().sportstypeGroupNinepins();
    }
  };

  public final IRubikSportstypeGroup rugbyUnionSportstypeGroup = new RubikSportstypeGroupImpl(rugbyUnion);

  public final IRubikSportstypeGroup soccerSportstypeGroup = new RubikSportstypeGroupImpl(soccer);

  public final IRubikSportstypeGroup futsalSportstypeGroup = new RubikSportstypeGroupImpl(futsal);

  public final IRubikSportstypeGroup softballSportstypeGroup = new RubikSportstypeGroupImpl(softball);

  public final IRubikSportstypeGroup tableTennisSportstypeGroup = new RubikSportstypeGroupImpl(tableTennis);

  /**
   * The tennis group pairs `tennis` with `tennisTeamScoring`, takes its icon from `tennis`, and
   * overrides the title like the other multi-member groups.
   */
  public final IRubikSportstypeGroup tennisSportstypeGroup = new RubikSportstypeGroupImpl(
    "tennis", tennis.getIcon(), new IRubikSportstype[]{tennis, tennisTeamScoring}) {
    @Override
    public String getTitle(IRubikEnvironment environment) {
      return environment.locale().general().sportstypeGroupTennis();
    }
  };

  public final IRubikSportstypeGroup volleyballSportstypeGroup = new RubikSportstypeGroupImpl(volleyball);

  /**
   * This array lists 25 groups, including `rankedGroup` and the full ninepins group.
   * `bodoSportstypeGroup` and `newsBetaSportstypeGroup` are left out and are only added by
   * individual presets.
   */
  public final IRubikSportstypeGroup[] allGroups = new IRubikSportstypeGroup[]{
    americanFootballGroup,
    badmintonGroup,
    beachVolleyballGroup,
    baseballSportstypeGroup,
    basketballSportstypeGroup,
    blogSportstypeGroup,
    budoSportstypeGroup,
    conferenceSportstypeGroup,
    fieldHockeyGroup,
    floorballSportstypeGroup,
    genericSportstypeGroup,
    handballSportstypeGroup,
    icehockeySportstypeGroup,
    motoballSportstypeGroup,
    newsSportstypeGroup,
    ninepinsSportstypeGroup,
    rugbyUnionSportstypeGroup,
    soccerSportstypeGroup,
    futsalSportstypeGroup,
    softballSportstypeGroup,
    tableTennisSportstypeGroup,
    tennisSportstypeGroup,
    volleyballSportstypeGroup,
    rankedGroup,
    dartsSportstypeGroup};

  /**
   * This array lists 24 groups. Compared with `allGroups`, it drops `rankedGroup`, swaps in
   * `ninepinsSportstypeGroupWithoutRanked`, and places `blog` before `baseball`.
   */
  public final IRubikSportstypeGroup[] allGroupsWithoutRanked = new IRubikSportstypeGroup[]{
    americanFootballGroup,
    badmintonGroup,
    beachVolleyballGroup,
    blogSportstypeGroup,
    baseballSportstypeGroup,
    basketballSportstypeGroup,
    budoSportstypeGroup,
    conferenceSportstypeGroup,
    fieldHockeyGroup,
    floorballSportstypeGroup,
    genericSportstypeGroup,
    handballSportstypeGroup,
    icehockeySportstypeGroup,
    motoballSportstypeGroup,
    newsSportstypeGroup,
    ninepinsSportstypeGroupWithoutRanked,
    rugbyUnionSportstypeGroup,
    soccerSportstypeGroup,
    futsalSportstypeGroup,
    softballSportstypeGroup,
    tableTennisSportstypeGroup,
    tennisSportstypeGroup,
    volleyballSportstypeGroup,
    dartsSportstypeGroup
  };

  // ++++++++++++++++++
  /** All sportstypes except bodo and newsBeta, which the managers add separately where needed. */
  public final IRubikSportstype[] allSportstypes = {
    americanFootball,
    badminton,
    badmintonTeam,
    beachVolleyball,
    baseball,
    basketball,
    blog,
    budo,
    conference,
    fieldHockey,
    floorball,
    generic,
    handball,
    icehockey,
    motoball,
    news,
    ninepins100,
    ninepins120,
    ninepins120ko,
    ninepins120sprint,
    ninepins120sprintTournament,
    rugbyUnion,
    soccer,
    futsal,
    softball,
    tableTennis,
    tennis,
    tennisTeamScoring,
    volleyball,
    // ninepins online tournament ranked
    ninepins120Ranked,
    ninepins120TeamRanked,
    // Triathlon ranked
    triathlon,
    darts
  };

  /**
   * The 33 entries repeat `allSportstypes` in the same order. This array is the only lookup table
   * for `createSportstypeManagerWithSportstypes`, so `bodo` and `newsBeta`, which are absent here,
   * cannot be selected by id.
   */
  public final IRubikSportstype[] allSportstypesProduction = {
    americanFootball,
    badminton,
    badmintonTeam,
    beachVolleyball,
    baseball,
    basketball,
    blog,
    budo,
    conference,
    fieldHockey,
    floorball,
    generic,
    handball,
    icehockey,
    motoball,
    news,
    ninepins100,
    ninepins120,
    ninepins120ko,
    ninepins120sprint,
    ninepins120sprintTournament,
    rugbyUnion,
    soccer,
    futsal,
    softball,
    tableTennis,
    tennis,
    tennisTeamScoring,
    volleyball,
    // ninepins online tournament ranked
    ninepins120Ranked,
    ninepins120TeamRanked,
    // Triathlon ranked
    triathlon,
    darts
  };

  /** Default sportstype ids for the sportstype filter. */
  public final String[] defaultSportstypeFilter = new String[]{
    "american_football",
    "badminton", "badminton_team",
    "beach_volleyball",
    "baseball",
    "basketball",
    "blog",
    "budo",
    "floorball",
    "fieldhockey",
    "generic",
    "handball",
    "icehockey",
    "motoball",
    "news",
    "ninepins100",
    "ninepins120", "ninepins120ko",
    "ninepins120_sprint", "ninepins120_sprint_tournament",
    "rugby_union",
    "soccer",
    "futsal",
    "softball",
    "tabletennis",
    "darts",
    "tennis",
    "volleyball"
    // ninepins online tournament ranked
    ,"ninepins120_ranked", "ninepins120_team_ranked"
  };

  // =================================================================================================
  //
  // Construction
  //
  // =================================================================================================

  @JsExport
  public RubikFactory() {
  }

  // =================================================================================================
  //
  // Presets for app creation
  //
  // =================================================================================================

  public IRubikSportstypeManager createSportstypeManagerForNewsApp() {
    // This method reuses the private production builder and sets the same two flags as
    // `createSportstypeManagerForTickarooProductionApp`, so both presets yield equal
    // configurations. Each call still returns a new manager.
    final IRubikSportstypeManager manager = createSportstypeManagerForTickarooProduction();

    manager.setFeatureApp(true);
    manager.setFeatureVideoClip(true);

    return manager;
  }

  /**
   * `createDefaultProductionBetaManager` just delegates to `createDefaultProductionManager`. This
   * pro web preset therefore ends up configured exactly like
   * `createSportstypeManagerForTickarooProductionWebApp`.
   */
  public IRubikSportstypeManager createSportstypeManagerForTickarooProductionProWebApp() {
    RubikSportstypeManagerImpl manager = createDefaultProductionBetaManager();
    // Web presets turn the app feature off and enable the WYSIWYG quote and unordered-list
    // features. The flags are set after construction, so each call adjusts only its own new
    // manager.
    manager.setFeatureApp(false);
    manager.setFeatureWysiwygQuotes(true);
    manager.setFeatureWysiwygUnorderedList(true);
    return manager;
  }

  public IRubikSportstypeManager createSportstypeManagerForTickarooProductionWebApp() {
    RubikSportstypeManagerImpl manager = createDefaultProductionManager();
    manager.setFeatureApp(false);
    manager.setFeatureWysiwygQuotes(true);
    manager.setFeatureWysiwygUnorderedList(true);
    return manager;
  }

  /**
   * The staging web and staging pro web presets run identical steps on a fresh
   * `createDefaultStagingManager` result.
   */
  public IRubikSportstypeManager createSportstypeManagerForTickarooStagingWebApp() {
    RubikSportstypeManagerImpl manager = createDefaultStagingManager();
    manager.setFeatureApp(false);
    manager.setFeatureWysiwygQuotes(true);
    manager.setFeatureWysiwygUnorderedList(true);
    return manager;
  }

  public IRubikSportstypeManager createSportstypeManagerForTickarooStagingProWebApp() {
    RubikSportstypeManagerImpl manager = createDefaultStagingManager();
    manager.setFeatureApp(false);
    manager.setFeatureWysiwygQuotes(true);
    manager.setFeatureWysiwygUnorderedList(true);
    return manager;
  }

  public IRubikSportstypeManager createSportstypeManagerForTickarooStagingApp() {
    // Each sportstype argument begins from `allSportstypes` and applies nested `Helpers.without`
    // calls, innermost first, before `Helpers.concat` appends extras. The second argument leaves
    // out `triathlon` and `ninepins120TeamRanked`, then appends `bodo` and `newsBeta`. The third
    // also leaves out `ninepins120Ranked` and `conference`. The fourth further leaves out
    // `tennisTeamScoring` and `blog` and appends only `bodo`. The groups are the unranked set plus
    // the bodo and newsBeta groups, and "bodo" is appended to the default filter ids.
    final IRubikSportstypeManager manager = new RubikSportstypeManagerImpl(
      Helpers.concat(allGroupsWithoutRanked, new IRubikSportstypeGroup[]{bodoSportstypeGroup, newsBetaSportstypeGroup}),
      Helpers.concat(Helpers.without(Helpers.without(allSportstypes,
                     triathlon),
                     ninepins120TeamRanked),
             new IRubikSportstype[]{bodo, newsBeta}),
      Helpers.concat(Helpers.without(Helpers.without(Helpers.without(Helpers.without(allSportstypes,
                     triathlon),
                     ninepins120TeamRanked),
                     ninepins120Ranked),
                     conference),
             new IRubikSportstype[]{bodo, newsBeta}),
      Helpers.concat(Helpers.without(Helpers.without(Helpers.without(Helpers.without(Helpers.without(Helpers.without(allSportstypes,
                     triathlon),
                     ninepins120TeamRanked),
                     ninepins120Ranked),
                     conference),
                     tennisTeamScoring),
                     blog),
             new IRubikSportstype[]{bodo}),
      Helpers.concat(defaultSportstypeFilter, new String[]{"bodo"}));

    // Both flags are set through the interface type after construction, so the constructor
    // arguments alone do not fully describe the result.
    manager.setFeatureApp(true);
    manager.setFeatureVideoClip(true);

    return manager;
  }

  public IRubikSportstypeManager createSportstypeManagerForTickarooProductionApp() {
    final IRubikSportstypeManager manager = createSportstypeManagerForTickarooProduction();

    manager.setFeatureApp(true);
    manager.setFeatureVideoClip(true);

    return manager;
  }

  private IRubikSportstypeManager createSportstypeManagerForTickarooProduction() {
    // Unlike the staging preset, this builder appends `newsBeta` before the `without` calls in the
    // second and third arguments, and it never adds `bodo`. The fourth argument starts from plain
    // `allSportstypes` with six sportstypes left out and nothing appended. The filter ids are the
    // defaults unchanged. This method is private, and each public preset that calls it sets its
    // own flags.
    return new RubikSportstypeManagerImpl(
      Helpers.concat(allGroupsWithoutRanked,
             new IRubikSportstypeGroup[]{newsBetaSportstypeGroup}),
      Helpers.without(Helpers.concat(allSportstypes, new IRubikSportstype[]{newsBeta}),
              triathlon),
      Helpers.without(Helpers.without(Helpers.without(Helpers.without(Helpers.concat(allSportstypes, new IRubikSportstype[]{newsBeta}),
              triathlon),
              ninepins120TeamRanked),
              ninepins120Ranked),
              conference),
      Helpers.without(Helpers.without(Helpers.without(Helpers.without(Helpers.without(Helpers.without(allSportstypes,
              triathlon),
              ninepins120TeamRanked),
              ninepins120Ranked),
              conference),
              tennisTeamScoring),
              blog),
      defaultSportstypeFilter);
  }

  /**
   * The group array is the full `allGroups` plus the newsBeta group, so `rankedGroup` and its
   * `triathlon` are still passed as a group. Meanwhile, every sportstype argument is built by
   * passing `triathlon` to `Helpers.without`. The fourth argument also leaves out `blog` and does
   * not append `newsBeta`. The concrete return type lets callers set flags on the implementation
   * directly.
   */
  public RubikSportstypeManagerImpl createDefaultProductionManager() {
    return new  RubikSportstypeManagerImpl(
      Helpers.concat(allGroups,
             new IRubikSportstypeGroup[]{newsBetaSportstypeGroup}),
      Helpers.concat(Helpers.without(allSportstypes,
                     triathlon),
             new IRubikSportstype[]{newsBeta}),
      Helpers.concat(Helpers.without(allSportstypes,
                     triathlon),
             new IRubikSportstype[]{newsBeta}),
      Helpers.without(Helpers.without(allSportstypes, triathlon), blog),
      defaultSportstypeFilter);
  }

  public RubikSportstypeManagerImpl createDefaultProductionBetaManager() {
    // There is no separate beta configuration: this returns a new default production manager.
    return createDefaultProductionManager();
  }

  public RubikSportstypeManagerImpl createDefaultStagingManager() {
    // Staging applies no `without` calls to the second and third arguments. It passes every
    // sportstype with `bodo` and `newsBeta` appended, and all 25 groups plus the bodo and newsBeta
    // groups. Only the fourth argument differs: it leaves out `blog` and appends `bodo` alone.
    return new  RubikSportstypeManagerImpl(
      // Including beta sportstypes
      Helpers.concat(allGroups,
             new IRubikSportstypeGroup[]{newsBetaSportstypeGroup,
             bodoSportstypeGroup}),
      Helpers.concat(allSportstypes, new IRubikSportstype[]{bodo, newsBeta}),
      Helpers.concat(allSportstypes, new IRubikSportstype[]{bodo, newsBeta}),
      Helpers.concat(Helpers.without(allSportstypes,
                     blog), new IRubikSportstype[]{bodo}),
      defaultSportstypeFilter);
  }

  public IRubikSportstypeManager createSportstypeManagerForTickarooAmateurStagingApp() {
    // The amateur presets hand-pick eight sportstypes, passing the same list twice and an empty
    // array as the fourth argument. The filter ids are written out by hand rather than taken from
    // `defaultSportstypeFilter`. The group array is still the full unranked set.
    final RubikSportstypeManagerImpl manager = new RubikSportstypeManagerImpl(
      allGroupsWithoutRanked,
      new IRubikSportstype[]{generic, news, soccer, blog, volleyball, handball, fieldHockey, basketball},
      new IRubikSportstype[]{generic, news, soccer, blog, volleyball, handball, fieldHockey, basketball},
      new IRubikSportstype[]{},
      new String[]{"news", "generic", "soccer", "blog", "volleyball", "handball", "fieldHockey", "basketball"});

    // Amateur managers enable the amateur player and amateur app features plus video clips. They
    // never call `setFeatureApp`.
    manager.setFeatureAmateurPlayer(true);
    manager.setFeatureVideoClip(true);
    manager.setFeatureAmateurApp(true);

    return manager;
  }

  /**
   * Apart from its name, this production preset repeats the amateur staging preset step for step.
   */
  public IRubikSportstypeManager createSportstypeManagerForTickarooAmateurProductionApp() {
    final RubikSportstypeManagerImpl manager = new RubikSportstypeManagerImpl(
      allGroupsWithoutRanked,
      new IRubikSportstype[]{generic, news, soccer, blog, volleyball, handball, fieldHockey, basketball},
      new IRubikSportstype[]{generic, news, soccer, blog, volleyball, handball, fieldHockey, basketball},
      new IRubikSportstype[]{},
      new String[]{"news", "generic", "soccer", "blog", "volleyball", "handball", "fieldHockey", "basketball"});

    manager.setFeatureAmateurPlayer(true);
    manager.setFeatureVideoClip(true);
    manager.setFeatureAmateurApp(true);

    return manager;
  }

  public IRubikSportstypeManager createSportstypeManagerForVideoClipsStagingApp() {
    // This takes the full staging configuration, including `bodo` and `newsBeta`, and adds the
    // same two flags as the app presets.
    final RubikSportstypeManagerImpl manager = createDefaultStagingManager();

    manager.setFeatureApp(true);
    manager.setFeatureVideoClip(true);

    return manager;
  }

  /**
   * The result array matches the length of the id array, and the sportstype for the id at position
   * i fills slot i, so the caller's order is kept. Repeating an id gives repeated entries, and an
   * empty id array gives a manager with empty sportstype arrays.
   */
  public IRubikSportstypeManager createSportstypeManagerWithSportstypes(String[] sportstypeIds) {
    final IRubikSportstype[] sportstypes = new IRubikSportstype[sportstypeIds.length];

    for (int idx=0; idx<sportstypeIds.length; ++idx) {
      final String sportstypeId = sportstypeIds[idx];

      // Search sportstype with given id
      for (IRubikSportstype sportstype : allSportstypesProduction) {
        if (sportstype.getId().equals(sportstypeId)) {
          sportstypes[idx] = sportstype;
          break;
        }
      }

      // Array slots start as null, so a slot left empty means no match was found. A null id also
      // ends up here, because `equals(null)` is false, and it throws with the message "Unknown
      // Sportstype null". The whole call fails on the first unknown id.
      if (sportstypes[idx] == null) {
        throw new IllegalArgumentException("Unknown Sportstype "+sportstypeId);
      }
    }

    // The same resolved array is passed for all three sportstype arguments, and the caller's raw
    // id array becomes the filter. The groups are always the full unranked set, whatever was
    // selected.
    return new RubikSportstypeManagerImpl(allGroupsWithoutRanked, sportstypes, sportstypes, sportstypes, sportstypeIds);
  }
}
