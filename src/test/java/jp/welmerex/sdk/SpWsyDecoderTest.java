package jp.welmerex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Word-synced (WSY) lyrics for the player's lyrics view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpWsyDecoderTest {

  private static byte[] wsy(int lineCount, String lines) {
    return ("<wsy><linenum>" + lineCount + "</linenum>" + lines + "</wsy>").getBytes(StandardCharsets.UTF_8);
  }

  private static String line(String text, String... words) {
    StringBuilder xml = new StringBuilder("<line><linestring>" + text + "</linestring><wordnum>" + words.length + "</wordnum>");
    for (String word : words) {
      String[] parts = word.split("@|-"); // "word@start-end"
      xml.append("<word><wordstring>").append(parts[0]).append("</wordstring><starttime>").append(parts[1])
          .append("</starttime><endtime>").append(parts[2]).append("</endtime></word>");
    }
    return xml.append("</line>").toString();
  }

  @Test
  public void eachLineStartsAtItsFirstWordAndKeepsWordTimings() throws SpDataError {
    SpWsyLyrics lyrics = SpWsyDecoder.decode(wsy(2,
        line("夜空 の 星", "夜空@1000-1400", "の@1500-1600", "星@1700-2300") + line("Bye", "Bye@3000-3500")));
    assertEquals(SpLyricsType.WSY, lyrics.getType());
    assertArrayEquals(new String[] {"夜空 の 星", "Bye"}, lyrics.lines);
    assertArrayEquals(new int[] {1000, 3000}, lyrics.times);
    SpWsyLyrics.Token star = lyrics.tokens[0][2];
    assertEquals("星", star.token);
    assertEquals(1700, star.start);
    assertEquals(2300, star.end);
  }

  @Test
  public void malformedOrEmptyDataIsRejectedAsDataError() {
    byte[][] bad = {
        wsy(1, line("one", "one@0-10") + line("two", "two@20-30")), // more lines than announced
        wsy(1, line("one", "one@0-10", "extra@20-30").replace("<wordnum>2", "<wordnum>1")), // more words than announced
        new byte[0],
    };
    for (byte[] data : bad) {
      try {
        SpWsyDecoder.decode(data);
        fail("decoded " + new String(data, StandardCharsets.UTF_8));
      } catch (SpDataError e) {
        assertEquals(SpDataError.ERROR_CODE_3, e.errorCode);
      }
    }
  }
}
