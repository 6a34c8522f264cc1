/*
 * Singleton value standing for no result; its string form is kotlin.Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KotlinUnit {
    @NotNull
    public static final KotlinUnit INSTANCE = new KotlinUnit();

    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
