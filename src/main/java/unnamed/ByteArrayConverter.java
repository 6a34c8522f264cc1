package unnamed;

public class ByteArrayConverter implements ResourceTransformer<AnimatedImage, byte[]> {
    @Override
    @Nullable5
    public Resource2<byte[]> transform(@NonNull3 Resource2<AnimatedImage> resource, @NonNull3 TranscodeOptions options) {
        AnimatedImage imageBuffer = resource.get();
        byte[] bytes = BufferUtil.toBytes(imageBuffer.getBuffer());
        return new ByteArrayResource(bytes);
    }
}
