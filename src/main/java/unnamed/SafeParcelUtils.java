/*
 * Converts SafeParcelable objects to and from raw Parcel bytes and stores those bytes in Intent
 * extras, Bundles or Base64 strings. marshall and unmarshall handle single objects. marshallList
 * and unmarshallList handle a whole list as one byte array written with Parcel.writeTypedList. The
 * deprecated Serialized variants instead store an ArrayList of per-object byte arrays through Java
 * serialization. A reader must use its writer's format: bytes from putParcelableList are read with
 * getParcelableArrayListFromBundle, and a list from putParcelableListSerialized with
 * getParcelableArrayListSerialized.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class SafeParcelUtils {
    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T unmarshall(@NonNull byte[] bytes, @NonNull Parcelable.Creator<T> creator) {
        ActionDispatcher.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        // Parcel.unmarshall leaves the data position after the copied bytes, so it is reset to 0
        // before the creator reads.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        // marshall writes the object with no presence marker, so the creator reads its fields
        // straight from position 0; bytes in another layout will not decode here.
        T parcelable = creator.createFromParcel(parcel);
        parcel.recycle();
        return parcelable;
    }

    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> T getParcelableFromIntent(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(key);
        // A missing extra gives null instead of an exception.
        return bytes == null ? null : unmarshall(bytes, creator);
    }

    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T decodeParcelable(@NonNull String encoded, @NonNull Parcelable.Creator<T> creator) {
        // Expects output of encodeParcelable, which Base64-encodes the bytes from marshall.
        return unmarshall(Base64Util.decode(encoded), creator);
    }

    @Nullable
    @Deprecated
    public static <T extends SafeParcelable> ArrayList<T> getParcelableArrayListSerialized(@NonNull Bundle bundle, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // Expects a list whose items are byte arrays from marshall; any other element type fails
        // at the byte[] cast, and a missing key returns null.
        ArrayList serialized = (ArrayList)bundle.getSerializable(key);
        if (serialized == null) {
            return null;
        } else {
            // The result keeps the input order and size, one decoded object per byte array.
            ArrayList result = new ArrayList(serialized.size());
            int index = 0;

            for(int size = serialized.size(); index < size; ++index) {
                result.add(unmarshall((byte[])serialized.get(index), creator));
            }

            return result;
        }
    }

    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getParcelableArrayListFromBundle(@NonNull Bundle bundle, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        return unmarshallList(bundle.getByteArray(key), creator);
    }

    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> unmarshallList(@Nullable byte[] bytes, @NonNull Parcelable.Creator<T> creator) {
        // null means the key or extra was absent; an empty list written by marshallList still
        // yields an empty ArrayList.
        if (bytes == null) {
            return null;
        } else {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);

            ArrayList<T> result;
            try {
                result = new ArrayList<>();
                // readTypedList reads back the count and the marked items that writeTypedList
                // produced in marshallList.
                parcel.readTypedList(result, creator);
            } finally {
                parcel.recycle();
            }

            return result;
        }
    }

    @Nullable
    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getParcelableArrayListFromIntentSerialized(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        ArrayList serialized = (ArrayList)intent.getSerializableExtra(key);
        if (serialized == null) {
            return null;
        } else {
            ArrayList result = new ArrayList(serialized.size());
            int index = 0;

            for(int size = serialized.size(); index < size; ++index) {
                result.add(unmarshall((byte[])serialized.get(index), creator));
            }

            return result;
        }
    }

    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getParcelableArrayListFromIntent(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        return unmarshallList(intent.getByteArrayExtra(key), creator);
    }

    @Deprecated
    public static <T extends SafeParcelable> void putParcelableListSerialized(@NonNull Iterable<T> parcelables, @NonNull Bundle bundle, @NonNull String key) {
        ArrayList list = new ArrayList();
        Iterator<T> iterator = parcelables.iterator();

        while(iterator.hasNext()) {
            T parcelable = iterator.next();
            // Each element is marshalled on its own, so the matching readers unmarshall each array
            // separately.
            list.add(marshall(parcelable));
        }

        bundle.putSerializable(key, list);
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putParcelableList(@NonNull Iterable<T> parcelables, @NonNull Bundle bundle, @NonNull String key) {
        bundle.putByteArray(key, marshallList(parcelables));
    }

    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> byte[] marshallList(@NonNull Iterable<T> parcelables) {
        Parcel parcel = Parcel.obtain();

        byte[] bytes;
        try {
            // writeTypedList writes the element count, then each element with a presence marker.
            parcel.writeTypedList(ImmutableList2.copyOf(parcelables));
            bytes = parcel.marshall();
        } finally {
            parcel.recycle();
        }

        return bytes;
    }

    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> void putParcelableListExtraSerialized(@NonNull Iterable<T> parcelables, @NonNull Intent intent, @NonNull String key) {
        ArrayList list = new ArrayList();
        Iterator<T> iterator = parcelables.iterator();

        while(iterator.hasNext()) {
            T parcelable = iterator.next();
            list.add(marshall(parcelable));
        }

        intent.putExtra(key, list);
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putParcelableListExtra(@NonNull Iterable<T> parcelables, @NonNull Intent intent, @NonNull String key) {
        intent.putExtra(key, marshallList(parcelables));
    }

    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> byte[] marshall(@NonNull T parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putParcelableExtra(@NonNull T parcelable, @NonNull Intent intent, @NonNull String key) {
        // Stores the bytes rather than the Parcelable itself; read them back with
        // getParcelableFromIntent and the same creator.
        intent.putExtra(key, marshall(parcelable));
    }

    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> String encodeParcelable(@NonNull T parcelable) {
        return Base64Util.encode(marshall(parcelable));
    }
}
