package jp.welmerex.sdk;

/**
 * An enumeration of lyrics types of WelmeRex: plain text, line-synchronized and
 * word-synchronized lyrics. The codes are the ones the server sends (and SpLyricsView's
 * LYRICS_TYPE_* constants).
 */
public enum SpLyricsType {

	UNDEFINED("0"),
	TXT("1"),
	LSY("2"),
	WSY("3");

	private String mCode;

	private SpLyricsType(String code) {
		mCode = code;
	}

	/**
	 * Get the instance of SpLyricsType which corresponds with the given code.
	 *
	 * @param code a code of lyrics type
	 * @return the instance of SpLyricsType, {@link #UNDEFINED} for an unknown code
	 */
	public static SpLyricsType getInstance(String code) {
		for (SpLyricsType type : values()) {
			if (type.mCode.equals(code)) {
				return type;
			}
		}
		return UNDEFINED;
	}

	/**
	 * Get the code of SpLyricsType.
	 *
	 * @return the code of SpLyricsType
	 */
	public String getCode() {
		return mCode;
	}
}
