/*
 * Reads typed values from a Bundle in a way that depends on the platform version. When SDK_INT is
 * 34 or higher, every getter delegates to the nested class, which calls the class-typed Bundle
 * overloads. Below 34, the untyped getters are used instead. For single values the result is
 * filtered with clazz.isInstance; lists and sparse arrays are cast as they are, without that
 * filter. Binder access is a plain pass-through.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.annotation.RequiresApi;

public final class BundleCompat {

  /**
   * Pass-through to Bundle.getBinder; the ReplaceWith annotation names the direct call to use
   * instead.
   */
  @ReplaceWith(expression = "bundle.getBinder(key)")
  @Deprecated
  public static IBinder getBinder(Bundle bundle, String key) {
    return bundle.getBinder(key);
  }

  @ReplaceWith(expression = "bundle.putBinder(key, binder)")
  @Deprecated
  public static void putBinder(Bundle bundle, String key, IBinder binder) {
    bundle.putBinder(key, binder);
  }

  /**
   * Thin wrappers over the Bundle getters that take a Class argument; the outer methods call them
   * only after an SDK_INT >= 34 check.
   */
  @RequiresApi(33)
  public static class BundleApi33Impl {

    public static <T extends Object> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
      return bundle.getParcelable(key, clazz);
    }

    public static <T extends Object> T[] getParcelableArray(Bundle bundle, String key,
        Class<T> clazz) {
      return bundle.getParcelableArray(key, clazz);
    }

    public static <T extends Object> ArrayList<T> getParcelableArrayList(Bundle bundle,
        String key, Class<? extends T> clazz) {
      return bundle.getParcelableArrayList(key, clazz);
    }

    public static <T extends Serializable> T getSerializable(Bundle bundle, String key,
        Class<T> clazz) {
      return bundle.getSerializable(key, clazz);
    }

    public static <T extends Object> SparseArray<T> getSparseParcelableArray(Bundle bundle,
        String key, Class<? extends T> clazz) {
      return bundle.getSparseParcelableArray(key, clazz);
    }
  }

  public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
    if (Build.VERSION.SDK_INT >= 34) {
      return BundleApi33Impl.getParcelable(bundle, key, clazz);
    }
    // The untyped getter returns null for a missing key, and isInstance(null) is false, so a
    // missing key gives null. A stored value of another type also gives null rather than throwing.
    Object object = bundle.getParcelable(key);
    if (clazz.isInstance(object)) {
      return clazz.cast(object);
    }
    return null;
  }

  @SuppressLint({"ArrayReturn", "NullableCollection"})
  public static Parcelable[] getParcelableArray(Bundle bundle, String key,
      Class<? extends Parcelable> clazz) {
    if (Build.VERSION.SDK_INT >= 34) {
      return BundleApi33Impl.getParcelableArray(bundle, key, clazz);
    } else {
      // The clazz argument is not used on this path; the stored array is returned as it is.
      return bundle.getParcelableArray(key);
    }
  }

  @SuppressLint({"ConcreteCollection", "NullableCollection"})
  public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key,
      Class<? extends T> clazz) {
    if (Build.VERSION.SDK_INT >= 34) {
      return BundleApi33Impl.getParcelableArrayList(bundle, key, clazz);
    } else {
      // The list is cast without checking its elements against clazz, so a mismatch surfaces only
      // when an element is read as T.
      return (ArrayList<T>) bundle.getParcelableArrayList(key);
    }
  }

  public static <T extends Serializable> T getSerializable(Bundle bundle, String key,
      Class<T> clazz) {
    if (Build.VERSION.SDK_INT >= 34) {
      return BundleApi33Impl.getSerializable(bundle, key, clazz);
    }
    // Same isInstance filter as getParcelable: asking for a String when the key holds an Integer
    // returns null.
    Object object = bundle.getSerializable(key);
    if (clazz.isInstance(object)) {
      return clazz.cast(object);
    }
    return null;
  }

  public static <T> SparseArray<T> getSparseParcelableArray(Bundle bundle, String key,
      Class<? extends T> clazz) {
    if (Build.VERSION.SDK_INT >= 34) {
      return BundleApi33Impl.getSparseParcelableArray(bundle, key, clazz);
    } else {
      // As with the list getter, elements are not checked against clazz on this path.
      return (SparseArray<T>) bundle.getSparseParcelableArray(key);
    }
  }
}
