/*
 * Checks TikAuthInterceptor by running it on RecordingChains and reading the Authorization header
 * of the forwarded request. The endpoint comes from the app's HTTP config, so these requests go to
 * the app's own host. A user logged in through the user manager switches the header to a Bearer
 * token, while the logged-out case falls back to basic auth. Resetting in both setUp and tearDown
 * keeps a logged-in user from reaching another test.
 */
package com.tickaroo.common.http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tickaroo.apimodel.android.RegisteredUser;
import com.tickaroo.apimodel.android.UserAuthInfo;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import okhttp3.Request;

/** Requests to the app's endpoint carry the logged-in user's token, else the client's basic auth. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikAuthInterceptorTest {

    private Application app;
    private String endpoint;

    @Before
    public void setUp() {
        // The reset comes first, so the application and endpoint are read from the fresh process.
        FreshProcess.reset();
        app = RuntimeEnvironment.getApplication();
        endpoint = Tickaroo.getHttpConfig().getEndpointUrl();
    }

    @After
    public void tearDown() {
        FreshProcess.reset();
    }

    @Test
    public void sendsTheLoggedInUsersToken() throws Exception {
        RegisteredUser user = new RegisteredUser();
        user.set_id("u-1");
        user.setUsername("reporter");
        UserAuthInfo auth = new UserAuthInfo();
        auth.setAccessToken("token-123");
        auth.setRefreshToken("refresh-123");
        user.setAuth(auth);
        // The login goes through the same user manager the app uses, with no server involved.
        TikUserManagerProvider.getSingleton(app).login(user);

        RecordingChain chain = new RecordingChain(endpoint + "/api/club.json", 200);
        chain.run(new TikAuthInterceptor(app));

        // The header name is the interceptor's own constant, and the value is Bearer plus the
        // access token, here "Bearer token-123".
        assertEquals("Bearer token-123", chain.sent.header(TikAuthInterceptor.HEADER_AUTH));
    }

    @Test
    public void logsOutToBasicAuthAndLeavesOtherHostsAndSetHeadersAlone() throws Exception {
        // One interceptor serves all three requests, with no user logged in after the reset.
        TikAuthInterceptor interceptor = new TikAuthInterceptor(app);

        RecordingChain own = new RecordingChain(endpoint + "/api/club.json", 200);
        own.run(interceptor);
        // When logged out, the app's own endpoint gets "Basic " followed by the configured basic
        // auth value.
        assertEquals("Basic " + Tickaroo.getHttpConfig().getBasicAuthHeader(), own.sent.header("Authorization"));

        RecordingChain other = new RecordingChain("https://images.example.org/logo.png", 200);
        other.run(interceptor);
        // A host other than the endpoint gets no Authorization header at all.
        assertNull(other.sent.header("Authorization"));

        // A request that already carries an Authorization header keeps it unchanged, even on the
        // app's own endpoint.
        Request preset = new Request.Builder().url(endpoint + "/api/me.json").header("Authorization", "Bearer given").build();
        RecordingChain given = new RecordingChain(preset, 200);
        given.run(interceptor);
        assertEquals("Bearer given", given.sent.header("Authorization"));
    }
}
