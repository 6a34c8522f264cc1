/*
 * Callback pair: one method for a plain message, one for a result string with a code and message.
 */
package unnamed;

public interface ResultListener3 {
    void onMessage(String message);

    void onResult(String result, int code, String message);
}
