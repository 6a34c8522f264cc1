/*
 * Serializes single bytes as a stateless singleton. Its descriptor is built once in the static
 * block, named kotlin.Byte with the BYTE primitive kind.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RangeOpMarker
public final class ByteSerializer implements KSerializer {
   @NonNull
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   @NonNull
   public static final SerialDescriptor descriptor;

   public ByteSerializer() {
   }

   @Override
   @NonNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder4 encoder, Object value) {
      // Any Number is narrowed with byteValue, so 300 becomes 44; a value that is not a Number
      // throws ClassCastException.
      this.encodeByte(encoder, ((Number)value).byteValue());
   }

   @Override
   @NonNull
   public Byte deserialize(@NonNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The decoded primitive is boxed into a Byte for the return.
      return decoder.decodeByte();
   }

   public void encodeByte(@NonNull Encoder4 encoder, byte value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeByte(value);
   }

   static {
      descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
   }
}
