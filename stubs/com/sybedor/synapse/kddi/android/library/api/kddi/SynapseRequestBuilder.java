// Stand-in for the Synapse SDK's SynapseRequestBuilder: builds an http.Request for an endpoint
// path with the SDK's User-Agent header, URL parameters and a body. The server's base URL is not
// known here (there is no Synapse server for this host), so the URL is the endpoint path.
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.http.Header;
import com.sybedor.synapse.kddi.android.library.http.Request;
import com.sybedor.synapse.kddi.android.library.http.TypedOutput;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SynapseRequestBuilder {

    public enum Method {
        GET, POST
    }

    private final Method mMethod;
    private final String mPath;
    private final Map<String, String> mUrlParameters = new LinkedHashMap<>();
    private TypedOutput mBody;

    public SynapseRequestBuilder(Context context, Method method, String path) {
        mMethod = method;
        mPath = path;
    }

    public SynapseRequestBuilder setBody(TypedOutput body) {
        mBody = body;
        return this;
    }

    public SynapseRequestBuilder addUrlParameter(String name, String value) {
        mUrlParameters.put(name, value);
        return this;
    }

    public Request build() {
        List<Header> headers = new ArrayList<>();
        headers.add(ApiUtils.createUserAgentHeader());
        return new Request(mMethod.name(), ApiUtils.addParameters(mPath, mUrlParameters), headers, mBody);
    }
}
