package jp.welmerex.sdk;

import android.util.Base64;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Decodes the lyricsData of a song into {@link SpLyrics} of the song's lyricsType.
 * <p>
 * The data is Base64 text; data that is not valid Base64 is taken as the UTF-8 text itself. TXT
 * goes to {@link SpTxtDecoder} and WSY to {@link SpWsyDecoder}. LSY uses the same XML as WSY
 * (linenum, line, linestring, starttime) without words, so only the lines and the start time of
 * each line are read; the start time of a line's first word is taken when it has words.
 */
final class SpLyricsDecoder {

	private static final String CHARSET_NAME = "UTF-8";

	private SpLyricsDecoder() {
		/* no-op */
	}

	/**
	 * Decode lyrics.
	 *
	 * @param type the lyrics type
	 * @param data the lyrics data as sent by the server
	 * @return the lyrics
	 * @throws SpDataError the data is empty, invalid, or of an undefined type
	 */
	public static SpLyrics decode(SpLyricsType type, String data) throws SpDataError {
		if (data == null || data.length() < 1) {
			throw new SpDataError("Empty lyrics data.", 196611);
		}
		byte[] bytes = toBytes(data);
		switch (type) {
		case TXT:
			return SpTxtDecoder.decode(bytes);
		case LSY:
			return decodeLsy(bytes);
		case WSY:
			return SpWsyDecoder.decode(bytes);
		default:
			throw new SpDataError("Unknown lyrics type.", 196611);
		}
	}

	private static byte[] toBytes(String data) throws SpDataError {
		try {
			return Base64.decode(data, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			try {
				return data.getBytes(CHARSET_NAME);
			} catch (UnsupportedEncodingException e2) {
				throw new SpDataError("Invalid lyrics data.", 196611);
			}
		}
	}

	private static SpLsyLyrics decodeLsy(byte[] data) throws SpDataError {
		if (data == null || data.length < 1) {
			throw new SpDataError("Empty lyrics data.", 196611);
		}
		String[] lines = null;
		int[] times = null;
		int line = -1;
		boolean timeSet = false;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new InputStreamReader(new ByteArrayInputStream(data), CHARSET_NAME));
			String tag = null;
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					tag = parser.getName();
					if ("line".equals(tag)) {
						// A line needs linenum first, and no more lines than it announced.
						if (lines == null || line + 1 >= lines.length) {
							throw new SpDataError("Invalid lyrics data.", 196611);
						}
						lines[++line] = "";
						timeSet = false;
					}
				} else if (event == XmlPullParser.END_TAG) {
					tag = null;
				} else if (event == XmlPullParser.TEXT && tag != null) {
					String value = parser.getText();
					if ("linenum".equals(tag)) {
						int len = SpUtils.intValue(value, 0);
						if (len < 0 || len > data.length) {
							throw new SpDataError("Invalid lyrics data.", 196611);
						}
						lines = new String[len];
						times = new int[len];
					} else if ("linestring".equals(tag) && lines != null && line >= 0) {
						lines[line] = value;
					} else if ("starttime".equals(tag) && times != null && line >= 0 && !timeSet) {
						times[line] = SpUtils.intValue(value, 0);
						timeSet = true;
					}
				}
			}
		} catch (XmlPullParserException e) {
			throw new SpDataError("Invalid lyrics data.", 196611);
		} catch (IOException e) {
			throw new SpDataError("IO error while processing lyrics data.", -1);
		}
		SpLsyLyrics lyrics = new SpLsyLyrics();
		if (lines != null) {
			lyrics.lines = lines;
			lyrics.times = times;
		}
		return lyrics;
	}
}
