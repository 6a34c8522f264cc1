// Stand-in for the Synapse SDK's http Response: URL, status, reason, headers and body.
package com.sybedor.synapse.kddi.android.library.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Response {

    private final String mUrl;
    private final int mStatus;
    private final String mReason;
    private final List<Header> mHeaders;
    private final TypedInput mBody;

    public Response(String url, int status, String reason, List<Header> headers, TypedInput body) {
        mUrl = url;
        mStatus = status;
        mReason = reason;
        mHeaders = headers == null ? Collections.<Header>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(headers));
        mBody = body;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getReason() {
        return mReason;
    }

    public List<Header> getHeaders() {
        return mHeaders;
    }

    public TypedInput getBody() {
        return mBody;
    }
}
