/*
 * Forwards every click to the handler after casting the clicked view to ImageView, so it must be
 * attached only to image views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ArtworkClickListener implements View.OnClickListener {

    public final ArtworkClickHandler presenter;

    public ArtworkClickListener(ArtworkClickHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.handleArtworkClick((ImageView) view);
    }
}
