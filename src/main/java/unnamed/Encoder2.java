/*
 * Abstract writer base: subclasses implement write over a JsonInput, and a static field can hold a
 * shared instance.
 */
package unnamed;

import java.io.IOException;

public abstract class Encoder2 {
    public static Encoder2 instance;

    public abstract void write(JsonInput writer) throws IOException;

    public Encoder2() {
        super();
    }
}
