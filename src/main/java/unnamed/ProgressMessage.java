/*
 * Generated-style message holding a progress ratio, a length in milliseconds, a volume, a title, a
 * subtitle and a timestamp, with one shared default instance registered in the static block.
 * Static setters and clearers change a field and its presence bit in bitField0 together, and the
 * has methods read those bits back; builders and new instances come from dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ProgressMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProgressMessage DEFAULT_INSTANCE = new ProgressMessage();
    /**
     * Presence bits: 1 timestamp, 2 title, 4 subtitle, 8 length, 16 volume, 32 ratio.
     */
    private int bitField0;
    private double ratio_;
    private long lengthMillis_;
    private float volume_;
    private String title_ = "";
    private String subtitle_ = "";
    private long timestamp_;

    public static ProgressMessageBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (ProgressMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProgressMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearRatio(ProgressMessage instance) {
        // -33 is the complement of 32, so this clears only the ratio bit before zeroing the value;
        // -9 and -5 below do the same for bits 8 and 4.
        instance.bitField0 &= -33;
        instance.ratio_ = 0.0d;
    }

    public static void clearLengthMillis(ProgressMessage instance) {
        instance.bitField0 &= -9;
        instance.lengthMillis_ = 0;
    }

    public static void clearSubtitle(ProgressMessage instance) {
        instance.bitField0 &= -5;
        // The subtitle resets to the default instance's subtitle rather than to null.
        instance.subtitle_ = getDefaultInstance().getSubtitle();
    }

    public static void setRatio(ProgressMessage instance, double value) {
        instance.bitField0 |= 32;
        instance.ratio_ = value;
    }

    public static void setLengthMillis(ProgressMessage instance, long value) {
        instance.bitField0 |= 8;
        instance.lengthMillis_ = value;
    }

    public static void setTitle(ProgressMessage instance, String value) {
        // A null title throws before the bit is set, so a failed call leaves the message
        // unchanged.
        Objects.requireNonNull(value);
        instance.bitField0 |= 2;
        instance.title_ = value;
    }

    public static void setTimestamp(ProgressMessage instance, long value) {
        instance.bitField0 |= 1;
        instance.timestamp_ = value;
    }

    public static void setSubtitle(ProgressMessage instance, String value) {
        Objects.requireNonNull(value);
        instance.bitField0 |= 4;
        instance.subtitle_ = value;
    }

    // Dispatches on the generated-message operation index (one-based).
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The index is shifted down by one before the switch, so operation 1 returns the byte 1,
        // operation 3 the message info, and 4 through 6 a new message, a new builder and the
        // shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProgressMessage();
            case 4:
                return new ProgressMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final double getRatio() {
        return this.ratio_;
    }

    public final float getVolume() {
        return this.volume_;
    }

    public final long getLengthMillis() {
        return this.lengthMillis_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final boolean hasRatio() {
        // Presence is tracked apart from the value, so a ratio explicitly set to 0.0 still reports
        // true.
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasVolume() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasLengthMillis() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSubtitle() {
        return (this.bitField0 & 4) != 0;
    }

    static {
        registerDefaultInstance(ProgressMessage.class, DEFAULT_INSTANCE);
    }
}
