package unnamed;

public interface EventReporter2 {
    /**
     * Only interactiveID must be non-null. Every other string and the content may be null.
     */
    void reportEvent(@Nullable4 String eventCategory,
                     @Nullable4 String eventAction,
                     int valueForMob,
                     @NotNull String interactiveID,
                     @Nullable4 String labelForMob,
                     @Nullable4 String gaLabel,
                     @Nullable4 String GaScreen,
                     @Nullable4 SearchCategoryContent content);

}
