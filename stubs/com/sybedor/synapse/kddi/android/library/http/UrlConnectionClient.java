// Stand-in for the Synapse SDK's http UrlConnectionClient. There is no Synapse server for this
// host, so execute() always fails with an IOException; UrlConnectionTask then retries and reports
// its default -101 response, as with no connection.
package com.sybedor.synapse.kddi.android.library.http;

import java.io.IOException;

public class UrlConnectionClient {

    public Response execute(Request request) throws IOException {
        throw new IOException("Synapse server is not available: " + (request == null ? null : request.getUrl()));
    }
}
