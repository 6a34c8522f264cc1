package unnamed;

import android.view.View;

/**
 * Forwards click events on views to an {@link ArtworkClickHandler}.
 */
public final class ViewClickForwarder implements View.OnClickListener {
    public final ArtworkClickHandler handler;

    public ViewClickForwarder(ArtworkClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.onViewClick(view);
    }
}
