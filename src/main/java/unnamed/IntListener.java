/*
 * Callback that receives a single int value on each call.
 */
package unnamed;

public interface IntListener {
    void onValue(int value);
}
