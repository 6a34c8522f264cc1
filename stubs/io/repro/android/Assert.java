// Stand-in for the Repro SDK (io.repro:repro-android-sdk, served only from its maker's own
// repository): reports a broken precondition inside the SDK without stopping the app.
package io.repro.android;

final class Assert {

    private Assert() {
    }

    static void assertFailed(String message) {
        Log.e("assertion failed: " + message);
    }
}
