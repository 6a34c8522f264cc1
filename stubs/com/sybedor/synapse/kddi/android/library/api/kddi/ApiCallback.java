// Stand-in for the Synapse SDK's ApiCallback: the result callback of its API calls.
package com.sybedor.synapse.kddi.android.library.api.kddi;

public interface ApiCallback<T> {
    void onReceive(T result);

    void onError(int errorCode, String message);
}
