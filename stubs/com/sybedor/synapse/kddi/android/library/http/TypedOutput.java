// Stand-in for the Synapse SDK's http TypedOutput: binary data with a mime type that can be
// written out (TypedByteArray implements it).
package com.sybedor.synapse.kddi.android.library.http;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
    String mimeType();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
