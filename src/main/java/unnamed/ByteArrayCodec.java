/*
 * Checks the parse context's state, then wraps the given bytes in a new ByteArraySource.
 */
package unnamed;

/**
 * 用字节数组创建 {@link ByteSource}
 */
public final class ByteArrayCodec {

    public static final ByteSource createFromBytes(ParseContext context, byte[] bytes){
        context.checkState();
        return new ByteArraySource(bytes);
    }

}
