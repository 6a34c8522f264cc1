package jp.welmerex.sdk;

/**
 * A client which obtains a list of early-release {@link SpSong}s.
 */
final class SpPrereleasesLoader extends SpSongListLoader {

    public SpPrereleasesLoader() {
    }

    /*
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpSongListLoader#getRequest()
     */
    @Override
    public SpRestRequest getRequest() {
        // Selects the path and HTTP method that the task uses for this request.
        return SpRestRequest.PRERELEASES;
    }

}
