// Stand-in for the Synapse SDK's http Header: one HTTP header (name, value).
package com.sybedor.synapse.kddi.android.library.http;

public final class Header {

    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return (mName != null ? mName : "") + ": " + (mValue != null ? mValue : "");
    }
}
