/*
 * Exposes one shared instance through INSTANCE; the class holds no state.
 */
package unnamed;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
public final class UnitHolder {
    @NotNull
    public static final UnitHolder INSTANCE = new UnitHolder();
}
