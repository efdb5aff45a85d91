/*
 * Builds two activity components from the application's component and checks their scoping.
 * MainPresenter is new on every call, the default presenter is reused within one component, and
 * fragments in different activities get the same OkHttpClient. That client must be the TikClient
 * instance and have the auth interceptor first, so every request passes through the code rewrite.
 */
package com.tickaroo.common.amateure.di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.common.amateure.common.BaseFragmentRVPtr;
import com.tickaroo.common.amateure.ui.MainPresenter;
import com.tickaroo.common.amateure.ui.defaults.DefaultFragment;
import com.tickaroo.common.http.client.TikClient;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

/** The graph AmateureApplication builds: one OkHttpClient (with the auth rewrite) for all activities, a new MainPresenter per call. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppGraphTest {

    @Before
    public void setUp() {
        FreshProcess.reset();
    }

    @After
    public void tearDown() {
        FreshProcess.reset();
    }

    /**
     * Reads the private client field of BaseFragmentRVPtr by reflection; renaming that field makes
     * this throw NoSuchFieldException.
     */
    private static OkHttpClient clientOf(DefaultFragment fragment) throws Exception {
        Field field = BaseFragmentRVPtr.class.getDeclaredField("client");
        field.setAccessible(true);
        return (OkHttpClient) field.get(fragment);
    }

    @Test
    public void sharesOneClientAcrossActivitiesAndMakesAMainPresenterPerCall() throws Exception {
        // The cast only holds while the running application is an AmateureBaseApplication.
        AmateureBaseApplication app = (AmateureBaseApplication) RuntimeEnvironment.getApplication();
        // buildActivity(...).get() creates an activity instance without running its lifecycle,
        // which is enough for the module. plus gives each activity its own subcomponent.
        ActivityComponent first = app.getAppComponent().plus(new ActivityModule(Robolectric.buildActivity(Activity.class).get()));
        ActivityComponent second = app.getAppComponent().plus(new ActivityModule(Robolectric.buildActivity(Activity.class).get()));

        MainPresenter presenter = first.mainPresenter();
        assertNotSame(presenter, first.mainPresenter());
        // Unlike MainPresenter, defaultPresenter returns one instance per component.
        assertSame(first.defaultPresenter(), first.defaultPresenter());

        DefaultFragment a = new DefaultFragment();
        first.injectTo(a);
        DefaultFragment b = new DefaultFragment();
        second.injectTo(b);
        OkHttpClient client = clientOf(a);
        // Fragments injected through different subcomponents still share the application-level
        // client.
        assertSame(client, clientOf(b));
        assertSame(TikClient.getInstance(), client);
        // The auth interceptor is expected at index 0 of the application interceptors.
        assertTrue(client.interceptors().get(0) instanceof AmateureAuthInterceptor);
    }
}
