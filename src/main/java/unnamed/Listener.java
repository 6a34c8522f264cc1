package unnamed;

/**
 * Object that receives notifications.
 */
public abstract class Listener {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Class Fields

    /**
     * Shared limit, 100 by default.
     */
    public volatile static int limit = 100;


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Interface Methods

    /**
     * Receives the given object.
     *
     * @param result the object passed to the listener
     */
    public abstract void onEvent(Object result);


}
