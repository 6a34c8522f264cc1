/*
 * Records, per name, which bit flags have been requested, merging each new mask into that name's
 * stored bits.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class BitFlagStore {
    @NotNull
    public final Map<String, Integer> flags = new HashMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean addFlags(@NotNull String name, int mask) {
        Integer flags = this.flags.get(name);
        // A stored 0b01 with mask 0b11 overlaps, so this returns false and stores 0b11; an unseen
        // name returns true.
        boolean alreadyRequested = flags != null && (mask & flags) != 0;
        this.flags.put(name, (flags != null ? flags : 0) | mask);
        return !alreadyRequested;
    }
}
