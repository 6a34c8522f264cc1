/*
 * Holds a message's default instance, an encoded info string and its object table. The constructor
 * decodes a flags integer from the string's leading chars, and getSyntax and isProto2 read that
 * integer.
 */
package unnamed;

public final class MessageInfo implements MessageInfoSource {
    public final ContainingType defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public MessageInfo(ContainingType defaultInstance, String info, Object[] objects) {
        super();
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int i = 1;

        // The flags are packed into the leading chars, 13 bits per char while the char is >= 0xD800
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
        } else {
            // The first char below 0xD800 ends the run and is shifted above the bits collected so
            // far. For example, 0xD801 then 0x0005 give 0x1801 | (5 << 13) = 0xB801. An empty info
            // string throws at charAt(0).
            int result = c & 0x1fff;
            int shift = 13;
            char c2;
            while (true) {
                c2 = info.charAt(i);
                i = i + 1;
                if (c2 < '\ud800') {
                    break;
                }

                result = result | (c2 & 0x1fff) << shift;

                shift = shift + 13;
            }

            this.flags = result | c2 << shift;
        }
    }

    @Override
    public ContainingType getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public int getSyntax() {
        // Bit 0 wins and gives 1; otherwise bit 2 gives 3; otherwise the result is 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }

    @Override
    public boolean isProto2() {
        return (this.flags & 2) == 2;
    }

    public String getInfo() {
        return this.info;
    }

    public Object[] getObjects() {
        return this.objects;
    }
}
