package jp.welmerex.sdk;

/**
 * An enumeration of copyright notice flags of WelmeRex.
 */
public enum SpLyricsRestriction {

    NONE("0"),
    COPYRIGHT("1"),
    NOT_CLEAN("2");

    private String mCode;

    private SpLyricsRestriction(String code) {
        mCode = code;
    }

	/**
	 * Get the instance of SpLyricsRestriction which corresponds with the given code.
	 *
	 * @param code a code of copyright flag
	 * @return the instance of SpLyricsRestriction
	 */
    public static SpLyricsRestriction getInstance(String code) {
        // Null, empty and unknown codes all map to NONE instead of failing.
        if("0".equals(code)) {
            return NONE;
        }else if("1".equals(code)) {
            return COPYRIGHT;
        }else if("2".equals(code)) {
            return NOT_CLEAN;
        }
        return NONE;
    }

	/**
	 * Get the code of SpLyricsRestriction.
	 *
	 * @return the code of SpLyricsRestriction
	 */
    public String getCode() {
        return mCode;
    }
}
