/*
 * Adapts untyped callbacks to a TypedListener for one item class. Each callback passes the
 * incoming i81 object through cq2.f1, casts the result to TypedItem, and forwards it with its
 * extra argument only when it is an instance of targetClass and a listener is set. Items of other
 * types, and any call while the listener is null, are dropped without error. getWrappedListener
 * hands the listener back through cq2.a6.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

public final class TypedListenerStub<T extends TypedItem> extends ListenerStub {
  /**
   * May be null; each callback checks it before forwarding, so a stub built with null accepts
   * calls and does nothing.
   */
  @Nullable public final TypedListener<T> listener;

  /**
   * Drives both the filter and the cast: isInstance also accepts subclasses, so subtypes of T are
   * delivered, while a null result from f1 fails isInstance and is dropped.
   */
  public final Class<T> targetClass;

  public TypedListenerStub(TypedListener<T> listener, Class<T> targetClass) {
    this.listener = listener;
    this.targetClass = targetClass;
  }

  @Override
  public final void onCreated(i81 object) throws RemoteException {
    // This cast happens before the class check, so it throws ClassCastException if f1 returns
    // something that is not a TypedItem.
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      // The cast cannot fail here, because isInstance has just passed.
      listener.onCreated(targetClass.cast(typedItem));
    }
  }

  @Override
  public final void onUpdated(i81 object, boolean changed) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onUpdated(targetClass.cast(typedItem), changed);
    }
  }

  @Override
  public final void onProgress(i81 object, int progress) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onProgress(targetClass.cast(typedItem), progress);
    }
  }

  @Override
  public final void onDeleted(i81 object) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onDeleted(targetClass.cast(typedItem));
    }
  }

  @Override
  public final void onError(i81 object, String errorMessage) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onError(targetClass.cast(typedItem), errorMessage);
    }
  }

  @Override
  public final void onStatus(i81 object, int status) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onStatus(targetClass.cast(typedItem), status);
    }
  }

  @Override
  public final void onCode(i81 object, int code) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onCode(targetClass.cast(typedItem), code);
    }
  }

  @Override
  public final void onMessage(i81 object, String message) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onMessage(targetClass.cast(typedItem), message);
    }
  }

  @Override
  public final void onStateChanged(i81 object, int state) throws RemoteException {
    TypedItem typedItem = (TypedItem) cq2.f1(object);
    if (targetClass.isInstance(typedItem) && listener != null) {
      listener.onStateChanged(targetClass.cast(typedItem), state);
    }
  }

  @Override
  public final i81 getWrappedListener() {
    // The listener is passed as it is, so a null listener reaches a6 as null.
    return cq2.a6(listener);
  }
}
