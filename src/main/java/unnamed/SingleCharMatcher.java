/*
 * Matcher that accepts exactly one character, compared by equality; toString renders that
 * character as a Java unicode escape.
 */
package unnamed;

public final class SingleCharMatcher extends BaseCharMatcher {

    public final char character;

    public SingleCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        // A char is 16 bits, so four hex digits cover every value. For 'A' (65, 0x41) the loop
        // writes 1 into slot 5 and 4 into slot 4, and zeros above them, giving digits 0041.
        int value = this.character;
        final char[] hex = "0123456789ABCDEF".toCharArray();
        char[] output = new char[]{
                '\\',
                'u',
                '0',
                '0',
                '0',
                '0'
        };

        // Write the character as four hex digits, lowest digit last
        for (int i = 0; i < 4; i++) {
            output[5 - i] = hex[value & 0xF];
            value >>= 4;
        }
        return "CharMatcher.is('" + String.copyValueOf(output) + "')";
    }

}
