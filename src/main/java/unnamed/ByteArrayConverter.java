/*
 * Transcodes an animated-image resource into a byte-array resource by converting the image's
 * buffer to bytes and wrapping them in a new resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ByteArrayConverter implements ResourceTransformer<AnimatedImage, byte[]> {
    @Override
    @Nullable
    public Resource2<byte[]> transform(@NonNull Resource2<AnimatedImage> resource, @NonNull TranscodeOptions options) {
        // The incoming resource is only read and is neither released nor recycled here.
        AnimatedImage imageBuffer = resource.get();
        byte[] bytes = BufferUtil.toBytes(imageBuffer.getBuffer());
        return new ByteArrayResource(bytes);
    }
}
