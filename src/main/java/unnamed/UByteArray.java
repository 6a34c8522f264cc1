/*
 * Collection of UByte values over a byte array that rejects every Collection mutation with
 * UnsupportedOperationException. Most read methods delegate to a static helper that takes the raw
 * array, so code holding only the array and code holding the wrapper share the same logic. The
 * constructor keeps the array it is given rather than copying it. Writes made through the static
 * set or by the caller therefore show up in the collection and in running iterators.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
@JvmInline
@SourceDebugExtension({"SMAP\nUByteArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UByteArray.kt\nkotlin/UByteArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UByteArray.kt\nkotlin/UByteArray\n*L\n58#1:83,3\n*E\n"})
public final class UByteArray implements Collection, IteratorMarker {

    // The backing bytes, which equals compares and hashCode hashes.
    @NonNull
    public final byte[] storage;

    @RangeOpMarker
    public UByteArray(byte[] bArr) {
        this.storage = bArr;
    }

    public static final UByteArray box(byte[] bArr) {
        return new UByteArray(bArr);
    }

    public static final boolean contentEquals(byte[] bArr, byte[] bArr2) {
        return Intrinsics.areEqual(bArr, bArr2);
    }

    @NonNull
    public static byte[] createStorage(int i) {
        // Zero-filled array of length i; a negative i throws NegativeArraySizeException.
        return validateStorage(new byte[i]);
    }

    // True only when obj is a UByteArray holding the very same array, because areEqual on arrays
    // falls back to Object.equals, which compares identity; two wrappers over separate arrays with
    // equal bytes are not equal.
    public static boolean equalsImpl(byte[] bArr, Object obj) {
        if (!(obj instanceof UByteArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(bArr, ((UByteArray) obj).getStorage())) {
            return false;
        }
        return true;
    }

    public static final byte get(byte[] bArr, int i) {
        // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
        return UByte.create(bArr[i]);
    }

    public static int getSize(byte[] bArr) {
        return bArr.length;
    }

    // A content-based hash, which stays consistent with equalsImpl because the same array always
    // has the same content.
    public static int hashCode(byte[] bArr) {
        return Arrays.hashCode(bArr);
    }

    @RangeOpMarker
    public static void init() {
    }

    public static boolean isEmpty(byte[] bArr) {
        if (bArr.length != 0) {
            return false;
        }
        return true;
    }

    @NonNull
    public static Iterator<UByte> iterator(byte[] bArr) {
        return new ElementIterator(bArr);
    }

    public static final void set(byte[] bArr, int i, byte b) {
        // Writes straight into the array, the one mutating helper here, bypassing the read-only
        // Collection methods.
        bArr[i] = b;
    }

    public static String toString(byte[] bArr) {
        return "UByteArray(storage=" + Arrays.toString(bArr) + ")";
    }

    public static boolean containsImpl(byte[] bArr, byte b) {
        return ArrayFunctions.contains(bArr, b);
    }

    public static boolean containsAllImpl(byte[] bArr, @NonNull Collection<UByte> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Empty input counts as contained in any array, including an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        // Every element has to be a UByte stored in the array
        for (Object element : elements) {
            // A non-UByte element makes the result false; duplicates are not counted, so storage
            // {1, 2} contains all of [2, 2].
            if (!(element instanceof UByte) || !ArrayFunctions.contains(bArr, ((UByte) element).unbox())) {
                return false;
            }
        }
        return true;
    }

    public int getSize() {
        return getSize(this.storage);
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addByte(byte b) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Any object other than a UByte, including null, is not contained.
        if (!(obj instanceof UByte)) {
            return false;
        }
        return containsByte(((UByte) obj).unbox());
    }

    @Override // java.util.Collection
    public boolean containsAll(@NonNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(this.storage, elements);
    }

    public boolean containsByte(byte b) {
        return containsImpl(this.storage, b);
    }

    @Override // java.util.Collection
    public boolean equals(Object obj) {
        return equalsImpl(this.storage, obj);
    }

    public final byte[] getStorage() {
        return this.storage;
    }

    @Override // java.util.Collection
    public int hashCode() {
        return hashCode(this.storage);
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return isEmpty(this.storage);
    }

    @Override // java.util.Collection, java.lang.Iterable
    @NonNull
    public Iterator<UByte> iterator() {
        return iterator(this.storage);
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public int size() {
        return getSize();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return CollectionToArrays.toArray(this);
    }

    @Override
    public String toString() {
        return toString(this.storage);
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArrays.toArray(this, array);
    }

    @RangeOpMarker
    @NonNull
    public static byte[] validateStorage(@NonNull byte[] bArr) {
        // Only checks for null and returns the same array, without copying it.
        Intrinsics.checkNotNullParameter(bArr, "storage");
        return bArr;
    }

    // Walks the array from index 0 and holds that same array, so later writes to it are seen by
    // the iterator.
    public static final class ElementIterator implements Iterator, IteratorMarker {
        public int index;
        @NonNull
        public final byte[] array;

        public ElementIterator(@NonNull byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public byte nextByte() {
            int i = index;
            byte[] bytes = array;
            // Past the end it throws NoSuchElementException, with the current index as the
            // message.
            if (i >= bytes.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            index = i + 1;
            return UByte.create(bytes[i]);
        }

        @Override
        public boolean hasNext() {
            return index < array.length;
        }

        @Override
        public Object next() {
            // Boxes the byte into a UByte object for callers using the plain Iterator API.
            return UByte.box(nextByte());
        }

        @Override
        public void remove() {
            // Removal is unsupported, like every other mutator.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
