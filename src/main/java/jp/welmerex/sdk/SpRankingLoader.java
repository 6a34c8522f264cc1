package jp.welmerex.sdk;

/**
 * A client which obtains a ranking list of {@link SpSong}s.
 */
final class SpRankingLoader extends SpSongListLoader {

    public SpRankingLoader() {
    }

    /*
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpSongListLoader#getRequest()
     */
    @Override
    public SpRestRequest getRequest() {
        // Picks the ranking endpoint; all other behaviour is inherited.
        return SpRestRequest.RANKING;
    }

}
