// Stand-in for the Synapse SDK's http TypedJsonString: a JSON request body in UTF-8.
package com.sybedor.synapse.kddi.android.library.http;

import java.nio.charset.StandardCharsets;

public class TypedJsonString extends TypedByteArray {

    public TypedJsonString(String json) {
        super("application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return "TypedJsonString[" + new String(getBytes(), StandardCharsets.UTF_8) + "]";
    }
}
