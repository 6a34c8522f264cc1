/*
 * Contract for subscribing Subscriber2 instances to events of a given class, optionally with an
 * Executor, and for removing them.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus2 {
    
    
    <T> void register(Class<T> cls, Subscriber2<? super T> subscriber);

    
    
    <T> void register(Class<T> cls, Executor executor, Subscriber2<? super T> subscriber);

    
    <T> void unregister(Class<T> cls, Subscriber2<? super T> subscriber);
}
