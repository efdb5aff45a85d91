package com.tickaroo.common.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiHelperTest {

    @Test
    public void splitsPathAndQuery() {
        assertEquals("api/v6/team", ApiHelper.getRelativeUrl("api/v6/team?id=7&tab=squad"));
        assertEquals("?x=1", ApiHelper.getRelativeUrl("?x=1"));
        assertNull(ApiHelper.getRelativeUrl(null));
        Map<String, String> query = ApiHelper.getQueryMap("https://host/api/v6/team?id=7&tab=squad");
        assertEquals("7", query.get("id"));
        assertEquals("squad", query.get("tab"));
        assertEquals(2, query.size());
    }
}
