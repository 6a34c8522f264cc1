/*
 * Implements CK3.c by building a YR0 from the configuration's five fields in order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class aS0 implements CK3.c {
    @Override
    @NotNull
    public CK3 a(@NotNull CK3.b configuration) {
        return new YR0(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }
}
