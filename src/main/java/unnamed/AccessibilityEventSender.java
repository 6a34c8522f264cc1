package unnamed;

import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * Runnable that sends a selection accessibility event from the given CastSeekBar.
 */
public final class AccessibilityEventSender implements Runnable {
    /**
     * The bar that sends the event each time this runs.
     */
    public final CastSeekBar seekBar;

    public AccessibilityEventSender(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        // Lets accessibility services announce the bar as the selected view.
        seekBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}
