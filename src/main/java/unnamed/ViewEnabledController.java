package unnamed;

import android.view.View;

/**
 * Enables the given view while bound and disables it while unbound.
 */
public final class ViewEnabledController extends CastSlotBinder {

    public final View view;

    /** Creates a controller for the given view, which starts out disabled. */
    public ViewEnabledController(View view) {
        this.view = view;
        view.setEnabled(false);
    }

    @Override
    public final void bind(zG castSession) {
        super.bind(castSession);
        view.setEnabled(true);
    }

    @Override
    public final void unbind() {
        view.setEnabled(false);
        super.unbind();
    }
}
