package unnamed;

public final class LibraryPlaylistHolder {
    /**
     * Read once from the enum when the class is initialised.
     */
    @NotNull
    public static final String libraryPlaylistId = LibraryType.LIBRARY_PLAYLIST.getValue();

    public static final String getLibraryPlaylistId() {
        return libraryPlaylistId;
    }
}
