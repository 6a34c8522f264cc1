/*
 * Wraps text as an EncodedValue: fromString and fromBigInteger turn their input into bytes and
 * pass them through fromBytes to ByteEncoder, while fromNullableString wraps its argument
 * unchanged or returns null for null.
 */
package unnamed;

import java.math.BigInteger;

@MarkerAnnotation3
public class EncodedText extends EncodedValue {

    public EncodedText(String value) {
        super(value);
    }

    public static EncodedText fromString(String text) {
        return fromBytes(text.getBytes(TextEncoding.CHARSET));
    }

    public static EncodedText fromBigInteger(BigInteger bigInteger) {
        return fromBytes(BigIntegerConverter.toBytes(bigInteger));
    }

    public static EncodedText fromBytes(byte[] bytes) {
        return new EncodedText(ByteEncoder.encodeToString(bytes, true));
    }

    public static EncodedText fromNullableString(String text) {
        return text == null ? null : new EncodedText(text);
    }

    /**
     * Equal only to another EncodedText whose toString value matches.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof EncodedText && toString().equals(obj.toString());
    }
}
