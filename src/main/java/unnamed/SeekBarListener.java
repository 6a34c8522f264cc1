/*
 * Adapts CastSeekBar events to a presenter. Progress changes, touch start and touch stop are each
 * forwarded unchanged to the matching presenter method. The presenter must be non-null, since
 * every callback calls it directly.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarListener extends CastSeekBarListener {

    public final ArtworkClickHandler presenter;

    public SeekBarListener(ArtworkClickHandler presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onProgressChanged(CastSeekBar seekBar, int i, boolean fromUser) {
        this.presenter.onSeekBarProgressChanged(seekBar, i, fromUser);
    }

    @Override
    public final void onStartTrackingTouch(CastSeekBar seekBar) {
        this.presenter.onSeekBarStartTrackingTouch(seekBar);
    }

    @Override
    public final void onStopTrackingTouch(CastSeekBar seekBar) {
        this.presenter.onSeekBarStopTrackingTouch(seekBar);
    }

}
