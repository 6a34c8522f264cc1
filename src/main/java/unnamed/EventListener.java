/*
 * Callback interface that is given an event type string together with a PageListener.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EventListener {
    void onEvent(@NonNull String eventType, @NonNull PageListener paramBundle) ;
}
