package jp.welmerex.sdk;

/**
 * テキスト歌詞のデータを格納したインスタンスです。
 * 
 * @see SpLyrics
 */
class SpTxtLyrics extends SpLyrics {

	/**
	 * テキスト歌詞のインスタンスを生成します。
	 */
	public SpTxtLyrics() {
		// The inherited type is fixed to TXT; SpTxtDecoder fills in the lines.
		this.type = SpLyricsType.TXT;
	}

}
