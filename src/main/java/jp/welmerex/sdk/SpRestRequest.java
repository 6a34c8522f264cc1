package jp.welmerex.sdk;

/**
 * An enumeration of REST request.
 */
public enum SpRestRequest {

    /** An enum of REST request to obtain lyrics. */
    LYRICS(SpHttpMethod.POST, "api/GetPetitLyricsData.php"),
    /** An enum of REST request to obtain ranking. */
    RANKING(SpHttpMethod.POST, "api/GetRankingData.php"),
    /** An enum of REST request to obtain the newest lyrics. */
    LATESTS(SpHttpMethod.POST, "api/GetNewLyricsList.php"),
    /** An enum of REST request to obtain early-release lyrics. */
    PRERELEASES(SpHttpMethod.POST, "api/GetEarlyReleaseList.php"),
    /** An enum of REST request to send wished lyrics. */
    WISH(SpHttpMethod.POST, "api/InsertLyricsRequest.php"),
    /**
     * Request to obtain the artist list; the builder pairs it with an SpArtistListLoader.
     */
    ARTISTS(SpHttpMethod.POST, "api/GetArtistList.php"),
    ;

    /** A HTTP method of the request. */
    private SpHttpMethod mMethod;
    /** A path of the request. */
    private String mPath;

    /**
     * Constructor of {@link SpRestRequest}.
     *
     * @param method a HTTP method
     * @param path   a path of the request
     */
    private SpRestRequest(SpHttpMethod method, String path) {
        // Paths have no leading slash because the base URL already ends with "/", e.g. base +
        // "api/GetRankingData.php". Every request uses POST.
        mMethod = method;
        mPath = path;
    }

    /**
     * Get the HTTP method of the request.
     *
     * @return the HTTP method of the request.
     */
    public SpHttpMethod getMethod(){
        return mMethod;
    }

    /**
     * Get the path of the request.
     *
     * @return the path of the request
     */
    public String getPath(){
        return mPath;
    }

}
