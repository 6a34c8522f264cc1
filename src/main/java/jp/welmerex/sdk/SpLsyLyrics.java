package jp.welmerex.sdk;

/**
 * Line-synchronized lyrics: each line has the time (ms) at which it starts.
 */
class SpLsyLyrics extends SpLyrics {

	/** The start time of each line in milliseconds, as many as lines. */
	public int[] times = new int[0];

	public SpLsyLyrics() {
		this.type = SpLyricsType.LSY;
	}
}
