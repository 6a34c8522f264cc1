/*
 * Abstract base that makes four MessageLite and Cloneable methods final; each body is `throw
 * null`, which raises a NullPointerException when called.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractRecord implements Cloneable, MessageLite {
    @Override
    public final Descriptor getDescriptor() {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final Parser createParser() {
        throw null;
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) throws IOException {
        throw null;
    }
}
