/*
 * Builds the app's HTTP client, AmateureService and ITickarooApi as WebServicesModule does, and
 * runs them against a stub server on a free port that serves stubs/server/data. setUp points the
 * tickaroo.endpoint system property at that server. tearDown puts back the earlier value, or
 * clears the property if it was unset. The test reads the config, a team screen and a ticker
 * screen, checks a refused and then an accepted login, then posts an event with the module's
 * client and finds it in the ticker.
 */
package com.tickaroo.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.common.amateure.di.WebServicesModule;
import com.tickaroo.common.amateure.http.AmateureService;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.enterprisemodel.IApp;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.sync.Api;
import com.tickaroo.sync.IEvent;
import com.tickaroo.sync.JNIObjectFactory;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.adapter.rxjava.HttpException;

/** The app's AmateureService and ITickarooApi, built as WebServicesModule builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppServicesServerTest {

    private StubServer server;
    private String endpointBefore;

    @Before
    public void setUp() throws Exception {
        FreshProcess.reset();
        // Port 0 lets the system pick a free port, and url() reports the port chosen.
        server = new StubServer(0, Paths.get(System.getProperty("basedir", "."), "stubs", "server", "data")).quiet().start();
        // The old value is kept so tearDown can restore it exactly, including the case where it
        // was unset.
        endpointBefore = System.getProperty("tickaroo.endpoint");
        // The property is set before the module builds its services in the test, so they call this
        // server.
        System.setProperty("tickaroo.endpoint", server.url());
    }

    @After
    public void tearDown() {
        if (endpointBefore == null) {
            System.clearProperty("tickaroo.endpoint");
        } else {
            System.setProperty("tickaroo.endpoint", endpointBefore);
        }
        server.stop();
        FreshProcess.reset();
    }

    @Test
    public void readsLogsInAndWritesTheTicker() throws Exception {
        AmateureBaseApplication app = (AmateureBaseApplication) RuntimeEnvironment.getApplication();
        WebServicesModule module = new WebServicesModule();
        OkHttpClient client = module.provideOkHttpClient(app);
        AmateureService service = module.provideAmateureService(client);
        ITickarooApi api = module.provideTickarooApi(app);
        // ModelOperations serializes screens back to JSON, so the text checks see the whole model.
        ModelOperations models = new ModelOperations(new com.tickaroo.apimodel.android.ObjectFactory(),
                new com.tickaroo.enterprisemodel.android.ObjectFactory());

        IApp config = service.getAppConfig().toBlocking().single();
        assertNotNull(config.getConfig());
        IScreen team = api.get("teams/herren/home").toBlocking().single();
        assertTrue(team.getItems().length > 0);
        IScreen ticker = api.get("tickers/g2").toBlocking().single();
        assertTrue(ticker.getTitle(), ticker.getTitle().contains("FC Beispielstadt"));
        // The event posted further down must not be there yet, so its later presence proves the
        // write.
        assertFalse(models.serializeModel(ticker).contains("Gelbe Karte für Nummer 7"));

        try {
            api.login("trainer@fc-beispielstadt.example", "falsch").toBlocking().single();
            fail("wrong password accepted");
        } catch (HttpException refused) {
            // Without a bearer token AmateureAuthInterceptor shifts the 401 by 500.
            assertEquals(901, refused.code());
        }
        IRegisteredUser user = api.login("trainer@fc-beispielstadt.example", "geheim123").toBlocking().single();
        assertEquals("trainer@fc-beispielstadt.example", user.getEmail());
        assertFalse(user.getAuth().getAccessToken().isEmpty());
        // Logging the user in on the user manager is what lets the module's client send the later
        // POST with a token; the server answers 401 to writes without one.
        TikUserManagerProvider.getSingleton(app).login(user);

        IEvent event = JNIObjectFactory.instance().createEvent();
        event.setHeadline("Gelbe Karte für Nummer 7");
        // Api is built with null arguments only to serialize the event, so the JSON comes from the
        // sync model's own serializer.
        String json = new Api(null, null).serializeObject(event);
        Request post = new Request.Builder().url(server.url() + "/games/g2/events")
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
        try (Response response = client.newCall(post).execute()) {
            // 201 means the server stored the event; the ticker screen read next must then contain
            // it.
            assertEquals(201, response.code());
        }
        String shown = models.serializeModel(api.get("tickers/g2").toBlocking().single());
        assertTrue(shown, shown.contains("Gelbe Karte für Nummer 7"));
    }
}
