/*
 * Wraps a short array as a read-only collection of UnsignedShort values. Each instance method
 * hands off to a static helper that works on the raw array, values are boxed only when iterated,
 * and every collection mutator throws UnsupportedOperationException. The array is kept by
 * reference, so writes through setElement or the public storage field show up in the collection.
 * Equality is by array identity, while hashing and toString use the contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/* compiled from: UShortArray.kt */
@ValueClass
@UnsignedTypesApi
@SourceDebugExtension("SMAP\nUShortArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n*L\n58#1:83,3\n*E\n")
@SinceKotlin(version = "1.3")
public final class ReadOnlyShortArray implements Collection, IteratorMarker {

    /**
     * This is the same array the caller passed in, not a copy, so changes to it are seen by every
     * method.
     */
    @NotNull
    public final short[] storage;

    @PublishedApi
    public ReadOnlyShortArray(short[] sArr) {
        this.storage = sArr;
    }

    public final short[] getStorage() {
        return this.storage;
    }

    public static final ReadOnlyShortArray box(short[] sArr) {
        return new ReadOnlyShortArray(sArr);
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    @NotNull
    public Iterator<UnsignedShort> iterator() {
        // Each call starts a new iterator at index 0 over the shared array.
        return storageIterator(this.storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArrays.toArray(this, array);
    }

    public int getSize() {
        return storageLength(this.storage);
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArrays.toArray(this);
    }

    @Override
    public final boolean contains(Object obj) {
        // Only boxed UnsignedShort values can match; a plain Short or Integer with the same bits
        // returns false.
        if (!(obj instanceof UnsignedShort)) {
            return false;
        }
        return containsValue(((UnsignedShort) obj).unboxImpl());
    }

    @Override
    public boolean containsAll(@NotNull Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return storageContainsAll(this.storage, collection);
    }

    @Override
    public String toString() {
        return storageToString(this.storage);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal only when they hold the very same array object, because areEqual
        // falls back to the array's own equals, which compares identity; two arrays with equal
        // contents do not match.
        return storageEqualsObject(this.storage, obj);
    }

    public boolean addValue(short s) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int hashCode() {
        // Content-based, so wrappers of the same array always hash alike, which stays consistent
        // with the identity-based equals.
        return storageHashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isStorageEmpty(this.storage);
    }

    public boolean containsValue(short s) {
        return storageContains(this.storage, s);
    }

    public static int storageHashCode(short[] sArr) {
        return Arrays.hashCode(sArr);
    }

    public static boolean storageEqualsObject(short[] sArr, Object obj) {
        // Any other type, including a raw short array, is never equal.
        if (!(obj instanceof ReadOnlyShortArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(sArr, ((ReadOnlyShortArray) obj).getStorage())) {
            return false;
        }
        return true;
    }

    public static final boolean storageEquals(short[] storage, short[] other) {
        return Intrinsics.areEqual(storage, other);
    }

    public static String storageToString(short[] sArr) {
        return "UShortArray(storage=" + Arrays.toString(sArr) + ")";
    }

    public static boolean isStorageEmpty(short[] sArr) {
        return sArr.length == 0;
    }

    @NotNull
    public static short[] withSize(int size) {
        // The new array is zero-filled, so every element reads as 0 until it is set.
        return requireStorage(new short[size]);
    }

    @PublishedApi
    @NotNull
    public static short[] requireStorage(@NotNull short[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static final short getElement(short[] storage, int index) {
        // There is no bounds check beyond the array's own, so an index outside 0 to length-1
        // throws ArrayIndexOutOfBoundsException.
        return UnsignedShort.constructorImpl(storage[index]);
    }

    public static int storageLength(short[] sArr) {
        return sArr.length;
    }

    @PublishedApi
    public static void getStorageAnnotations() {
    }

    public static final void setElement(short[] storage, int index, short value) {
        // Writes straight into the array, bypassing the read-only collection methods; any wrapper
        // over this array sees the change.
        storage[index] = value;
    }

    @NotNull
    public static Iterator<UnsignedShort> storageIterator(short[] sArr) {
        return new ShortArrayIterator(sArr);
    }

    public static boolean storageContains(short[] sArr, short s) {
        return ArrayIterables.contains(sArr, s);
    }

    public static boolean storageContainsAll(short[] sArr, @NotNull Collection<UnsignedShort> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty argument is contained trivially, as the Collection contract requires.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object obj : collection) {
            // Stops at the first element that is either not an UnsignedShort or not found in the
            // array.
            if (obj instanceof UnsignedShort && ArrayIterables.contains(sArr, ((UnsignedShort) obj).unboxImpl())) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Iterator over the shared array; index is the next position to read and only moves forward.
     */
    public static final class ShortArrayIterator implements Iterator, IteratorMarker {

        @NotNull
        public final short[] storage;

        /**
         * Starts at 0 and equals storage.length once the iterator is exhausted.
         */
        public int index;

        public ShortArrayIterator(@NotNull short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.storage = array;
        }

        public short nextShort() {
            int i = this.index;
            short[] sArr = this.storage;
            // Past the end it throws with the current index as the message, for example "3" for a
            // three-element array, and leaves index unchanged.
            if (i < sArr.length) {
                this.index = i + 1;
                return UnsignedShort.constructorImpl(sArr[i]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public Object next() {
            // Boxes each value as it is handed out; nextShort gives the unboxed value instead.
            return UnsignedShort.boxImpl(nextShort());
        }

        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }
    }

}
