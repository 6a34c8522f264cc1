/*
 * Resource wrapper around a playable drawable. Size and class come from the drawable, initialize
 * prepares its first frame for drawing, and recycle halts playback and then frees the drawable.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PlayableDrawableWrapper extends SimpleResource<PlayableDrawable> implements Initializable {
    public PlayableDrawableWrapper(PlayableDrawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {
        PlayableDrawable drawable = this.resource;
        // Playback is stopped before the drawable is recycled.
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public void initialize() {
        this.resource.getFirstFrame().prepareToDraw();
    }

    @Override
    @NonNull
    public Class<PlayableDrawable> getResourceClass() {
        return PlayableDrawable.class;
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }
}
