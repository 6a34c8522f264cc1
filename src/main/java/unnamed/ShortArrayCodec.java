/*
 * Encodes and decodes short arrays element by element: writeContent writes the first size entries
 * with their indices, and decoding appends each decoded short to a ShortArrayAccumulator, which
 * toBuilder can start from an existing array. The base class receives the element serializer for
 * shorts, and one shared INSTANCE is exposed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@RangeOpMarker
public final class ShortArrayCodec extends PrimitiveArrayCodec<short[], ShortArrayAccumulator> implements ValueSerializer<short[]> {
    @NotNull
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec();

    public ShortArrayCodec() {
        super(SerializerLookup.serializerFor(ShortConstants.INSTANCE));
    }

    public int sizeOf(@NotNull short[] $this$sizeOf) {
        ParameterChecks.requireNonNull($this$sizeOf, "<this>");
        return $this$sizeOf.length;
    }

    @Override
    @NotNull
    public short[] empty() {
        return new short[0];
    }

    public void readElement(@NotNull ElementDecoder decoder, int index, @NotNull ShortArrayAccumulator builder, boolean checkIndex) {
        ParameterChecks.requireNonNull(decoder, "decoder");
        ParameterChecks.requireNonNull(builder, "builder");
        // Appends to the end of the builder, so elements must be decoded in index order.
        builder.append(decoder.decodeShortElement(this.getDescriptor(), index));
    }

    @NotNull
    public ShortArrayAccumulator toBuilder(@NotNull short[] $this$toBuilder) {
        ParameterChecks.requireNonNull($this$toBuilder, "<this>");
        return new ShortArrayAccumulator($this$toBuilder);
    }

    /**
     * size must not exceed content.length, or the loop indexes past the array; size 0 writes
     * nothing.
     */
    public void writeContent(@NotNull ElementEncoder encoder, @NotNull short[] content, int size) {
        ParameterChecks.requireNonNull(encoder, "encoder");
        ParameterChecks.requireNonNull(content, "content");

        for(int i = 0; i < size; ++i) {
            encoder.encodeShortElement(this.getDescriptor(), i, content[i]);
        }

    }

    /**
     * Generic bridge for the base class; a builder that is not a ShortArrayAccumulator fails the
     * cast.
     */
    @Override
    public void readElementInto(ElementDecoder decoder, int index, ArrayAccumulator builder, boolean checkIndex) {
        this.readElement(decoder, index, (ShortArrayAccumulator) builder, checkIndex);
    }
}
