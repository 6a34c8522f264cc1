// Stand-in for the Synapse SDK's http Request: method, URL, headers and an optional body.
package com.sybedor.synapse.kddi.android.library.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Request {

    private final String mMethod;
    private final String mUrl;
    private final List<Header> mHeaders;
    private final TypedOutput mBody;

    public Request(String method, String url, List<Header> headers, TypedOutput body) {
        mMethod = method;
        mUrl = url;
        mHeaders = headers == null ? Collections.<Header>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(headers));
        mBody = body;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<Header> getHeaders() {
        return mHeaders;
    }

    public TypedOutput getBody() {
        return mBody;
    }
}
