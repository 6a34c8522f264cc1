/*
 * Forwards a click to the playback controller held by the controls, but only while the controls'
 * own clickable view is clickable and a controller exists; the clicked view argument is not
 * consulted.
 */
package unnamed;

import android.view.View;

public final class ClickableViewListener implements View.OnClickListener {
    public final PlayerControls controls;

    public ClickableViewListener(PlayerControls controls) {
        this.controls = controls;
    }

    public final void onClick(View view) {
        if (PlayerControls.getClickableView(this.controls).isClickable()) {
            PlaybackController controller = PlayerControls.getPlaybackController(this.controls);
            if (controller != null) {
                controller.handleClick();
            }

        }
    }
}
