// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget, not served): the base
// view of the VR widgets. There is no VR renderer on this host: the view is an empty frame, it has
// no buttons to show or hide, and the full-screen dialog is never shown.
package com.google.vr.sdk.widgets.common;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.vrtoolkit.cardboard.ScreenOnFlagHelper;

public class VrWidgetView extends FrameLayout {

    /** The dialog that full-screen mode would show. */
    public final Dialog fullScreenDialog;

    // Read by name through reflection by the app.
    private final ScreenOnFlagHelper screenOnFlagHelper;

    public VrWidgetView(Context context) {
        this(context, null);
    }

    public VrWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullScreenDialog = new Dialog(context);
        screenOnFlagHelper = new ScreenOnFlagHelper(this);
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }
}
