// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): measures OkHttp calls.
// Without a backend to report to, the call is simply made.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
