package unnamed;

/**
 * Serializer for Long values, described under the name kotlin.Long.
 */
@BR2
public final class LongSerializer implements Mo1 {
    @Gm2
    public static final LongSerializer INSTANCE = new LongSerializer();
    @Gm2
    public static final lk3 descriptor = new HN2("kotlin.Long", EN2.g.a);

    @Override
    @Gm2
    public Long b(@Gm2 F90 decoder) {
        Eg1.p(decoder, "decoder");
        return decoder.k();
    }

    @Override
    @Gm2
    public lk3 a() {
        return descriptor;
    }

    @Override
    public void c(lu0 encoder, Object value) {
        serialize(encoder, ((Number) value).longValue());
    }

    public void serialize(@Gm2 lu0 encoder, long value) {
        Eg1.p(encoder, "encoder");
        encoder.o(value);
    }
}
