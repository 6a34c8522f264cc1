/*
 * Event carrying an action name and, for a set-display action, the surface holder that output
 * should be shown on. The two factory methods are the usual way to build one, so that the name and
 * the holder stay consistent.
 */
package unnamed;

import android.view.SurfaceHolder;

public class AudioActionEvent {

    public static String SET_DISPLAY_ACTION = "SET_DISPLAY";
    public static String REMOVE_DISPLAY_ACTION = "REMOVE_DISPLAY";

    public String name;
    public SurfaceHolder surfaceHolder;

    public AudioActionEvent(String name) {
        this.name = name;
    }

    public static AudioActionEvent createRemoveDisplayEvent() {
        AudioActionEvent removeDisplayEvent = new AudioActionEvent(REMOVE_DISPLAY_ACTION);
        // The remove event always carries a null holder.
        removeDisplayEvent.setSurfaceHolder(null);
        return removeDisplayEvent;
    }

    public static AudioActionEvent createSetDisplayEvent(SurfaceHolder surfaceHolder) {
        AudioActionEvent setDisplayEvent = new AudioActionEvent(SET_DISPLAY_ACTION);
        setDisplayEvent.setSurfaceHolder(surfaceHolder);
        return setDisplayEvent;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public String toString() {
        // Only the name is printed; the surface holder is left out.
        return "AudioActionEvent{" +
                "name='" + name + '\'' +
                '}';
    }
}
