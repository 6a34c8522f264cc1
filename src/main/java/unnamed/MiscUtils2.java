/*
 * Static helpers: one resolves a google_app_id value with a fallback, one deep-copies an object by
 * Java serialization, and one looks a key up in parallel arrays.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class MiscUtils2 {
    // The second argument is not used
    public static String getGoogleAppId(Context context, String ignoredArgument, String str) {
        ActionDispatcher.r(context);
        // TextUtils.isEmpty is true for both null and "", so either makes q95.a(context) supply
        // the value used in place of str.
        return q95.b("google_app_id", context.getResources(), TextUtils.isEmpty(str) ? q95.a(context) : str);
    }

    /**
     * Writes the object to a byte array and reads it back, giving a new object graph. Returns null
     * for null input, for a graph with a non-Serializable part (NotSerializableException is an
     * IOException), and for any other IOException or ClassNotFoundException.
     */
    public static Object deepCopy(Object obj) {
        if (obj == null) {
            return null;
        }
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            Object readObject;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(obj);
                objectOutputStream.flush();
                objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                readObject = objectInputStream.readObject();
            } catch (Throwable th) {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                throw th;
            }
            objectOutputStream.close();
            objectInputStream.close();
            return readObject;
        } catch (IOException | ClassNotFoundException unused) {
            return null;
        }
    }

    /**
     * Keys and values are matched by index; only the first min(length) pairs are checked, the
     * first match wins, and a null key matches a null entry. For example, "b" with keys {"a","b"}
     * and values {"1","2"} gives "2", but with values {"1"} it gives null.
     */
    public static String lookupByKey(String str, String[] strArr, String[] strArr2) {
        ActionDispatcher.r(strArr);
        ActionDispatcher.r(strArr2);
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            if (str == null && strArr[i] == null) {
                return strArr2[i];
            }
            if (str != null && str.equals(strArr[i])) {
                return strArr2[i];
            }
        }
        return null;
    }
}
