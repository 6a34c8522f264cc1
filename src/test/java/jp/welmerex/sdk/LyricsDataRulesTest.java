package jp.welmerex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the player's lyrics rest on: how a song's lyricsData turns into timed lines, and what is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyricsDataRulesTest {

  private static String base64(String text) {
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }

  @Test
  public void timedWordsGiveEachLineTheStartOfItsFirstWord() throws Exception {
    String wsy = "<wsy><linenum>2</linenum>"
        + "<line><linestring>Harbor lights</linestring><wordnum>2</wordnum>"
        + "<word><starttime>2000</starttime><endtime>4000</endtime><wordstring>Harbor </wordstring></word>"
        + "<word><starttime>4000</starttime><endtime>6000</endtime><wordstring>lights</wordstring></word></line>"
        + "<line><linestring>on the water</linestring><wordnum>1</wordnum>"
        + "<word><starttime>6000</starttime><endtime>9000</endtime><wordstring>on the water</wordstring></word></line></wsy>";
    SpWsyLyrics lyrics = (SpWsyLyrics) SpLyricsDecoder.decode(SpLyricsType.WSY, base64(wsy));
    assertArrayEquals(new String[] {"Harbor lights", "on the water"}, lyrics.lines);
    assertArrayEquals(new int[] {2000, 6000}, lyrics.times);
    assertEquals("lights", lyrics.tokens[0][1].token);
    assertEquals(6000, lyrics.tokens[0][1].end);
  }

  @Test
  public void timedLinesAndPlainText() throws Exception {
    SpLsyLyrics lines = (SpLsyLyrics) SpLyricsDecoder.decode(SpLyricsType.LSY, base64(
        "<wsy><linenum>2</linenum><line><linestring>one</linestring><starttime>500</starttime></line>"
            + "<line><linestring>two</linestring><starttime>1500</starttime></line></wsy>"));
    assertArrayEquals(new int[] {500, 1500}, lines.times);
    // plain text: one line a line, blank lines at the end dropped
    SpLyrics text = SpLyricsDecoder.decode(SpLyricsType.TXT, base64("first line\nsecond line\n\n"));
    assertArrayEquals(new String[] {"first line", "second line"}, text.lines);
  }

  @Test
  public void emptyMiscountedOrUntypedLyricsAreRefused() {
    String[][] refused = {
        {"3", ""},
        {"3", base64("<wsy><linenum>1</linenum><line/><line/></wsy>")},
        {"0", base64("text")},
    };
    for (String[] data : refused) {
      try {
        SpLyricsDecoder.decode(SpLyricsType.getInstance(data[0]), data[1]);
        fail("accepted: " + data[1]);
      } catch (SpDataError e) {
        assertEquals(196611, e.errorCode);
      }
    }
    assertTrue(SpLyricsType.getInstance("9") == SpLyricsType.UNDEFINED);
  }
}
