/*
 * Exercises the sync model layer through the JNI-backed object factory and the Api JSON
 * serializer. Each test builds models with factory create methods or by parsing JSON, then checks
 * accessors, typed arrays, polymorphic content picked by "_type" names, and round trips through
 * serializeObject and deserializeObject. One test compares every factory create method with its
 * tikCreate counterpart by reflection. The last test drives Api.getGame with a stub loader to show
 * that pauseSync keeps serving the game already loaded while resumeSync makes the next request
 * load it again. The tests share only the factory singleton; each builds its own Api, with null
 * constructor arguments wherever nothing is loaded.
 */
package com.tickaroo.sync;

import com.tickaroo.sync.content.IAbstractContentBlock;
import com.tickaroo.sync.content.IQuoteContentBlock;
import com.tickaroo.sync.content.QuoteContentBlock;
import com.tickaroo.sync.content.SportEventContentBlock;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;
import com.tickaroo.sync.gamestateinfo.TimeBasedGameStateInfo;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SyncModelTest {

    /**
     * One factory instance from JNIObjectFactory.instance() serves every test in this class.
     */
    private final IObjectFactory factory = JNIObjectFactory.instance();

    @Test
    public void createdEventHasLocalIdAndKeepsItsValues() {
        // A fresh event from createEvent already carries a generated local id, while its flag and
        // timestamp start at false and 0.
        IEvent event = factory.createEvent();
        assertTrue(event instanceof Event);
        assertNotNull(event.getLocalId());
        assertFalse(event.getIsSticky());
        assertEquals(0, event.getPublishAt());

        IQuoteContentBlock quote = factory.createQuoteContentBlock();
        quote.setText("What a goal");
        quote.setAuthor("Coach");
        IMedia media = factory.createMedia();
        media.setAsset("photo.jpg");
        media.setSubtype("i");
        IBasicGameStateInfo state = factory.createBasicGameStateInfo();
        state.setGamestate(3);
        state.setRecurrence(2);

        event.setHeadline("Goal!");
        event.setIsSticky(true);
        event.setPublishAt(1700000000);
        event.setTagIds(new String[]{"t1", "t2"});
        // The contents are passed as IAbstractContentBlock[]; the later class check proves the
        // getter hands back an array of that exact component type, not a wider one such as
        // Object[].
        event.setContents(new IAbstractContentBlock[]{quote});
        event.setMedia(new IMedia[]{media});
        event.setStateInfo(state);
        event.setSourceEventVersion(4);

        assertEquals("Goal!", event.getHeadline());
        assertTrue(event.getIsSticky());
        assertEquals(1700000000, event.getPublishAt());
        assertArrayEquals(new String[]{"t1", "t2"}, event.getTagIds());
        assertEquals(IAbstractContentBlock[].class, event.getContents().getClass());
        // assertSame proves the stored element is the very block that was set, not an equal copy.
        assertSame(quote, event.getContents()[0]);
        assertEquals("photo.jpg", event.getMedia()[0].getAsset());
        assertEquals(3, event.getStateInfo().getGamestate());
        assertEquals(4, event.getSourceEventVersion());
        // tikNativeInterface reports the interface IEvent, not the Event implementation class that
        // createEvent returned.
        assertEquals(IEvent.class, event.tikNativeInterface());
    }

    @Test
    public void eventSurvivesJsonRoundTrip() {
        // Serializing and parsing need no loader, so both constructor arguments stay null.
        Api api = new Api(null, null);
        IEvent event = factory.createEvent();
        event.setHeadline("Half time");
        // The block is built with its constructor rather than the factory, so the round trip is
        // shown to work for directly constructed blocks too.
        QuoteContentBlock quote = new QuoteContentBlock();
        quote.setSource("radio");
        event.setContents(new IAbstractContentBlock[]{quote});
        // A game summary serves as the reference; after the round trip it must come back as
        // GameSummary, so the reference keeps its concrete class through JSON.
        IWriteModel reference = factory.createGameSummary();
        event.setReference(reference);

        // The JSON names each class under "_type", the event as "Tik::Model::Event" and each
        // nested block by its own name, and parsing uses those names to pick the classes.
        String json = api.serializeObject(event);
        assertTrue(json.contains("\"_type\":\"Tik::Model::Event\""));
        assertTrue(json.contains("\"Tik::Model::Content::QuoteContentBlock\""));

        IEvent back = api.deserializeObject(json, IEvent.class);
        // The parsed event must equal the original and keep its local id rather than receive a
        // fresh one.
        assertEquals(event, back);
        assertEquals("Half time", back.getHeadline());
        assertEquals(event.getLocalId(), back.getLocalId());
        assertTrue(back.getContents()[0] instanceof QuoteContentBlock);
        assertEquals("radio", ((IQuoteContentBlock) back.getContents()[0]).getSource());
        assertTrue(back.getReference() instanceof GameSummary);
    }

    @Test
    public void deserializesEventJsonIntoTheNamedModels() {
        // Keys are snake_case (is_sticky, publish_at, tag_ids) and map onto camelCase accessors;
        // state_info and contents name their classes in "_type", media has no "_type" and still
        // parses as media, and future_key matches no model field.
        String json = "{\"_type\":\"Tik::Model::Event\",\"_id\":\"e1\",\"local_id\":\"l1\",\"headline\":\"Tor\","
                + "\"is_sticky\":true,\"publish_at\":1700000001,\"tag_ids\":[\"a\",\"b\"],"
                + "\"state_info\":{\"_type\":\"Tik::Model::GameStateInfo::TimeBasedGameStateInfo\",\"gamestate\":2,\"recurrence\":1},"
                + "\"contents\":[{\"_type\":\"Tik::Model::Content::SportEventContentBlock\",\"event_type\":\"goal\",\"sportstype\":\"soccer\"}],"
                + "\"media\":[{\"asset\":\"x.jpg\",\"subtype\":\"i\"}],\"future_key\":{\"a\":[1,2.5,null]}}";
        IEvent event = new Api(null, null).deserializeObject(json, IEvent.class);

        assertEquals("e1", event.get_id());
        assertEquals("l1", event.getLocalId());
        assertEquals("Tor", event.getHeadline());
        assertTrue(event.getIsSticky());
        assertEquals(1700000001, event.getPublishAt());
        assertArrayEquals(new String[]{"a", "b"}, event.getTagIds());
        assertTrue(event.getStateInfo() instanceof TimeBasedGameStateInfo);
        assertEquals(2, event.getStateInfo().getGamestate());
        assertEquals(1, event.getStateInfo().getRecurrence());
        SportEventContentBlock block = (SportEventContentBlock) event.getContents()[0];
        assertEquals("goal", block.getEventType());
        assertEquals("soccer", block.getSportstype());
        assertEquals("x.jpg", event.getMedia()[0].getAsset());
        assertEquals("i", event.getMedia()[0].getSubtype());
        // A key absent from the JSON, here comments, leaves its field null rather than an empty
        // array.
        assertNull(event.getComments());

        // The written map still holds future_key, so an unknown key is kept through parsing and
        // written back out.
        Map<String, Object> written = ((Event) event).toJsonMap();
        assertTrue(written.containsKey("future_key"));
    }

    @Test
    public void gameSummaryConvertsArraysAndCounters() {
        IGameSummary summary = factory.createGameSummary();
        // A new summary's event counter starts at 0.
        assertEquals(0, summary.getEventCnt());
        summary.setEventCnt(12);
        summary.setImageCnt(3);
        ILocalRefList players = factory.createLocalRefList();
        // Players are an ILocalRefList[]; the checks below require the getter to keep that
        // component type and the same element instance.
        summary.setPlayers(new ILocalRefList[]{players});
        ILocalRef last = factory.createLocalRef();
        summary.setLastEvent(last);

        assertEquals(12, summary.getEventCnt());
        assertEquals(3, summary.getImageCnt());
        assertEquals(ILocalRefList[].class, summary.getPlayers().getClass());
        assertSame(players, summary.getPlayers()[0]);
        assertSame(last, summary.getLastEvent());
        // Fields that were never set, such as the first event and goals, stay null.
        assertNull(summary.getFirstEvent());
        assertNull(summary.getGoals());

        // The concrete GameSummary's toJson output must parse back through the IGameSummary
        // interface with the counter 12 and the single players entry.
        IGameSummary back = new Api(null, null).deserializeObject(((GameSummary) summary).toJson(), IGameSummary.class);
        assertEquals(12, back.getEventCnt());
        assertEquals(1, back.getPlayers().length);
    }

    @Test
    public void tournamentPhaseKeepsIdsAndParticipants() {
        IAbstractTournamentPhase phase = factory.createAbstractTournamentPhase();
        phase.set_id("p1");
        phase.setLegs(2);
        phase.setName("Group A");
        // The participants array is typed IAbstractTournamentParticipant[] and holds a team
        // participant; the getter must keep that exact array type, while the unset transitions
        // stay null.
        phase.setParticipants(new IAbstractTournamentParticipant[]{factory.createTeamTournamentParticipant()});
        assertEquals("p1", phase.get_id());
        assertEquals(2, phase.getLegs());
        assertEquals("Group A", phase.getName());
        assertEquals(IAbstractTournamentParticipant[].class, phase.getParticipants().getClass());
        assertNull(phase.getTransitions());
    }

    @Test
    public void createGivesDefaultedModelsAndTikCreateBareOnes() throws Exception {
        // For each factory method, the matching bare method is found by swapping the "create"
        // prefix for "tikCreate", so createEvent pairs with tikCreateEvent, and both are invoked
        // on the same factory.
        JNIObjectFactory jni = JNIObjectFactory.instance();
        int models = 0;
        // invoke passes no arguments, so every public method of IObjectFactory has to be a
        // no-argument creator for this loop to run.
        for (Method create : IObjectFactory.class.getMethods()) {
            Object defaulted = create.invoke(jni);
            Object bare = JNIObjectFactory.class.getMethod("tikCreate" + create.getName().substring("create".length())).invoke(jni);
            assertEquals(create.getName(), bare.getClass(), defaulted.getClass());
            assertTrue(create.getName(), create.getReturnType().isInstance(defaulted));
            // Only BasicModel results are checked: the defaulted one has a local id, the bare one
            // has none, and two create calls give different ids; models counts them so the final
            // assert fails if no creator returned a BasicModel.
            if (defaulted instanceof BasicModel) {
                models++;
                assertNotNull(create.getName(), ((BasicModel) defaulted).getLocalId());
                assertNull(create.getName(), ((BasicModel) bare).getLocalId());
                assertNotEquals(create.getName(), ((BasicModel) defaulted).getLocalId(), ((BasicModel) create.invoke(jni)).getLocalId());
            }
        }
        assertTrue(models > 0);
    }

    @Test
    public void pausedSyncKeepsTheWatchedGameAndResumeLoadsItAnew() {
        // asked records each game id the stub loader receives, and its size numbers the local ids
        // "v1", "v2" so every load is distinguishable.
        final List<String> asked = new ArrayList<>();
        Api api = new Api((gameId, callback) -> {
            asked.add(gameId);
            // The stub answers synchronously with a minimal Game JSON whose _id is the requested
            // id and whose local_id counts the loads so far.
            callback.onLoaded("{\"_type\":\"Tik::Model::Game\",\"_id\":\"" + gameId + "\",\"local_id\":\"v" + asked.size() + "\"}");
        }, null);
        // A one-element array lets the anonymous listener store the last game delivered, while
        // onError fails the test at once.
        final IGame[] seen = new IGame[1];
        GameListener watcher = new GameListener() {
            @Override
            public void onGameLoad(IGame game) {
                seen[0] = game;
            }

            @Override
            public void onError(Error error) {
                throw new AssertionError(error.getMessage());
            }
        };

        api.getGame("g1", watcher);
        assertEquals("v1", seen[0].getLocalId());
        // resumeSync while not paused, followed by a second request, leaves the loader count at 1,
        // so the game already loaded is served without a new load.
        api.resumeSync();
        api.getGame("g1", watcher);
        assertEquals(1, asked.size());

        // While paused, getGame still delivers the kept game with local id v1 and never asks the
        // loader.
        api.pauseSync();
        assertTrue(api.isSyncPaused());
        api.getGame("g1", watcher);
        assertEquals(1, asked.size());
        assertEquals("v1", seen[0].getLocalId());

        // After resuming, the next request loads again: the loader is asked a second time and the
        // listener receives local id v2.
        api.resumeSync();
        assertFalse(api.isSyncPaused());
        api.getGame("g1", watcher);
        assertEquals(2, asked.size());
        assertEquals("v2", seen[0].getLocalId());
    }
}
