/*
 * A Provider whose get always returns null; INSTANCE holds the one shared instance.
 */
package unnamed;

import javax.inject.Provider;

public final class NoOpPoHolderB implements Provider {

    public static final Provider INSTANCE;

    static {
        INSTANCE = new NoOpPoHolderB();
    }

    @Override
    public Object get() {
        return null;
    }
}
