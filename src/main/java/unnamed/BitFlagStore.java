package unnamed;

import java.util.HashMap;
import java.util.Map;

@Experimental2(Experimental2.Scope2.LIBRARY_GROUP_PREFIX)
public class BitFlagStore {
    @NotNull
    public final Map<String, Integer> flags = new HashMap<>();

    @Experimental2(Experimental2.Scope2.LIBRARY_GROUP_PREFIX)
    public boolean addFlags(@NotNull String name, int mask) {
        Integer flags = this.flags.get(name);
        boolean alreadyRequested = flags != null && (mask & flags) != 0;
        this.flags.put(name, (flags != null ? flags : 0) | mask);
        return !alreadyRequested;
    }
}
