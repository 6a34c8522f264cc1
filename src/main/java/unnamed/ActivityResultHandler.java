package unnamed;

import android.content.Intent;

/**
 * Interface class to be used to handler android's activity callback events
 */
public interface ActivityResultHandler {

    /**
     * Handles the result delivered to an activity.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The factory class use to create a new instance of ActivityResultHandler
     */
    public static class ActivityResultHandlerFactory {
        /**
         * Returns a new ActivityResultHandlerImpl on every call, so callers never share an
         * instance through this factory.
         */
        public static ActivityResultHandler create() {
            return new ActivityResultHandlerImpl();
        }
    }
}
