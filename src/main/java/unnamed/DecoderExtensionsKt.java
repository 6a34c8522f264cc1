/*
 * Two static helpers over a Decoder: one decodes a value that may be null, the other runs a block
 * between beginStructure and endStructure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DecoderExtensionsKt {
   @Nullable
   public static final <T extends Object> T decodeNullable(@NonNull Decoder decoder, @NonNull Converter<? extends T> deserializer, @NonNull Action<? extends T> block) {
      Intrinsics.checkNotNullParameter(decoder, "<this>");
      Intrinsics.checkNotNullParameter(deserializer, "deserializer");
      Intrinsics.checkNotNullParameter(block, "block");
      // decodeNotNullMark is only consulted when the source is not nullable; if it then returns
      // false, decodeNull is returned, otherwise block produces the value.
      return !deserializer.getSource().isNullable() && !decoder.decodeNotNullMark() ? (T) decoder.decodeNull() : block.invoke();
   }

   public static final <T extends Object> T decodeStructure(@NonNull Decoder decoder, @NonNull SerialDescriptor descriptor, @NonNull ActionFunction<? super StructureDecoder, ? extends T> block) {
      Intrinsics.checkNotNullParameter(decoder, "<this>");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      Intrinsics.checkNotNullParameter(block, "block");
      StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
      Object result = block.invoke(structureDecoder);
      // endStructure runs only if block returns normally; an exception from block propagates
      // without closing the structure.
      structureDecoder.endStructure(descriptor);
      return (T) result;
   }
}
