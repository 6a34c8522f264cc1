/*
 * Replaces the media router's default route chooser with one that shows this app's own title. The
 * factory returns a custom fragment, and that fragment builds a chooser dialog which sets the
 * title from a string resource.
 */
package com.lanretix.android.UtaPass.util;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.lanretix.android.UtaPass.R;

public class CustomMediaRouteDialogFactory extends MediaRouteDialogFactory {
    @NonNull
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new CustomMediaRouteChooserDialogFragment();
    }

    public static class CustomMediaRouteChooserDialogFragment
            extends MediaRouteChooserDialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            // The title is set after super.onCreate, so it is applied once the base dialog's own
            // setup has finished.
            MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(getContext()) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setTitle(R.string.cast_chooser_title);
                }
            };
            // Passes the fragment's route selector on to the dialog, so the dialog lists the
            // routes the fragment was set up with.
            dialog.setRouteSelector(getRouteSelector());
            return dialog;
        }

    }

}
