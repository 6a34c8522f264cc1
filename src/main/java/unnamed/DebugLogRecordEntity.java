/*
 * Holds one immutable debug-log record: a timestamp plus label, level, msno and content strings,
 * each mapped to a short serialized key. Value semantics come from equals and hashCode over all
 * five fields. copy and copyWithDefaults build changed records instead of mutating this one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DebugLogRecordEntity {
    /**
     * Serialized as ts, and compared and hashed together with the four strings.
     */
    @SerializedKey(value = "ts")
    private final long timestamp;
    @NonNull
    @SerializedKey(value = "label")
    private final String label;
    @NonNull
    @SerializedKey(value = "level")
    private final String level;
    @NonNull
    @SerializedKey(value = "msno")
    private final String msno;
    @NonNull
    @SerializedKey(value = "content")
    private final String content;

    /**
     * All four strings are checked for null here, so every instance has non-null text fields,
     * which hashCode relies on.
     */
    public DebugLogRecordEntity(long timestamp, @NonNull String label, @NonNull String level,
                                @NonNull String msno, @NonNull String content) {
        super();
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msno, "msno");
        Intrinsics.checkNotNullParameter(content, "content");
        this.timestamp = timestamp;
        this.label = label;
        this.level = level;
        this.msno = msno;
        this.content = content;
    }

    @NonNull
    public final String getLabel() {
        return this.label;
    }

    @NonNull
    public final String getLevel() {
        return this.level;
    }

    @NonNull
    public final String getMsno() {
        return this.msno;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @NonNull
    public final String getContent() {
        return this.content;
    }

    @NonNull
    public final DebugLogRecordEntity copy(long timestamp, @NonNull String label, @NonNull String level,
                                           @NonNull String msno, @NonNull String content) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msno, "msno");
        Intrinsics.checkNotNullParameter(content, "content");
        return new DebugLogRecordEntity(timestamp, label, level, msno, content);
    }

    /**
     * Each set mask bit keeps the original's field instead of the argument: 1 for timestamp, 2 for
     * label, 4 for level, 8 for msno and 16 for content. For example, mask 5 keeps the original
     * timestamp and level and takes the given label, msno and content. Mask 31 yields a record
     * equal to the original.
     */
    public static DebugLogRecordEntity copyWithDefaults(DebugLogRecordEntity original, long timestamp,
                                                                  String label, String level, String msno, String content, int mask, Object obj) {
        if ((mask & 1) != 0) {
            timestamp = original.timestamp;
        }

        if ((mask & 2) != 0) {
            label = original.label;
        }

        if ((mask & 4) != 0) {
            level = original.level;
        }

        if ((mask & 8) != 0) {
            msno = original.msno;
        }

        if ((mask & 16) != 0) {
            content = original.content;
        }

        return original.copy(timestamp, label, level, msno, content);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DebugLogRecordEntity)) {
            return false;
        }

        DebugLogRecordEntity entity = (DebugLogRecordEntity) other;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // strings use Intrinsics.areEqual, which tolerates null.
        if (this.timestamp != entity.timestamp) {
            return false;
        }

        if (!Intrinsics.areEqual(this.label, entity.label)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.level, entity.level)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.msno, entity.msno)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, entity.content)) {
            return false;
        }

        return true;
    }

    @Override
    @NonNull
    public String toString() {
        // The output starts with UploadDebugLogRecordEntity( and lists all five fields in
        // declaration order.
        return "UploadDebugLogRecordEntity(ts=" + this.timestamp + ", label=" + this.label + ", level="
                + this.level + ", msno=" + this.msno + ", content=" + this.content + ")";
    }

    /**
     * Returns the same content value as getContent.
     */
    @NonNull
    public final String getMessageContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31, in the same order as equals, so equal records
        // always hash equally.
        return (((Long.hashCode(this.timestamp) * 0x1F + this.label.hashCode()) * 0x1F + this.level
                .hashCode()) * 0x1F + this.msno.hashCode()) * 0x1F + this.content.hashCode();
    }

    /**
     * This getter and the display getters below return the raw fields unchanged, matching
     * getLabel, getLevel, getMsno and getTimestamp.
     */
    @NonNull
    public final String getDisplayLabel() {
        return label;
    }

    @NonNull
    public final String getDisplayLevel() {
        return level;
    }

    @NonNull
    public final String getDisplayMsno() {
        return msno;
    }

    public final long getTimestampValue() {
        return timestamp;
    }

}
