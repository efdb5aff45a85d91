/*
 * Exercises Api and MediaUploader without a network. Api gets a lambda as its game source, and
 * MediaUploader gets a directory transport, an executor that runs inline and a list that collects
 * posted callbacks. The game tests check how one game JSON is decoded, that a loaded game is held
 * until sync is paused and resumed, and the error codes for a failed or undecodable load. The
 * upload test copies a file into a temporary bucket; the listener hears nothing until the
 * collected runnables are run.
 */
package com.tickaroo.sync;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.tickaroo.sync.gamemetainfo.ITeamGameMetaInfo;
import com.tickaroo.sync.scoreinfo.IIndividualMatchesScoreInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ApiTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One game response with team meta info and an individual-matches score of 120 to 115 with one
     * home player, enough to check nested typed decoding.
     */
    private static final String GAME = "{\"_type\":\"Tik::Model::Api::GameShowResponse\",\"game\":{\"_type\":\"Tik::Model::Game\","
            + "\"_id\":\"g1\",\"local_id\":\"lg1\",\"sportstype\":\"ninepins120\","
            + "\"meta_info\":{\"_type\":\"Tik::Model::GameMetaInfo::TeamGameMetaInfo\",\"home_team\":{\"name\":\"Home\"}},"
            + "\"score_info\":{\"_type\":\"Tik::Model::ScoreInfo::IndividualMatchesScoreInfo\",\"matches\":[{\"local_id\":\"m1\","
            + "\"scores\":[{\"home_score\":120,\"away_score\":115}],\"home_lineup\":[{\"players\":[{\"player\":{\"name\":\"Anna\"}}]}]}]}}}";

    /**
     * Keeps the last game or error that a load reports; both stay null if no callback comes.
     */
    private static class Result implements GameListener {
        IGame game;
        Error error;

        @Override
        public void onGameLoad(IGame game) {
            this.game = game;
        }

        @Override
        public void onError(Error error) {
            this.error = error;
        }
    }

    @Test
    public void getGameLoadsOnceAndHoldsTheGame() {
        final List<String> asked = new ArrayList<>();
        // The source records each game id it is asked for and answers at once, so getGame has
        // called back before it returns.
        Api api = new Api((gameId, callback) -> {
            asked.add(gameId);
            callback.onLoaded(GAME);
        }, null);

        Result first = new Result();
        api.getGame("g1", first);
        assertNull(first.error);
        assertEquals("lg1", first.game.getLocalId());
        assertEquals("ninepins120", first.game.getSportstype());
        IIndividualMatchesScoreInfo score = (IIndividualMatchesScoreInfo) first.game.getScoreInfo();
        assertEquals(120, score.getMatches()[0].getScores()[0].getHomeScore());
        assertEquals("Anna", score.getMatches()[0].getHomeLineup()[0].getPlayers()[0].getPlayer().getName());
        assertTrue(first.game.getMetaInfo() instanceof ITeamGameMetaInfo);

        Result second = new Result();
        api.getGame("g1", second);
        // The second call gets the same object and does not ask the source again.
        assertSame(first.game, second.game);
        assertEquals(1, asked.size());

        // Pausing and resuming sync drops the held game, so the next call asks the source again
        // and the count reaches 2.
        api.pauseSync();
        api.resumeSync();
        api.getGame("g1", new Result());
        assertEquals(2, asked.size());
    }

    @Test
    public void getGameReportsErrors() {
        // The failure code from the source becomes the error's code.
        Api failing = new Api((gameId, callback) -> callback.onFailed(404, "not found"), null);
        Result result = new Result();
        failing.getGame("x", result);
        assertNull(result.game);
        assertEquals(404, result.error.getCode());

        // A body that is not JSON gives Api.ERROR_DECODE instead.
        Api garbage = new Api((gameId, callback) -> callback.onLoaded("not json"), null);
        Result bad = new Result();
        garbage.getGame("x", bad);
        assertEquals(Api.ERROR_DECODE, bad.error.getCode());
    }

    @Test
    public void uploadFileStoresTheFileAndReportsCompletion() throws Exception {
        File source = tmp.newFile("photo.jpg");
        Files.write(source.toPath(), "jpegdata".getBytes(StandardCharsets.UTF_8));
        File bucket = tmp.newFolder("bucket");
        final List<Runnable> posted = new ArrayList<>();
        // The upload itself runs on this thread, while callbacks meant for the listener go into
        // posted. They run only in the loop below, after the listener is set, so no state change
        // is missed.
        Executor direct = Runnable::run;
        MediaUploader uploader = new MediaUploader(new MediaUploader.DirectoryTransport(bucket), direct, posted::add);

        UploadObserver observer = uploader.uploadFile(source, "media/abc.jpg");
        final List<TransferState> states = new ArrayList<>();
        final List<Exception> errors = new ArrayList<>();
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                states.add(state);
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                errors.add(ex);
            }
        });
        for (Runnable r : posted) {
            r.run();
        }

        assertEquals("jpegdata", new String(Files.readAllBytes(new File(bucket, "media/abc.jpg").toPath()), StandardCharsets.UTF_8));
        // COMPLETED comes last and exactly once, and both byte counts match the 8 bytes written.
        assertEquals(TransferState.COMPLETED, states.get(states.size() - 1));
        assertEquals(1, states.stream().filter(s -> s == TransferState.COMPLETED).count());
        assertTrue(errors.isEmpty());
        assertEquals(8, observer.getBytesTotal());
        assertEquals(8, observer.getBytesTransferred());

        // A missing source file gives FAILED at once, without any posted callback being run.
        UploadObserver missing = uploader.uploadFile(new File(bucket, "nope"), "k");
        assertEquals(TransferState.FAILED, missing.getState());
    }
}
