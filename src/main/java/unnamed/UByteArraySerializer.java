/*
 * UByteArray serializer built on ArraySerializer. Boxed arrays are unboxed to byte[] for size,
 * builder creation and writing, and elements are read one index at a time into a
 * UByteArrayBuilder. The Object-typed overrides only cast and delegate to the typed methods, and
 * INSTANCE is a shared instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@ApiMarker
@RangeOpMarker
@SerializerMarker
public final class UByteArraySerializer extends ArraySerializer implements KSerializer<UByteArray> {
	@NonNull
	public static final UByteArraySerializer INSTANCE = new UByteArraySerializer();

	public UByteArraySerializer() {
		// The element serializer comes from the unsigned-byte descriptor.
		super(BuiltinSerializers.serializer(UByteArrayDescriptor.DESCRIPTOR));
	}

	@Override
	public void writeContent(FieldWriter encoder, Object content, int size) {
		writeElements(encoder, ((UByteArray) content).unbox(), size);
	}

	public int getSize(@NonNull byte[] array) {
		Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
		return UByteArray.getSize(array);
	}

	@NonNull
	public byte[] emptyContent() {
		// Zero-length storage, boxed by emptyArray into an empty UByteArray.
		return UByteArray.createStorage(0);
	}

	public void readElement(@NonNull StructureDecoder decoder, int index, @NonNull UByteArrayBuilder builder, boolean checkIndex) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		Intrinsics.checkNotNullParameter(builder, "builder");
		// Decodes the element at index, converts it with decodeValue and appends it to the
		// builder.
		builder.add(UByteArrayDescriptor.decodeValue(decoder.decodeElement(this.getDescriptor(), index).getValue()));
	}

	@NonNull
	public UByteArrayBuilder toBuilder(@NonNull byte[] array) {
		Intrinsics.checkNotNullParameter(array, "$this$toBuilder");
		// Builder seeded with the given storage.
		return new UByteArrayBuilder(array, null);
	}

	public void writeElements(@NonNull FieldWriter encoder, @NonNull byte[] content, int size) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(content, "content");
		// Writes only the first size elements, each through the encoder's writer for its index; a
		// size of 0 writes nothing.
		for (int index = 0; index < size; ++index) {
			encoder.getBytes(this.getDescriptor(), index).write(UByteArray.get(content, index));
		}

	}

	@Override
	public int collectionSize(Object array) {
		return getSize(((UByteArray) array).unbox());
	}

	@Override
	public void readElement(StructureDecoder decoder, int index, Object builder, boolean checkIndex) {
		// The cast requires the builder made by createBuilder.
		readElement(decoder, index, (UByteArrayBuilder) builder, checkIndex);
	}

	@Override
	public Object createBuilder(Object array) {
		return toBuilder(((UByteArray) array).unbox());
	}

	@Override
	public Object emptyArray() {
		return UByteArray.box(emptyContent());
	}

	@Override
	public void readBuilderElement(StructureDecoder decoder, int index, ArrayBuilder builder, boolean checkIndex) {
		// Same typed read as the other readElement override.
		readElement(decoder, index, (UByteArrayBuilder) builder, checkIndex);
	}
}
