/*
 * Wraps the start, end and offset animations of a TrimPath for one layer and relays their updates.
 * The constructor copies the name, hidden flag and mode from the TrimPath, creates the three
 * animations, hands each to the layer and then subscribes itself to all three. A change in any of
 * them reaches onValueChanged, which forwards it to every listener added through addListener;
 * setContents does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimatedShapeStyle implements ShapeContent, Engine.Listener {
    public final List<Engine.Listener> listeners;
    public final Engine<?, Float> startAnimation;
    public final Engine<?, Float> endAnimation;
    public final Engine<?, Float> offsetAnimation;

    public final String name;
    public final boolean hidden;
    public final TrimPath.Type mode;

    public AnimatedShapeStyle(Layer layer, TrimPath shapeTrimPath) {
        this.listeners = new ArrayList<>();
        this.name = shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.mode = shapeTrimPath.getType();
        this.startAnimation = shapeTrimPath.getStart().createAnimation();
        this.endAnimation = shapeTrimPath.getEnd().createAnimation();
        this.offsetAnimation = shapeTrimPath.getOffset().createAnimation();

        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);

        // The same instance listens to all three animations, so a change in any one of them
        // triggers a single onValueChanged.
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Listeners are called in the order they were added, and a listener added during this loop
        // is also reached because size() is read again on each pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {

    }

    public void addListener(Engine.Listener listener) {
        listeners.add(listener);
    }

    public Engine<?, Float> getEndAnimation() {
        return endAnimation;
    }

    @Override
    public String getName() {
        return name;
    }

    public Engine<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }

    public Engine<?, Float> getStartAnimation() {
        return startAnimation;
    }

    public TrimPath.Type getMode() {
        return mode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
