/*
 * Runs AmateureAuthInterceptor on single requests and checks which response codes it rewrites.
 * 401, 403 and 404 from the configured endpoint move up by 500 when the request carries no Bearer
 * token, and all other answers come back unchanged. The endpoint URL is read from the HTTP config
 * after a fresh application start.
 */
package com.tickaroo.common.amateure.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.client.RecordingChain;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import okhttp3.Request;

/** 401/403/404 from the own endpoint without a Bearer token come back as 901/903/904. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AmateureAuthInterceptorTest {

    private Application app;
    private String endpoint;

    @Before
    public void setUp() {
        FreshProcess.reset();
        app = RuntimeEnvironment.getApplication();
        endpoint = Tickaroo.getHttpConfig().getEndpointUrl();
    }

    @After
    public void tearDown() {
        FreshProcess.reset();
    }

    /**
     * Builds a chain that answers the request with code, lets the interceptor handle it, and
     * returns the code the interceptor passes on.
     */
    private int answer(Request request, int code) throws Exception {
        return new RecordingChain(request, code).run(new AmateureAuthInterceptor(app)).code();
    }

    private int answer(String url, int code) throws Exception {
        return answer(new Request.Builder().url(url).build(), code);
    }

    @Test
    public void shiftsUnauthorisedAnswersWithoutBearerBy500() throws Exception {
        // 401 + 500 = 901, 403 becomes 903 and 404 becomes 904.
        assertEquals(901, answer(endpoint + "/api/club.json", 401));
        assertEquals(903, answer(endpoint + "/api/club.json", 403));
        assertEquals(904, answer(endpoint + "/api/club.json", 404));
    }

    @Test
    public void keepsOtherCodesBearerAnswersAndOtherHosts() throws Exception {
        // Codes other than 401, 403 and 404 pass through, for example 500.
        assertEquals(500, answer(endpoint + "/api/club.json", 500));
        Request withToken = new Request.Builder().url(endpoint + "/api/me.json").header("Authorization", "Bearer abc").build();
        // An Authorization header with a Bearer token keeps the 401 as it is.
        assertEquals(401, answer(withToken, 401));
        // A host other than the endpoint keeps its 401 as well.
        assertEquals(401, answer("https://images.example.org/logo.png", 401));
    }
}
