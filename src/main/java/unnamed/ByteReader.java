package unnamed;

import java.io.IOException;

@FactoryAnnotation
public interface ByteReader {
    int read(byte[] b, int off, int len) throws IOException;
}
