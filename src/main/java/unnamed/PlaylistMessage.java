/*
 * Holds a playlist message with a version, a list of Y75 items and optional name and description
 * strings, built on the li5 message base. One DEFAULT_INSTANCE is registered with li5 when the
 * class loads and is the source of all builders. The static setters change a given message in
 * place.
 */
package unnamed;

import java.util.List;

public final class PlaylistMessage extends li5 implements Ak5 {
    private static final PlaylistMessage DEFAULT_INSTANCE = new PlaylistMessage();
    /**
     * Bit 1 marks name as set and bit 2 marks description. Only setName and setDescription set
     * these bits, and no method here clears them.
     */
    private int bitField0;
    private int version;
    private Di5 items = li5.s();
    private String name_ = "";
    private String description_ = "";

    static {
        li5.y(PlaylistMessage.class, DEFAULT_INSTANCE);
    }

    public static D75 newBuilder() {
        return (D75) DEFAULT_INSTANCE.l();
    }

    public static D75 newBuilderFrom(PlaylistMessage copyFrom) {
        wh5 builder = DEFAULT_INSTANCE.l();
        builder.p(copyFrom);
        return (D75) builder;
    }

    public static PlaylistMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static void addAllItems(PlaylistMessage message, Iterable values) {
        message.ensureItemsIsMutable();
        Me5.h(values, message.items);
    }

    public static void addItems(PlaylistMessage message, Y75 value) {
        // Calling getClass on a null value throws NullPointerException, so a null item is rejected
        // before the list changes.
        value.getClass();
        message.ensureItemsIsMutable();
        message.items.add(value);
    }

    public static void clearItems(PlaylistMessage message) {
        // Clearing assigns the same kind of list the field starts with instead of emptying the
        // current one. Any list returned earlier by getItemsList is left as it was.
        message.items = li5.s();
    }

    public static void setItems(PlaylistMessage message, int index, Y75 value) {
        value.getClass();
        message.ensureItemsIsMutable();
        message.items.set(index, value);
    }

    public static void setName(PlaylistMessage message, String value) {
        value.getClass();
        message.bitField0 |= 0x00000001;
        message.name_ = value;
    }

    public static void setDescription(PlaylistMessage message, String value) {
        value.getClass();
        message.bitField0 |= 0x00000002;
        message.description_ = value;
    }

    @Override
    public final Object D(int method, Object arg0, Object arg1) {
        // The switch is on method minus 1. Method 1 returns 1 as a byte, method 4 returns a new
        // message, method 5 a new D75 builder and method 6 the default instance. Any unlisted
        // value reaches throw null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {"", "", Y75.class, "", "", "", I75.a};
                return li5.v(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new PlaylistMessage();
            case 4:
                return new D75(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final Y75 getItems(int index) {
        return (Y75) items.get(index);
    }

    public final String getName() {
        return this.name_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final List getItemsList() {
        return items;
    }

    public final boolean hasName() {
        return (this.bitField0 & 0x00000001) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 0x00000002) != 0;
    }

    public final void ensureItemsIsMutable() {
        Di5 tmp = items;
        if (!tmp.c()) {
            items = li5.t(tmp);
        }
    }
}
