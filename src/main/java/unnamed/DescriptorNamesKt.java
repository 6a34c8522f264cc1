/*
 * Extension-style helper: enumNames throws on a null receiver through Intrinsics, then returns the
 * name set computed by GC2.a.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DescriptorNamesKt {
    @ZX
    @NotNull
    public static final Set<String> enumNames(@NotNull lk3 $this$enumNames) {
        Intrinsics.checkNotNullParameter($this$enumNames, "<this>");
        return GC2.a($this$enumNames);
    }
}
