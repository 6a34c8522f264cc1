/*
 * Wraps an Acceptor as a Receiver by building an ObserverImpl around it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Observers {
    @NotNull
    public static final <T> Receiver<T> create(@NotNull Acceptor<? super T> observer) {
        return new ObserverImpl<>(observer);
    }
}
