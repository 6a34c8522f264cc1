/*
 * Tracks Request4 objects and pauses, resumes and restarts them as a group. allRequests holds weak
 * keys, so a request nobody else references can drop out of it. deferredRequests keeps strong
 * references to requests held back while paused. isPaused decides whether runRequest and
 * restartFailedRequests call j() at once or defer.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RequestTracker {
  public static final String TAG = "RequestTracker";
  public final Set<Request4> allRequests =
      Collections.newSetFromMap(new WeakHashMap<Request4, Boolean>());

  public final Set<Request4> deferredRequests = new HashSet<>();
  public boolean isPaused;

  @Ri4
  public void addRequest(Request4 request) {
    allRequests.add(request);
  }

  public boolean removeRequest(@Nullable Request4 request) {
    // A null request counts as removed.
    if (request == null) {
      return true;
    }
    // Both sets are checked with no short circuit, so a request held in both is removed from both.
    // clear() runs only if the request was in either set.
    boolean isOwnedByUs = allRequests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = deferredRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
    }
    return isOwnedByUs;
  }

  public void clearRequests() {
    for (Request4 request : ac4.l(allRequests)) {
      removeRequest(request);
    }
    deferredRequests.clear();
  }

  public boolean isPausedState() {
    return isPaused;
  }

  public void pauseAndClearRequests() {
    isPaused = true;
    // Unlike pauseRunningRequests, this clears matching requests instead of calling pause(), and
    // it also takes those where g() is true.
    for (Request4 request : ac4.l(allRequests)) {
      if (request.isRunning() || request.g()) {
        request.clear();
        deferredRequests.add(request);
      }
    }
  }

  public void pauseRunningRequests() {
    isPaused = true;
    for (Request4 request : ac4.l(allRequests)) {
      if (request.isRunning()) {

        request.pause();
        deferredRequests.add(request);
      }
    }
  }

  public void restartFailedRequests() {
    for (Request4 r : ac4.l(allRequests)) {
      // Only requests where neither g() nor e() holds are cleared and rerun; while paused, they
      // wait in deferredRequests instead.
      if (!r.g() && !r.e()) {
        r.clear();
        if (!isPaused) {
          r.j();
        } else {
          deferredRequests.add(r);
        }
      }
    }
  }

  public void resumeRequests() {
    isPaused = false;
    for (Request4 request : ac4.l(allRequests)) {

      if (!request.g() && !request.isRunning()) {
        request.j();
      }
    }
    deferredRequests.clear();
  }

  public void runRequest(@NonNull Request4 request) {
    allRequests.add(request);
    if (!isPaused) {
      request.j();
    } else {
      // A paused request is cleared and parked. Because it stays in allRequests, resumeRequests
      // later calls j() on it if neither g() nor isRunning() holds.
      request.clear();
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "Paused, delaying request");
      }
      deferredRequests.add(request);
    }
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + allRequests.size() + ", isPaused=" + isPaused + "}";
  }
}
