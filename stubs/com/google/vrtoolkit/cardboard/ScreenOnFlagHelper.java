// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget, not served): keeps
// the screen on while a video plays, through the view's keep-screen-on flag.
package com.google.vrtoolkit.cardboard;

import android.view.View;

public class ScreenOnFlagHelper {

    private final View view;

    public ScreenOnFlagHelper(View view) {
        this.view = view;
    }

    public void start() {
        view.setKeepScreenOn(true);
    }

    public void stop() {
        view.setKeepScreenOn(false);
    }
}
