// Stand-in for the Synapse SDK's link model: the target URL of a service or notification and its
// fallback.
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

public class Link {

    private String mUrl;
    private String mFallbackUrl;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getFallbackUrl() {
        return mFallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        mFallbackUrl = fallbackUrl;
    }
}
