/*
 * Sets up what the amateur Rubik tests need: a stub server, optionally a signed-in user, and a
 * TikRubik configured with the amateur UI factory. Signing in goes through process-wide
 * singletons, so the constructor records every singleton it creates, and close resets exactly
 * those so a later backend starts clean. Models are turned to and from JSON with ModelOperations,
 * and events are posted straight to the server over HTTP. waitFor and idle run the main looper so
 * that posted answers are delivered. Calls records presenter and callback invocations through
 * dynamic proxies.
 */
package com.tickaroo.rubik.ui.amateur;

import android.accounts.AccountManager;
import android.app.Application;

import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.common.config.TikHttpConfig;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.common.http.client.TikClient;
import com.tickaroo.rubik.TikRubik;
import com.tickaroo.rubik.model.TikRubikServerType;
import com.tickaroo.rubik.model.TikRubikUIFactoryType;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.stubserver.Json;
import com.tickaroo.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test support: the stub server, Rubik set up as AmateureApplication does, a signed-in user, waiting on the main looper. */
final class RubikBackend {
    /**
     * The stub data directory, relative to the basedir property or else to the working directory.
     */
    private static final Path DATA = Paths.get(System.getProperty("basedir", "."), "stubs", "server", "data");

    final StubServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final TikRubik rubik;
    private final ModelOperations models = new ModelOperations(new com.tickaroo.apimodel.android.ObjectFactory(),
            new com.tickaroo.enterprisemodel.android.ObjectFactory());
    /**
     * Singletons this backend created; close nulls only these and leaves ones made elsewhere
     * untouched.
     */
    private final List<Class<?>> setUp = new ArrayList<>();

    /** Starts the server; signed in as the given user (null: nobody) through the app's OkHttp client and user manager. */
    RubikBackend(String email, String password) throws Exception {
        server = new StubServer(0, DATA).quiet().start();
        // Published as a system property before any of the singletons below is created.
        System.setProperty("tickaroo.endpoint", server.url());
        // With no e-mail, nothing is set up for login and the backend acts without a user.
        if (email != null) {
            if (!Tickaroo.isInitialized()) {
                Tickaroo.setSingletonInstance(new Tickaroo.Builder()
                        .httpConfig(new TikHttpConfig.Builder("test", "test", "").endpoint(4).build()).build());
                setUp.add(Tickaroo.class);
            }
            // TikClient's instance is read by reflection; if absent, one is made here with the app
            // and recorded.
            if (staticField(TikClient.class, "INSTANCE") == null) {
                TikClient.getDefaultInstance(app);
                setUp.add(TikClient.class);
            }
            // The user manager comes from getSingleton just below; it is recorded only when no
            // instance existed before.
            if (staticField(TikUserManagerProvider.class, "instance") == null) {
                setUp.add(TikUserManagerProvider.class);
            }
            // The server's login answer is serialized and read back as IRegisteredUser, then
            // handed to the app's user manager.
            String user = Json.write(server.store().login(email, password));
            TikUserManagerProvider.getSingleton(app).login(model(user, IRegisteredUser.class));
        }
        Map<String, Object> config = new HashMap<>();
        config.put("server_type", TikRubikServerType.LIVE);
        // When Tickaroo is set up, Rubik uses its endpoint URL; otherwise it uses the server URL
        // directly.
        config.put("server_url", Tickaroo.isInitialized() ? Tickaroo.getHttpConfig().getEndpointUrl() : server.url());
        config.put("factory_type", TikRubikUIFactoryType.AMATEURE);
        rubik = TikRubik.initWithConfig(app, config);
    }

    AmateurFactory factory() {
        return rubik.getUiFactory();
    }

    /** Stops the server and undoes the process-wide set-up this backend made. */
    void close() throws Exception {
        server.stop();
        // Logout runs on any existing user manager, also one this backend did not create.
        if (staticField(TikUserManagerProvider.class, "instance") != null) {
            if (setUp.contains(TikUserManagerProvider.class)) {
                // Dropped below: it must not stay an accounts listener whose late check logs the next backend's user out.
                AccountManager.get(app).removeOnAccountsUpdatedListener(TikUserManagerProvider.getSingleton(app));
            }
            TikUserManagerProvider.getSingleton(app).logout();
        }
        for (Class<?> type : setUp) {
            // The user manager provider's field is named instance, while the others are named
            // INSTANCE.
            Field field = type.getDeclaredField(type == TikUserManagerProvider.class ? "instance" : "INSTANCE");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static Object staticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Posts an event to a game as its editor would (POST games/{id}/events). */
    void postEvent(String gameId, String headline) throws Exception {
        // A fixed bearer token is sent; any answer other than 201 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/games/" + gameId + "/events").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer token-trainer");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"_type\":\"Tik::Model::Event\",\"headline\":\"" + headline + "\",\"contents\":[]}").getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 201) {
            throw new AssertionError("event not posted: " + c.getResponseCode());
        }
    }

    <T> T model(String json, Class<T> type) throws Exception {
        // Deserializes as a generic model and then casts, so a mismatched type throws
        // ClassCastException.
        return type.cast(models.deserializeModel(json, IModel.class));
    }

    String json(Object model) throws Exception {
        return models.serializeModel((IModel) model);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Uses a wall-clock deadline of 10 s. Each round runs due main-looper tasks and sleeps 10
        // ms so background threads can answer. The condition is checked first, so one that already
        // holds returns without idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while (for asserting that nothing arrives). */
    static void idle(long millis) throws InterruptedException {
        // Unlike waitFor, it always runs the full time and never fails.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Records the calls made on an interface (a presenter or callback) with their first argument. */
    static final class Calls implements InvocationHandler {
        /**
         * names and firstArgs grow in step, so the same index pairs a call with its first
         * argument.
         */
        final List<String> names = new ArrayList<>();
        final List<Object> firstArgs = new ArrayList<>();

        @SuppressWarnings("unchecked")
        <T> T as(Class<?> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Object's own methods are answered here and not recorded: equals and hashCode by
            // identity, toString as "Calls".
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Calls";
            }
            names.add(method.getName());
            // A call without arguments records null.
            firstArgs.add(args == null || args.length == 0 ? null : args[0]);
            Class<?> result = method.getReturnType();
            // boolean and int results get false and 0, since a null would fail when unboxed; all
            // other return types get null.
            return result == boolean.class ? Boolean.FALSE : result == int.class ? 0 : null;
        }

        int count(String name) {
            int n = 0;
            for (String called : names) {
                n += called.equals(name) ? 1 : 0;
            }
            return n;
        }

        /** The first argument of the last call of that name. */
        Object last(String name) {
            // A name that was never called gives index -1, and get throws.
            return firstArgs.get(names.lastIndexOf(name));
        }
    }
}
