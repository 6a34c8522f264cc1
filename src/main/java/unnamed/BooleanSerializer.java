/*
 * Converts Kotlin Boolean values to and from an Encoder4/Decoder pair under one shared descriptor
 * named "kotlin.Boolean" of kind BOOLEAN. serialize unboxes the untyped value and routes it
 * through encodeBoolean, which hands it to the encoder, and deserialize returns whatever
 * decoder.r() yields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RangeOpMarker
public final class BooleanSerializer implements KSerializer {
   @NotNull
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   @NotNull
   public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder4 encoder, Object value) {
      // The cast and unboxing throw ClassCastException for a non-Boolean value and
      // NullPointerException for null.
      this.encodeBoolean(encoder, ((Boolean)value).booleanValue());
   }

   public void encodeBoolean(@NotNull Encoder4 encoder, boolean value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeBoolean(value);
   }

   @Override
   @NotNull
   public Boolean deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.r();
   }
}
