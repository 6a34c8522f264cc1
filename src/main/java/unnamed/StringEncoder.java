/*
 * Serializes a string through a new GsonContext and returns the encoded text.
 */
package unnamed;

public class StringEncoder {
    public static String encode(String value) {
        return new GsonContext().serialize(value);
    }
}
