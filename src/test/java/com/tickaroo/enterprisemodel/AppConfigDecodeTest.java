/*
 * Decodes and encodes enterprise models with a ModelOperations built from both the API and the
 * enterprise ObjectFactory. The _type field of each JSON object selects the model class, so the
 * nested config object becomes an IScreenConfig and a PlayerRow an IPlayerRow. The tests check
 * that snake_case keys map to getters, that a model is equal after a serialise and deserialise
 * round trip, and that an unknown _type yields null.
 */
package com.tickaroo.enterprisemodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tickaroo.sharedmodel.IModelOperations;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;

import org.junit.Test;

/** Decodes the app config as the app's Retrofit converter does, with both factories joined. */
public class AppConfigDecodeTest {

  /**
   * Snake_case keys map to camel-case getters, for example tracking_at_internet_active to
   * getTrackingAtInternetActive.
   */
  private static final String APP_JSON = "{\"_type\":\"Tik::EnterpriseModel::App\",\"_id\":\"app-7\","
      + "\"tracking_at_internet_active\":true,\"default_push_channels\":[\"club_news\",\"first_team\"],"
      + "\"config\":{\"_type\":\"Tik::EnterpriseModel::ScreenConfig\",\"main_color\":\"#003366\","
      + "\"nav_color\":\"#112233\",\"nav_font_color\":\"#ffffff\"}}";

  /**
   * Both factories are passed so that types from either model package resolve in the same call.
   */
  private final IModelOperations operations = new ModelOperations(
      new com.tickaroo.apimodel.android.ObjectFactory(), new com.tickaroo.enterprisemodel.android.ObjectFactory());

  @Test
  public void decodesAppConfig() throws Exception {
    IApp app = operations.deserializeModel(APP_JSON, IApp.class);

    assertEquals("app-7", app.get_id());
    assertTrue(app.getTrackingAtInternetActive());
    assertArrayEquals(new String[] {"club_news", "first_team"}, app.getDefaultPushChannels());
    // The nested object's _type chooses its class, which must implement IScreenConfig for the cast
    // below to succeed.
    assertTrue(app.getConfig() instanceof IScreenConfig);
    IScreenConfig config = (IScreenConfig) app.getConfig();
    assertEquals("#003366", config.getMainColor());
    assertEquals("#112233", config.getNavColor());
    assertEquals("#ffffff", config.getNavFontColor());
  }

  @Test
  public void sameConfigIsEqualAndRoundTrips() throws Exception {
    IApp first = operations.deserializeModel(APP_JSON, IApp.class);
    IApp second = operations.deserializeModel(operations.serializeModel(first), IApp.class);
    // Equality holds by value: an object decoded from the re-encoded JSON equals the first one.
    assertEquals(first, second);
  }

  @Test
  public void apiModelsStillDecodeNextToEnterpriseModels() throws Exception {
    String json = "{\"_type\":\"Tik::EnterpriseModel::PlayerRow\",\"transfer_status\":\"FutureTransferIn\"}";
    IPlayerRow row = operations.deserializeModel(json, IPlayerRow.class);
    // The string transfer_status decodes to the enum constant of the same name.
    assertEquals(PlayerTransferStatus.FutureTransferIn, row.getTransferStatus());
    // An unregistered _type gives null rather than an exception.
    assertNull(operations.deserializeModel("{\"_type\":\"Tik::EnterpriseModel::Unknown\"}", IApp.class));
  }
}
