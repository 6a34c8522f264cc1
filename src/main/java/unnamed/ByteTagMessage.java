/*
 * Holds a message type with one list field, items, built on the AY4 base class. A shared default
 * instance is registered with AY4 when the class loads. parseFrom decodes bytes through AY4.d
 * against that instance, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfb;

import java.util.List;

public final class ByteTagMessage extends AY4 implements V15 {
    private static final ByteTagMessage DEFAULT_INSTANCE;
    private UY4 items = AY4.g();

    static {
        ByteTagMessage defaultInstance = new ByteTagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        AY4.l(ByteTagMessage.class, defaultInstance);
    }

    public static ByteTagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ByteTagMessage parseFrom(byte[] data) throws zzfb {
        return (ByteTagMessage) AY4.d(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // The code is shifted down by one, so requests are numbered from 1: 1 gives the byte 1, 4
        // a new empty message and 6 the default instance, while 2 or any unlisted code gives null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return AY4.i(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ByteTagMessage();
            case 4:
                return new w75(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final List getItemsList() {
        return this.items;
    }
}
