// Stand-in for the au ID login SDK client's "BackToChildActivity" (started in the requesting
// application after a parent's login screen closes, to bring that application to the front); the
// SDK is not available. It finishes at once.
package com.lanretix.android.ast.client.login;

import android.app.Activity;
import android.os.Bundle;

public class BackToChildActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
