package unnamed;

/**
 * Holds two repeat modes; no setter accepts null and no getter returns it.
 */
public interface RepeatModeRepository {
     void setPrimaryItem(@NotNullable RepeatMode repeatMode);
     @NotNullable
     RepeatMode getPrimaryItem();
     void setSecondaryItem(@NotNullable RepeatMode repeatMode);
     @NotNullable
     RepeatMode getSecondaryItem();
}
