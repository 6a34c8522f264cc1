/*
 * Turns raw lyrics bytes into an SpTxtLyrics whose lines are the UTF-8 text split on newline
 * characters.
 */
package jp.welmerex.sdk;

import java.io.UnsupportedEncodingException;

final class SpTxtDecoder {
	/* no-op */
	private SpTxtDecoder() {
	}

	public static SpTxtLyrics decode(byte[] data) throws SpDataError {
		// Null or zero-length input throws before any decoding happens.
		if (data == null || data.length < 1) {
			throw new SpDataError("Empty lyrics data.", 196611);
		}

		Decoder d = new Decoder();
		if (!d.decode(data)) {
			throw new SpDataError("Invalid lyrics data.", 196611);
		}

		SpTxtLyrics lyrics = new SpTxtLyrics();
		lyrics.lines = d.getLines();
		return lyrics;
	}

	public static class Decoder {

		private static final String[] sEmpty = new String[0];
		private static final String CHARSET_NAME = "UTF-8";
		private String[] lines = sEmpty;

		private Decoder() {
		}

		public boolean decode(byte[] data) {
			try {
				// String.split drops trailing empty strings and keeps carriage returns, so
				// "a\r\nb\n\n" gives ["a\r", "b"].
				lines = new String(data, CHARSET_NAME).split("\n");
				return true;
			} catch (UnsupportedEncodingException e) {
				lines = sEmpty;
				return false;
			}
		}

		public String[] getLines() {
			return lines;
		}

	}

}
