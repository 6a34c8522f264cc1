/*
 * onStateReached calls e() on resultSubject with the entry's id and returns true only when the
 * entry is registered, unregistered or not generated, and returns false in every other state.
 * onException always returns false.
 */
package unnamed;

public class ResultSubjectCallback implements EntryStateListener {
    public final Observable<String> resultSubject;

    public ResultSubjectCallback(Observable<String> resultSubject) {
        this.resultSubject = resultSubject;
    }

    @Override
    public boolean onException(Exception remoteException) {
        return false;
    }

    @Override
    public boolean onStateReached(CacheEntry entry) {
        if (!entry.isRegistered() && !entry.isUnregistered() && !entry.isNotGenerated()) {
            return false;
        }
        resultSubject.e(entry.getId());
        return true;
    }
}
