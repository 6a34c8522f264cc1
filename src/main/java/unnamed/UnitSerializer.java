/*
 * Serializer for Kotlin's Unit singleton. Both directions go through an ObjectSerializer named
 * kotlin.Unit that wraps KotlinUnit.INSTANCE. deserialize lets that serializer read the input,
 * then always returns the singleton.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RangeOpMarker
public final class UnitSerializer implements KSerializer {
   @NonNull
   public static final UnitSerializer INSTANCE = new UnitSerializer();
   public final ObjectSerializer<KotlinUnit> descriptor = new ObjectSerializer<>("kotlin.Unit", KotlinUnit.INSTANCE);

   @Override
   public Object deserialize(Decoder decoder) {
      // The delegate's result is not used. The singleton is returned regardless.
      this.decodeUnit(decoder);
      return KotlinUnit.INSTANCE;
   }

   @Override
   @NonNull
   public SerialDescriptor getDescriptor() {
      return descriptor.getDescriptor();
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value that is not a KotlinUnit throws ClassCastException here.
      this.encodeUnit(encoder, (KotlinUnit)value);
   }

   public void encodeUnit(@NonNull Encoder encoder, @NonNull KotlinUnit value) {
      // Null arguments throw before anything is written.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      descriptor.serialize(encoder, value);
   }

   public void decodeUnit(@NonNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      descriptor.deserialize(decoder);
   }
}
