/*
 * Callback with two methods receiving informational and warning text.
 */
package unnamed;

public interface MessageListener {
    void onInfo(String message);

    void onWarning(String message);
}
