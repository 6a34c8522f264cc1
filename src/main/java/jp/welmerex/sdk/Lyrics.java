/*
 * Holds parsed lyrics as rows of timed words, one row per line, and sets its format to WSY when
 * constructed.
 */
package jp.welmerex.sdk;

import unnamed.LyricsConstants;
import unnamed.LyricsBase;

/**
 * tracのlyrics情報を保持するオブジェクトです。
 */
public class Lyrics extends LyricsBase {

	/**
	 * 保持する歌詞のテキストです。
	 */
	public LyricsWord[][] lines;

	/**
	 * 歌詞の一言文字の情報を持つクラスです。
	 */
	public static class LyricsWord {

		public int startTime;

		public int endTime;

		public String text;

	}

	public Lyrics() {
		// Treat as WSY format.
		this.lyricsFormat = LyricsConstants.WSY;
	}

}
