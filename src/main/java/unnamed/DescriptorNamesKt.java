package unnamed;

import java.util.Set;

public final class DescriptorNamesKt {
    @ZX
    @Gm2
    public static final Set<String> enumNames(@Gm2 lk3 $this$enumNames) {
        // A null receiver is rejected before the call to GC2.a.
        Eg1.p($this$enumNames, "<this>");
        return GC2.a($this$enumNames);
    }
}
