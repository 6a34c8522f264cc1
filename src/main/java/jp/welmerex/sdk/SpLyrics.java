package jp.welmerex.sdk;

/**
 * The lyrics of a {@link SpSong}, made by {@link SpLyricsDecoder}. Subclasses tell the type:
 * {@link SpTxtLyrics} (lines only), {@link SpLsyLyrics} (lines with start times) and
 * {@link SpWsyLyrics} (also the timed words of each line).
 */
public abstract class SpLyrics {

	/** The type of these lyrics. */
	public SpLyricsType type = SpLyricsType.UNDEFINED;

	/** The lines of the lyrics, never null once decoded. */
	public String[] lines = new String[0];

	/**
	 * Get the type of these lyrics.
	 *
	 * @return the type
	 */
	public SpLyricsType getType() {
		return type;
	}

	/**
	 * Get the lines of these lyrics.
	 *
	 * @return the lines
	 */
	public String[] getLines() {
		return lines;
	}
}
