package unnamed;

public class LyricLine {
    public static final String CARRIAGE_RETURN = "\r";
    public final String text;
    public final float endTime;
    public final float startTime;

    public LyricLine(String text, float startTime, float endTime) {
        this.text = text;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public float getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }

    public float getStartTime() {
        return startTime;
    }

    /**
     * Check if the provided text matches this line's text
     * @param text text to match against
     * @return true if the texts match, false otherwise
     */
    public boolean matchesText(String text) {
        if (this.text.equalsIgnoreCase(text)) {
            return true;
        }

        // Handle the case where the current line ends in a carriage return
        // before matching
        if (this.text.endsWith(CARRIAGE_RETURN)) {
            return this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(text);
        }
        return false;
    }
}
