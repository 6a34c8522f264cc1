/*
 * Holds a message with title, subtitle, source type, item list, enabled flag and ratio. A single
 * default instance is built at class load and registered by the static block, and presenceBits
 * records which optional fields are set.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage4 extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
    private int presenceBits;
    private String title;

    private String subtitle;

    private int sourceType;

    private ListOffset items;

    private boolean enabled;

    private double ratio;

    public ConfigMessage4() {
        this.title = "";
        this.subtitle = "";
        this.items = GeneratedMessageBase.emptyProtobufList();
    }
    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object args2) {

        // The switch subtracts one first, so method 1 yields the byte 1, method 4 a new empty
        // message and method 6 the shared default instance. Method 2 and any unlisted number reach
        // the default branch, where throwing null raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{ "", "", FieldInfoHolder.FIELD_INFO, "", ConfigMessage4.class, "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static  {
        registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasThreshold() {
        return (this.presenceBits & 8) != 0;
    }
    public final boolean hasRatio() {
        return (this.presenceBits & 16) != 0;
    }

    public final boolean hasTitle() {
        return (this.presenceBits & 4) != 0;
    }
    public final int getSourceType() {
        int value = SourceTypeMapper.mapValue(this.sourceType);
        // A mapped value of 0 is reported as 1, so callers never see 0, while any other mapped
        // value passes through unchanged.
        return value == 0 ? 1 : value;
    }

}
