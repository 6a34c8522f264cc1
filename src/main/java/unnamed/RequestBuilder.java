/*
 * Collects a Context, a request type, a lyrics view, a title and a sort flag. build() then picks a
 * Fetcher for the request type, writes any set title and flag into a WelmeRexSdkConfig wrapped
 * around the Context, and copies that config's values onto the fetcher. A later non-null
 * setContext clears the set flags, so setTitle and setSortFlag must be called after it. build()
 * changes the stored config, so a second build sees the overrides from the first.
 */
package unnamed;

import android.content.Context;

import jp.welmerex.sdk.SpLyricsView;

public final class RequestBuilder {
    public WelmeRexSdkConfig context;
    public String title;
    public RequestType requestType;
    public SpLyricsView lyricsView;
    public boolean sortFlag;
    public boolean titleSet;
    public boolean sortFlagSet;

    public RequestBuilder() {
    }

    public RequestBuilder(Context context, RequestType requestType) {
        this.setContext(context);
        this.setRequestType(requestType);
    }

    public Request2 build() {
        // The request type is checked before the context; a missing one of either throws
        // IllegalStateException.
        if (this.requestType == null) throw new IllegalStateException("Request is not specified");

        if (this.context == null) throw new IllegalStateException("Context is not specified");

        Fetcher fetcher = null;

        switch (this.requestType) {
            case LYRICS:
                fetcher = new LyricsFetcher(this.lyricsView);
                break;
            case RANKING:
                fetcher = new RankingFetcher();
                break;
            case LATESTS:
                fetcher = new LatestsFetcher();
                break;
            case PRERELEASES:
                fetcher = new PrereleasesFetcher();
                break;
            case WISH:
                fetcher = new WishFetcher();
                break;
            case ARTISTS:
                // ARTISTS gets an anonymous BaseFetcher whose only override is reporting
                // RequestType.ARTISTS.
                fetcher = new BaseFetcher() {
                    @Override
                    public RequestType getRequestType() {
                        return RequestType.ARTISTS;
                    }
                };
                break;
            default:
                break;
        }

        // title goes to the config's app code and sortFlag to its test mode, each only if its
        // setter ran after the last non-null setContext; for example, setSortFlag(true) then
        // build() turns test mode on.
        if (this.titleSet) this.context.setAppCode(this.title);

        if (this.sortFlagSet) this.context.setTestMode(this.sortFlag);

        // The values are read back from the config after the overrides, so the fetcher gets the
        // overridden app code and test mode.
        fetcher.setAppCode(this.context.getAppCode());
        fetcher.setUuid(this.context.getUuid());
        fetcher.setDeviceId(this.context.getDeviceId());
        fetcher.setPackageName(this.context.getPackageName());
        fetcher.setVersionName(this.context.getVersionName());
        fetcher.setVersionCode(this.context.getVersionCode());
        fetcher.setAppName(this.context.getAppName());
        fetcher.setTestMode(this.context.isTestMode());
        return fetcher;
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleSet = true;
    }

    public void setContext(Context context) {
        // A fresh WelmeRexSdkConfig is made on each non-null call, discarding earlier overrides; a
        // null context sets the field to null and leaves both set flags as they were.
        this.context = context == null ? null : new WelmeRexSdkConfig(context);
        if (this.context != null) {
            this.sortFlagSet = false;
            this.titleSet = false;
        }

    }

    public void setLyricsView(SpLyricsView lyricsView) {
        this.lyricsView = lyricsView;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setSortFlag(boolean sortFlag) {
        this.sortFlag = sortFlag;
        this.sortFlagSet = true;
    }
}
