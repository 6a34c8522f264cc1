/*
 * Runs two requests as primary and fallback: begin starts only the first, and if the first fails
 * the coordinator marks it FAILED and starts the second. Each child's state is held in firstState
 * or nextState under requestLock. Permission checks also consult the parent coordinator. The
 * second request's failure is forwarded upward, and so is any success. setRequests must run before
 * begin, clear or isAnyResourceSet, because those methods call into both children directly.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * 實作縮圖的request最佳化
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request4 {

  @Nullable
  public final RequestCoordinator parentCoordinator; // 關聯的爸爸定位器(不存在: main request coordinator)
  /**
   * Every state read or write and every call into a child runs inside synchronized(requestLock),
   * except in setRequests and isEquivalentTo.
   */
  public final Object requestLock; // 執行同步機制的lock
  /**
   * Marked volatile because setRequests writes both fields without taking requestLock.
   */
  public volatile Request4 firstRequest;
  public volatile Request4 nextRequest;
  @GuardedBy("requestLock")
  public RequestCoordinator.RequestState firstState;
  @GuardedBy("requestLock")
  public RequestCoordinator.RequestState nextState;

  public ThumbnailRequestCoordinator(
      Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
    this.firstState = RequestCoordinator.RequestState.CLEARED;
    this.nextState = RequestCoordinator.RequestState.CLEARED;
    this.requestLock = requestLock;
    this.parentCoordinator = parentCoordinator;
  }

  /**
   * 設置這2個縮圖的request(first, next)
   */
  public void setRequests(Request4 first, Request4 thumb) {
    this.firstRequest = first;
    this.nextRequest = thumb;
  }

  @Override // Request4
  public void begin() {
    synchronized(requestLock) {
      // Calling begin again while the first request is RUNNING does nothing. From any other state,
      // including PAUSED or FAILED, the first request restarts, and nextState is left as it was.
      if (firstState != RequestCoordinator.RequestState.RUNNING) {
        firstState = RequestCoordinator.RequestState.RUNNING;
        firstRequest.begin();
      }
    }
  }

  @Override // Request4
  public void clear() {
    synchronized(requestLock) {
      // The first request is cleared unconditionally. The second is cleared only if it ever left
      // CLEARED, so a fallback that never started gets no clear call.
      firstState = RequestCoordinator.RequestState.CLEARED;
      firstRequest.clear();

      if (nextState != RequestCoordinator.RequestState.CLEARED) {
        nextState = RequestCoordinator.RequestState.CLEARED;
        nextRequest.clear();
      }
    }
  }

  @Override // Request4
  public void pause() {
    synchronized(requestLock) {
      // Only RUNNING requests are paused. A later begin resumes just the first, so a paused second
      // request stays PAUSED.
      if (firstState == RequestCoordinator.RequestState.RUNNING) {
        firstState = RequestCoordinator.RequestState.PAUSED;
        firstRequest.pause();
      }
      if (nextState == RequestCoordinator.RequestState.RUNNING) {
        nextState = RequestCoordinator.RequestState.PAUSED;
        nextRequest.pause();
      }
    }
  }

  @Override // Request4
  public boolean isRunning() {
    synchronized(requestLock) {
      return firstState == RequestCoordinator.RequestState.RUNNING || nextState == RequestCoordinator.RequestState.RUNNING;
    }
  }

  @Override // Request4
  public boolean isComplete() {
    synchronized(requestLock) {
      return firstState == RequestCoordinator.RequestState.SUCCESS || nextState == RequestCoordinator.RequestState.SUCCESS;
    }
  }

  @Override // Request4
  public boolean isCleared() {
    synchronized(requestLock) {
      return firstState == RequestCoordinator.RequestState.CLEARED && nextState == RequestCoordinator.RequestState.CLEARED;
    }
  }

  @Override // Request4
  public boolean isAnyResourceSet() {
    synchronized(requestLock) {
      return firstRequest.isAnyResourceSet() || nextRequest.isAnyResourceSet();
    }
  }

  @Override // RequestCoordinator
  public boolean canNotifyCleared(Request4 request) {
    synchronized (requestLock) {
      // Only the first request may report being cleared, and only when the parent, if any, agrees.
      return parentCanNotifyCleared() && request.equals(firstRequest);
    }
  }

  @Override // RequestCoordinator
  public boolean canSetImage(Request4 request) {
    synchronized (requestLock) {
      // Either child may set an image whenever the parent, if any, allows it.
      return parentCanSetImage();
    }
  }

  @Override // RequestCoordinator
  public boolean canNotifyStatusChanged(Request4 request) {
    synchronized (requestLock) {
      return parentCanNotifyStatusChanged() && isAllowed(request);
    }
  }

  @GuardedBy("requestLock")
  public final boolean isAllowed(Request4 request) {
    // Example: while the first request is RUNNING, only it may report status. Once it has FAILED,
    // the second may report only after reaching SUCCESS or FAILED, so it stays silent while
    // RUNNING.
    if (firstState != RequestCoordinator.RequestState.FAILED) {
      return request.equals(firstRequest); // 檢查request是否為相等的
    } else {
      return request.equals(nextRequest)
          && (nextState == RequestCoordinator.RequestState.SUCCESS || nextState == RequestCoordinator.RequestState.FAILED); // 這邊的第一個request承載失敗，只好在下一個request檢查了
    }
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyCleared() {
    // A null parent marks this coordinator as the root, so all three parent checks then return
    // true.
    return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyStatusChanged() {
    return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanSetImage() {
    return parentCoordinator == null || parentCoordinator.canSetImage(this);
  }

  @Override // RequestCoordinator
  public void onRequestFailed(Request4 request) {
    synchronized(requestLock) {
      // A failure of the second request is final: it is marked FAILED and passed to the parent,
      // and firstState is not touched.
      if (request.equals(nextRequest)) {
        nextState = RequestCoordinator.RequestState.FAILED;
        if (parentCoordinator != null) {
          parentCoordinator.onRequestFailed(this);
        }
        return;
      }

      // Any other failing request counts as the first. Trace: after begin, the first request
      // fails, so firstState becomes FAILED and the second begins with nextState RUNNING. The
      // parent hears nothing until the second request ends.
      firstState = RequestCoordinator.RequestState.FAILED;

      if (nextState != RequestCoordinator.RequestState.RUNNING) {
        nextState = RequestCoordinator.RequestState.RUNNING;
        nextRequest.begin();
      }
    }
  }

  @Override // RequestCoordinator
  public void onRequestSuccess(Request4 request) {
    synchronized(requestLock) {
      // Success of either child is forwarded to the parent, even for a request that matches
      // neither field.
      if (request.equals(firstRequest)) {
        firstState = RequestCoordinator.RequestState.SUCCESS;
      } else if (request.equals(nextRequest)) {
        nextState = RequestCoordinator.RequestState.SUCCESS;
      }
      if (parentCoordinator != null) {
        parentCoordinator.onRequestSuccess(this);
      }
    }
  }

  @Override // RequestCoordinator
  public RequestCoordinator getRoot() {
    synchronized(requestLock) {
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  @Override // Request4
  public boolean isEquivalentTo(Request4 other) {
    if (!(other instanceof ThumbnailRequestCoordinator)) {
      return false;
    } else {
      ThumbnailRequestCoordinator key = (ThumbnailRequestCoordinator) other;
      // This runs without requestLock. Two coordinators match only when both pairs of children are
      // equivalent, and a null argument or one of another type gives false.
      return firstRequest.isEquivalentTo(key.firstRequest) && nextRequest.isEquivalentTo(key.nextRequest);
    }
  }
}
