/*
 * Generated-style message that holds a version, starting at 1, and a list of TrackEvent items.
 * dispatch answers the base class's numbered requests for initialization state, schema info, new
 * instances, builders and the default instance, which the static block creates and registers.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageBase implements MessageLiteView {
    private static final ItemListMessage defaultInstance;
    private int bitField0;
    private int version;
    private StableIdSource items;

    public ItemListMessage() {
        this.version = 1;
        this.items = GeneratedMessageBase.emptyList();
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) ItemListMessage.defaultInstance.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return ItemListMessage.defaultInstance;
    }

    public static void addItem(final ItemListMessage itemListMessage, final TrackEvent trackEvent) {
        // Calling getClass rejects a null event with a NullPointerException before the list is
        // touched.
        trackEvent.getClass();
        // Copy-on-write: a list that is not modifiable is replaced by a mutable copy before the
        // event is appended.
        if (!itemListMessage.items.isModifiable()) {
            itemListMessage.items = GeneratedMessageBase.mutableCopyOf(itemListMessage.items);
        }
        itemListMessage.items.add((Object) trackEvent);
    }

    @Override
    public final Object dispatch(final int n, final Object o, final Object o2) {
        // Codes are shifted by one, so n 4 maps to case 3 and returns a new message; n 2 or any
        // unlisted code falls to default, where throw null raises a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(ItemListMessage.defaultInstance, "", new Object[]{"", "", ActionTypeValidator.INSTANCE, "", TrackEvent.class});
            }
            case 3: {
                return new ItemListMessage();
            }
            case 4: {
                return new ItemListMessageBuilder(null);
            }
            case 5: {
                return ItemListMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessageBase.registerDefault(ItemListMessage.class, defaultInstance = new ItemListMessage());
    }
}
