/*
 * Describes a HashSet whose elements use elementDesc, reporting the serial name
 * kotlin.collections.HashSet from h(); a null elementDesc throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HashSetSerialDescriptor extends Jz1 {

    public HashSetSerialDescriptor(@NotNull lk3 elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String h() {
        return "kotlin.collections.HashSet";
    }
}
