/*
 * Mutable options for a request: priority, delay, name, a single tag plus a tag set, a retain
 * flag, a deadline with an action, and a level that its setters keep at 0, 1 or 2. Setters return
 * this so calls can be chained. The deadline action has three states (null unset, true run, false
 * cancel). Once one deadline method has run, the other one throws. The level methods differ in how
 * they treat a level that is already 2.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import androidx.annotation.Nullable;

public class RequestOptions {
    public int level = 0; // 0, 1 or 2
    public String name = null;
    public String tag = null;

    public int priority;
    public long delay;
    public HashSet<String> tags;
    public boolean retain = false;
    /**
     * Null until deadlineRun or deadlineCancel is called.
     */
    public Boolean deadlineRun;
    public long deadline = 0;

    public RequestOptions(int priority) {
        this.priority = priority;
    }

    /**
     * An unset deadline counts as not run.
     */
    public boolean isDeadlineRun() {
        return Boolean.TRUE.equals(deadlineRun);
    }

    public RequestOptions setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Creates the set on first use; repeated tags collapse because it is a HashSet.
     */
    public RequestOptions addTags(String... tags) {
        if (this.tags == null) {
            this.tags = new HashSet<>();
        }
        Collections.addAll(this.tags, tags);
        return this;
    }

    /**
     * Sets the set to null, not empty, so getTags returns null afterwards.
     */
    public RequestOptions clearTags() {
        this.tags = null;
        return this;
    }

    public RequestOptions setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    @Nullable
    public Boolean getDeadlineRun() {
        return deadlineRun;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getDelay() {
        return delay;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the live set, or null if no tags were added or clearTags ran last.
     */
    public HashSet<String> getTags() {
        return tags;
    }

    public RequestOptions setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isLevelOneOrHigher() {
        return level >= 1;
    }

    public boolean isRetain() {
        return retain;
    }

    public boolean isLevelTwo() {
        return level >= 2;
    }

    /**
     * A second deadlineRun only replaces the deadline; only an earlier deadlineCancel makes it
     * throw.
     */
    public RequestOptions deadlineRun(long deadline) {
        if (Boolean.FALSE.equals(deadlineRun)) {
            throw new IllegalArgumentException("cannot set deadline to cancel and run. You need to pick one");
        }
        this.deadline = deadline;
        this.deadlineRun = true;
        return this;
    }

    public RequestOptions deadlineCancel(long deadline) {
        if (Boolean.TRUE.equals(deadlineRun)) {
            throw new IllegalArgumentException("cannot set deadline to cancel and run. You need to pick one");
        }
        this.deadline = deadline;
        this.deadlineRun = false;
        return this;
    }

    public RequestOptions retain() {
        retain = true;
        return this;
    }

    /**
     * Does nothing while the set is null; removing every tag leaves an empty set, not null.
     */
    public RequestOptions removeTags(String... tags) {
        if (this.tags != null) {
            for (int i = 0; i < tags.length; i++) {
                this.tags.remove(tags[i]);
            }
        }
        return this;
    }

    /**
     * Raises 0 to 1 and leaves 2 alone: 0 to 1, 1 to 1, 2 to 2.
     */
    public RequestOptions setLevelAtLeastOne() {
        if (level != 2)
            level = 1;
        return this;
    }

    public RequestOptions setLevelTwo() {
        level = 2;
        return this;
    }

    /**
     * Same effect as setDelay; withName and withTag below likewise match setName and setTag.
     */
    public RequestOptions withDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public RequestOptions withName(String name) {
        this.name = name;
        return this;
    }

    public RequestOptions setRetain(boolean retain) {
        this.retain = retain;
        return this;
    }

    /**
     * true behaves like setLevelAtLeastOne; false lowers any level, 2 included, to 0.
     */
    public RequestOptions setLevelMinOne(boolean isLevelMin) {
        if (isLevelMin) {
            if (this.level == 0) {
                this.level = 1;
            }
        } else {
            this.level = 0;
        }
        return this;
    }

    /**
     * true sets 2; false lowers 2 to 0 but keeps 1: 2 to 0, 1 to 1, 0 to 0.
     */
    public RequestOptions setLevelExact(boolean lv2) {
        if (lv2) {
            this.level = 2;
        } else {
            if (this.level == 1) {
                return this;
            } else {
                this.level = 0;
            }
        }
        return this;
    }

    public RequestOptions withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equal to Long.MIN_VALUE and Long.MAX_VALUE.
     */
    public static final long MIN_VALUE = 0x8000000000000000L;
    public static final long MAX_VALUE = 0x7fffffffffffffffL;

}
