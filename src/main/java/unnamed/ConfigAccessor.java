package unnamed;

public interface ConfigAccessor {

    @NonNull PlayMode getPrimaryHandle();

    void setPrimaryHandle(@NonNull PlayMode playMode);

    @NonNull RepeatMode getSessionKey();

    void setSessionKey(@NonNull RepeatMode repeatMode);

    @NonNull ContentMode getSecondaryHandle();

    void setSecondaryHandle(@NonNull ContentMode contentMode);

    @NonNull Playlist getCachedState();

    int getRetryCount();

    void setCachedState(@NonNull Playlist playlist);

    void setRetryCount(int count);

    void setEnabled(boolean isEnabled);

    boolean isEnabled();

}
