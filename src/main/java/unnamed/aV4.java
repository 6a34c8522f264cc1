/*
 * Abstract base that implements Cloneable and O35 with final overrides, so subclasses cannot
 * replace clone, d, e or n.
 */
package unnamed;

import java.io.IOException;

public abstract class aV4 implements Cloneable, O35 {

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final J35 d() {
        throw null;
    }

    @Override
    public final void e(UX4 output) throws IOException {
        throw null;
    }

    @Override
    public final mX4 n() {
        throw null;
    }
}
