package unnamed;

import java.util.Map;

public interface AttributeStore {

    /**
     * Only constants are declared here; this interface does not enforce them. MAX_LIMIT equals
     * LARGE_LIMIT.
     */
    int SMALL_LIMIT = 5;
    int MEDIUM_LIMIT = 40;
    int LARGE_LIMIT = 100;
    int MAX_LIMIT = 100;

    @Nullable5
    String getAttribute(@NonNull3 String key);

    void putAttribute(@NonNull3 String key, @NonNull3 String value);

    @NonNull3
    Map<String, String> getAttributes();

    void removeAttribute(@NonNull3 String key);
}
