/*
 * Checks ModelOperations and FastJsonParser against JSON that picks model classes by "_type".
 * Decoding is expected to build nested rows, refs and arrays, drop an item whose type no factory
 * knows, and ignore unknown keys unless the parser is built strict. Writing a model and reading it
 * back, and deepCopy, must both give an equal model with separate nested objects. A long
 * millisecond timestamp must survive both directions, and an unknown or mismatched type must
 * decode to null rather than throw.
 */
package com.tickaroo.apimodel;

import com.tickaroo.apimodel.analytics.ITik4LiveblogEvent;
import com.tickaroo.apimodel.android.EventRow;
import com.tickaroo.apimodel.android.LinkAction;
import com.tickaroo.apimodel.android.LinkRow;
import com.tickaroo.apimodel.android.OEmbed;
import com.tickaroo.apimodel.android.ObjectFactory;
import com.tickaroo.apimodel.android.RowMediaItem;
import com.tickaroo.apimodel.android.Screen;
import com.tickaroo.apimodel.android.UrlRef;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.IModelOperations;
import com.tickaroo.sharedmodel.javamodel.FastJsonParser;
import com.tickaroo.sharedmodel.javamodel.IParsableObjectFactory;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;

import org.junit.Test;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ModelOperationsTest {

  /**
   * Three items are listed, the middle one with a type that has no class, and the LinkRow carries
   * an extra "unknown_key"; the tests expect both to be skipped without an error.
   */
  private static final String SCREEN = "{\"_type\":\"Tik::ApiModel::Screen\",\"_id\":\"s1\",\"title\":\"Home\","
      + "\"items\":["
      + "{\"_type\":\"Tik::ApiModel::EventRow\",\"_id\":\"r1\",\"_sort\":\"0001\",\"title\":\"Goal\",\"headline\":\"1:0\","
      + "\"appearance\":[\"highlighted\",\"light\"],"
      + "\"ref\":{\"_type\":\"Tik::ApiModel::UrlRef\",\"url\":\"https://example.org/a\",\"is_internal\":true},"
      + "\"media\":[{\"_type\":\"Tik::ApiModel::RowMediaItem\",\"_id\":\"m1\",\"preview\":\"p.jpg\",\"is_playable\":true}]},"
      + "{\"_type\":\"Tik::ApiModel::NoSuchRow\",\"_id\":\"x\"},"
      + "{\"_type\":\"Tik::ApiModel::LinkRow\",\"_id\":\"r2\",\"_col\":2,\"_hidden\":false,\"title\":\"More\",\"unknown_key\":5}],"
      + "\"actions\":[{\"_type\":\"Tik::ApiModel::LinkAction\",\"_id\":\"a1\",\"title\":\"Open\"}]}";

  /**
   * Built with the android ObjectFactory alone, so only types that factory knows can be decoded.
   */
  private final IModelOperations operations = new ModelOperations(new ObjectFactory());

  @Test
  public void decodesNestedRowsRefsAndArrays() throws IOException {
    IScreen screen = operations.deserializeModel(SCREEN, IScreen.class);
    assertTrue(screen instanceof Screen);
    assertEquals("s1", screen.get_id());
    assertEquals("Home", screen.getTitle());
    // Two, not three: the NoSuchRow item is dropped, which moves the LinkRow up to index 1.
    assertEquals(2, screen.getItems().length);

    EventRow event = (EventRow) screen.getItems()[0];
    assertEquals("r1", event.get_id());
    assertEquals("0001", event.get_sort());
    assertEquals("Goal", event.getTitle());
    assertArrayEquals(new String[]{"highlighted", "light"}, event.getAppearance());
    UrlRef ref = (UrlRef) event.getRef();
    assertEquals("https://example.org/a", ref.getUrl());
    // The snake_case "is_internal" key is read into the isInternal property.
    assertTrue(ref.getIsInternal());
    RowMediaItem media = (RowMediaItem) event.getMedia()[0];
    assertEquals("p.jpg", media.getPreview());
    assertTrue(media.getIsPlayable());

    LinkRow link = (LinkRow) screen.getItems()[1];
    assertEquals(2, link.get_col());
    assertEquals("More", link.getTitle());
    assertTrue(screen.getActions()[0] instanceof LinkAction);
  }

  @Test
  public void writingAndReadingAgainGivesAnEqualModel() throws IOException {
    IScreen screen = operations.deserializeModel(SCREEN, IScreen.class);
    String json = operations.serializeModel(screen);
    IScreen again = operations.deserializeModel(json, IScreen.class);
    // Passing this requires equals to compare field values, since the two screens are separate
    // objects.
    assertEquals(screen, again);
    IModel copy = screen.deepCopy();
    assertEquals(screen, copy);
    // deepCopy copies nested rows too, not just the top-level screen.
    assertNotSame(screen.getItems()[0], ((IScreen) copy).getItems()[0]);
    ((IScreen) copy).setTitle("Changed");
    // Changing the copy's title must not touch the original, and equals must notice the
    // difference.
    assertFalse(screen.equals(copy));
    // primitiveAttributesMap turns nested rows into a list of plain maps keyed by JSON names.
    assertEquals("Goal", ((java.util.Map<?, ?>) ((java.util.List<?>) screen.primitiveAttributesMap().get("items")).get(0)).get("title"));
  }

  @Test
  public void liveblogEventKeepsItsMillisecondTimestamp() throws IOException {
    String json = "{\"_type\":\"Tik::ApiModel::Analytics::Tik4LiveblogEvent\",\"event\":\"view\",\"ts\":1766030400,\"ts_ms\":1766030400123}";
    ITik4LiveblogEvent event = operations.deserializeModel(json, ITik4LiveblogEvent.class);
    // 1766030400123 is far above the int maximum of 2,147,483,647, so it only survives if ts_ms is
    // read and written as a long.
    assertEquals(1766030400123L, event.getTsMs());
    assertTrue(operations.serializeModel(event).contains("\"ts_ms\":1766030400123"));
  }

  @Test
  public void unknownTypeGivesNull() throws IOException {
    assertNull(operations.deserializeModel("{\"_type\":\"Tik::ApiModel::Nope\",\"title\":\"x\"}", IModel.class));
    // A known type that doesn't implement the requested interface also yields null.
    assertNull(operations.deserializeModel("{\"_type\":\"Tik::ApiModel::UrlRef\"}", IScreen.class));
  }

  @Test
  public void strictOEmbedParseRejectsUnknownField() throws IOException {
    List<IParsableObjectFactory> factories = Collections.singletonList(new ObjectFactory());
    String json = "{\"_type\":\"Tik::ApiModel::OEmbed\",\"title\":\"T\",\"width\":320,\"bogus\":1}";
    // The parser built without a strict flag keeps the known fields and silently ignores "bogus".
    OEmbed lenient = (OEmbed) new FastJsonParser(factories).parse(json);
    assertEquals("T", lenient.getTitle());
    assertEquals(320, lenient.getWidth());
    try {
      // With the flag set to true, the unknown field makes parsing fail with an IOException whose
      // message names it.
      new FastJsonParser(factories, true).parse(json);
      fail("unknown field accepted");
    } catch (IOException expected) {
      assertTrue(expected.getMessage().contains("bogus"));
    }
  }
}
