/*
 * Mutable settings for one item whose setters normalise input. Text setters store an empty string
 * for null, mode and fallback mode store LyricsConstants.UNDEFINED for null, status stores
 * ItemStatus.NONE for null, and setLimit clamps negatives to 0. The constructor runs most of these
 * setters so those fields start non-null, but altTitle, link, source and both times start null.
 * Time setters copy the instant into a Calendar this object owns, and the getters hand out that
 * same Calendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class ItemSettings {

    /**
     * Fields are public, so direct writes bypass the null and range rules that the setters apply.
     */
    public boolean enabled;
    public FieldStatus source;
    public int level;
    public String title;
    public String altTitle;
    public String summary;
    public String label;
    public String note;
    public String header;
    public String footerText;
    public Calendar startTime;
    public Calendar endTime;
    public String caption;
    public String link;
    public int count;
    public String hint;
    public int limit;
    public LyricsConstants fallbackMode;
    public LyricsConstants mode;
    public ItemStatus status;

    public ItemSettings() {
        setTitle("");
        setSummary("");
        setLabel("");
        setHint("");
        setCaption("");
        setNote("");
        setHeader("");
        setFooterText("");
        setMode(null);
        setFallbackMode(null);
        setStatus(null);
    }

    /**
     * Calendar.MONTH counts from 0, so December reads 11 and the +1 makes it 12; only 31 December
     * 2999 matches, at any time of day, and a null calendar throws NullPointerException.
     */
    public static boolean isNeverExpiring(Calendar calendar) {
        final int cYear = 2999;
        final int cMonth_1 = 12;
        final int cDayOfMonth = 31;
        return (calendar.get(Calendar.YEAR) == cYear) &&
                (calendar.get(Calendar.MONTH) + 1 == cMonth_1) &&
                (calendar.get(Calendar.DAY_OF_MONTH) == cDayOfMonth);
    }

    /**
     * For example -5 is stored as 0, while 0 and positive values are kept.
     */
    public void setLimit(int limit) {
        if (limit < 0) limit = 0;
        this.limit = limit;
    }

    /**
     * Unlike limit, count takes any value, negatives included.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setNote(String note) {
        if (note == null) {
            note = "";
        }
        this.note = note;
    }

    /**
     * Input that NumberParser.isEmpty reports as empty, and the exact string "0", give false;
     * anything else, such as "00" or "false", gives true.
     */
    public void setEnabledFromString(String enabledAsString) {
        if (NumberParser.isEmpty(enabledAsString)) {
            enabled = false;
        } else if ("0".equals(enabledAsString)) {
            enabled = false;
        } else {
            enabled = true;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSource(FieldStatus source) {
        this.source = source;
    }

    /**
     * Like every text setter here, null becomes an empty string, so getTitle returns null only if
     * the field was written directly.
     */
    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.title = title;
    }

    public void setStatus(ItemStatus status) {
        if (status == null) {
            status = ItemStatus.NONE;
        }
        this.status = status;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Copies only the instant: the owned Calendar keeps the default time zone from
     * Calendar.getInstance, and an earlier getEndTime result is changed in place unless null was
     * set in between.
     */
    public void setEndTime(Calendar endTime) {
        if (endTime == null) {
            this.endTime = null;
        } else {
            if (this.endTime == null) {
                this.endTime = Calendar.getInstance();
            }
            this.endTime.setTimeInMillis(endTime.getTimeInMillis());
        }
    }

    /**
     * Same as the Calendar overload, using the Date's instant.
     */
    public void setEndTime(Date endTime) {
        if (endTime == null) {
            this.endTime = null;
        } else {
            if (this.endTime == null) {
                this.endTime = Calendar.getInstance();
            }
            this.endTime.setTime(endTime);
        }
    }

    public void setHeader(String header) {
        if (header == null) {
            header = "";
        }
        this.header = header;
    }

    public void setFooterText(String footerText) {
        if (footerText == null) {
            footerText = "";
        }
        this.footerText = footerText;
    }

    public void setFallbackMode(LyricsConstants fallbackMode) {
        if (fallbackMode == null) {
            fallbackMode = LyricsConstants.UNDEFINED;
        }
        this.fallbackMode = fallbackMode;
    }

    /**
     * Works like setEndTime on the start field, including in-place reuse of the owned Calendar.
     */
    public void setStartTime(Calendar startTime) {
        if (startTime == null) {
            this.startTime = null;
        } else {
            if (this.startTime == null) {
                this.startTime = Calendar.getInstance();
            }
            this.startTime.setTimeInMillis(startTime.getTimeInMillis());
        }
    }

    /**
     * Date overload of setStartTime with the same copying rule.
     */
    public void setStartTime(Date startTime) {
        if (startTime == null) {
            this.startTime = null;
        } else {
            if (this.startTime == null) {
                this.startTime = Calendar.getInstance();
            }
            this.startTime.setTime(startTime);
        }
    }

    public void setSummary(String summary) {
        if (summary == null) {
            summary = "";
        }
        this.summary = summary;
    }

    public void setAltTitle(String altTitle) {
        if (altTitle == null) {
            altTitle = "";
        }
        this.altTitle = altTitle;
    }

    public String getCaption() { return caption; }

    public String getHint() { return hint; }

    public String getLabel() { return label; }

    public LyricsConstants getMode() { return mode; }

    public String getLink() { return link; }

    public int getLimit() { return limit; }

    public int getCount() { return count; }

    public String getNote() { return note; }

    public FieldStatus getSource() { return source; }

    public String getTitle() { return title; }

    public ItemStatus getStatus() { return status; }

    public int getLevel() { return level; }

    /**
     * Returns the owned Calendar itself, so changing it changes this object's end time.
     */
    public Calendar getEndTime() { return endTime; }

    public String getHeader() { return header; }

    public String getFooterText() { return footerText; }

    public LyricsConstants getFallbackMode() { return fallbackMode; }

    /**
     * Returns the owned start Calendar, shared the same way as getEndTime.
     */
    public Calendar getStartTime() { return startTime; }

    public String getSummary() { return summary; }

    public String getAltTitle() { return altTitle; }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCaption(String caption) {
        if (caption == null) {
            caption = "";
        }
        this.caption = caption;
    }

    public void setHint(String hint) {
        if (hint == null) {
            hint = "";
        }
        this.hint = hint;
    }

    public void setLabel(String label) {
        if (label == null) {
            label = "";
        }
        this.label = label;
    }

    public void setMode(LyricsConstants mode) {
        if (mode == null) {
            mode = LyricsConstants.UNDEFINED;
        }
        this.mode = mode;
    }

    public void setLink(String link) {
        if (link == null) {
            link = "";
        }
        this.link = link;
    }
}
