/*
 * Weak reference that registers with the queue held by a CleanupReferenceQueue; creating one also
 * calls that queue's cleanUp.
 */
package unnamed;

import java.lang.ref.WeakReference;

@TypeMarker
@EmulationMarker
@EmulatedField
public abstract class CleanupWeakReference<T> extends WeakReference<T> implements CleanupReference {
    public CleanupWeakReference(@Lazy2 T referent, CleanupReferenceQueue referenceQueue) {
        super(referent, referenceQueue.queue);
        referenceQueue.cleanUp();
    }
}
