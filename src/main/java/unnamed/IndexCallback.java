/*
 * Callback that receives a new index, plus a listener type that is handed such a callback.
 */
package unnamed;

public interface IndexCallback {
    void onIndexChanged(int newIndex);

    interface IndexCallbackListener {
        void onCallback(IndexCallback onIndexChanged);
    }
}
