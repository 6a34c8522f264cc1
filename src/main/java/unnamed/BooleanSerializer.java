package unnamed;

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
      this.encodeBoolean(encoder, ((Boolean)value).booleanValue());
   }

   public void encodeBoolean(@NotNull Encoder4 encoder, boolean value) {
      Intrinsics.p(encoder, "encoder");
      encoder.encodeBoolean(value);
   }

   @Override
   @NotNull
   public Boolean deserialize(@NotNull Decoder decoder) {
      Intrinsics.p(decoder, "decoder");
      return decoder.r();
   }
}
