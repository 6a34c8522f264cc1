/*
 * Lifecycle callbacks, from onCreate through onDestroy, that an activity forwards to a delegate.
 */
package com.lanretix.android.UtaPass.base.delegate;

import android.os.Bundle;

public interface ActivityDelegate {
    void onCreate(Bundle savedInstanceState);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
}
