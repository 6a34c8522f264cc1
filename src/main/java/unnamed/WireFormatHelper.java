/*
 * Static helpers for a tag-based binary encoding. The size calculators sum per-element sizes from
 * UX4 for lists of ints and longs, the write methods pass non-empty lists to a J75 writer, and the
 * merge methods combine B65 unknown-field sets. Tags are built by shifting the field number left
 * three bits. One G65 is created at class load and shared through getSchemaFactory.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class WireFormatHelper {
    public static final int defaultTag = 0;

    /**
     * Enum sizes use UX4.d, as int32 does, not UX4.c as unsigned 32-bit lists do. A y05 is read
     * through h(i); any other list goes through get(i).intValue(), which throws on a null element.
     */
    public static int computeEnumListSize(List<Integer> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof y05) {
            y05 intList = (y05) list;
            int i2 = 0;
            while (i < size) {
                i2 += UX4.d(intList.h(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += UX4.d(list.get(i).intValue());
            i++;
        }
        return i3;
    }

    public static int computeFieldSize(int i, Object obj, M45 schema) {
        // Example: field 5 gives tag 5 << 3 = 40.
        int tag = i << 3;
        // A J15 counts the tag, then the size of its length, then the length itself. Anything else
        // must be an O35 or the cast throws, and its body is sized by UX4.a.
        if (obj instanceof J15) {
            J15 lazyField = (J15) obj;
            int c = UX4.c(tag);
            int fieldSize = lazyField.a();
            return c + (UX4.c(fieldSize) + fieldSize);
        }
        return UX4.c(tag) + UX4.a((O35) obj, schema);
    }

    public static int computeFixed32ListDataSize(List<Integer> list) {
        // Payload only, with no tags: three elements take 12 bytes.
        return list.size() * 4;
    }

    public static int computeFixed32ListSize(int i, List<Integer> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        // Unlike the data-size form, every element is counted with its own tag: three elements of
        // field 1 cost 3 × (UX4.c(8) + 4).
        return (UX4.c(i << 3) + 4) * size;
    }

    public static int computeFixed64ListDataSize(List<Long> list) {
        return list.size() * 8;
    }

    public static int computeFixed64ListSize(int i, List<Long> list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        // Same as the 32-bit form, with 8 bytes per element plus one tag each.
        return (UX4.c(i << 3) + 8) * size;
    }

    /**
     * Each long goes through UX4.d. An L25 is read through h(i), and other lists through
     * get(i).longValue().
     */
    public static int computeInt64ListSize(List<Long> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof L25) {
            L25 longList = (L25) list;
            int i2 = 0;
            while (i < size) {
                i2 += UX4.d(longList.h(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += UX4.d(list.get(i).longValue());
            i++;
        }
        return i3;
    }

    /**
     * Same arithmetic as computeEnumListSize.
     */
    public static int computeInt32ListSize(List<Integer> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof y05) {
            y05 intList = (y05) list;
            int i2 = 0;
            while (i < size) {
                i2 += UX4.d(intList.h(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += UX4.d(list.get(i).intValue());
            i++;
        }
        return i3;
    }

    public static int computeSInt32ListSize(List<Integer> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof y05) {
            y05 intList = (y05) list;
            int i2 = 0;
            while (i < size) {
                // Zigzag maps small negatives to small positives before sizing: -1 becomes 1, 1
                // becomes 2 and -2 becomes 3, because h >> 31 is all ones for negatives and h + h
                // doubles.
                int h = intList.h(i);
                // zigzag-encoded value
                i2 += UX4.c((h >> 31) ^ (h + h));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            int intValue = list.get(i).intValue();
            i3 += UX4.c((intValue >> 31) ^ (intValue + intValue));
            i++;
        }
        return i3;
    }

    public static int computeSInt64ListSize(List<Long> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof L25) {
            L25 longList = (L25) list;
            int i2 = 0;
            while (i < size) {
                // The 64-bit form shifts by 63, so -1 becomes 1 and 3 becomes 6 before UX4.d sizes
                // it.
                long h = longList.h(i);
                // zigzag-encoded value
                i2 += UX4.d((h >> 63) ^ (h + h));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            long longValue = list.get(i).longValue();
            i3 += UX4.d((longValue >> 63) ^ (longValue + longValue));
            i++;
        }
        return i3;
    }

    /**
     * Unsigned ints go through UX4.c instead of the UX4.d that computeInt32ListSize uses.
     */
    public static int computeUInt32ListSize(List<Integer> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof y05) {
            y05 intList = (y05) list;
            int i2 = 0;
            while (i < size) {
                i2 += UX4.c(intList.h(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += UX4.c(list.get(i).intValue());
            i++;
        }
        return i3;
    }

    /**
     * Same UX4.d sum as computeInt64ListSize.
     */
    public static int computeUInt64ListSize(List<Long> list) {
        int i = 0;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof L25) {
            L25 longList = (L25) list;
            int i2 = 0;
            while (i < size) {
                i2 += UX4.d(longList.h(i));
                i++;
            }
            return i2;
        }
        int i3 = 0;
        while (i < size) {
            i3 += UX4.d(list.get(i).longValue());
            i++;
        }
        return i3;
    }

    public static boolean equal(Object obj, Object obj2) {
        // Two nulls count as equal, and a null first argument never equals a non-null second.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void assertNoExtensions(yY4 extensionSchema, Object obj, Object obj2) {
        // Returns normally only when obj2 has an empty zzb.a; otherwise throw null raises a
        // NullPointerException.
        if (!((e05) obj2).zzb.a.isEmpty()) {
            e05 message = (e05) obj;
            throw null;
        }
    }

    public static void mergeUnknownFields(w65 schema, Object obj, Object obj2) {
        t05 message = (t05) obj;
        B65 unknownFields = message.zzc;
        B65 otherUnknownFields = ((t05) obj2).zzc;
        // If the other side equals B65.c(), this message is left unchanged. If this side equals
        // B65.c(), B65.e builds the combined value; otherwise d merges into the existing one.
        if (!B65.c().equals(otherUnknownFields)) {
            if (B65.c().equals(unknownFields)) {
                unknownFields = B65.e(unknownFields, otherUnknownFields);
            } else {
                unknownFields.d(otherUnknownFields);
            }
        }
        // The result is stored back because the first branch puts a different object in the local.
        message.zzc = unknownFields;
    }

    public static Object mergeVarintField(Object obj, int i, int i2, Object obj2, w65 schema) {
        // The container is created on first use via schema.a and returned so the caller keeps it
        // for later fields. Example: field 3 with value 7 records tag 24 and value 7.
        if (obj2 == null) {
            obj2 = schema.a(obj);
        }
        ((B65) obj2).j(i << 3, i2);
        return obj2;
    }

    static {
        // reading x45.d makes sure that class is initialized first
        int i = x45.d;
        // Built once at class load; getSchemaFactory returns this same object to every caller.
        schemaFactory = new G65();
    }

    /**
     * Each write method skips null and empty lists, so nothing reaches the writer for them;
     * otherwise the field number, list and flag go through unchanged.
     */
    public static void writeBoolList(int i, List<Boolean> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.L(i, list, z);
        }
    }

    public static void writeEnumList(int i, List<Integer> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.E(i, list, z);
        }
    }

    public static void writeFixed32List(int i, List<Integer> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.Y(i, list, z);
        }
    }

    public static void writeFixed64List(int i, List<Long> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.P(i, list, z);
        }
    }

    public static void writeFloatList(int i, List<Integer> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.D(i, list, z);
        }
    }

    public static void writeGroupList(int i, List<?> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.W(i, list, z);
        }
    }

    public static void writeInt32List(int i, List<Integer> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.a0(i, list, z);
        }
    }

    public static void writeInt64List(int i, List<Long> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.R(i, list, z);
        }
    }

    public static void writeSInt32List(int i, List<Integer> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.I(i, list, z);
        }
    }

    public static void writeSInt64List(int i, List<Long> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.C(i, list, z);
        }
    }

    public static void writeUInt32List(int i, List<Integer> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.b0(i, list, z);
        }
    }

    public static void writeUInt64List(int i, List<Long> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.V(i, list, z);
        }
    }

    public static void writeBytesList(int i, List<?> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.S(i, list, z);
        }
    }

    /**
     * Same guard as the typed writers, using the writer's J method for any element type.
     */
    public static void writeListIfNotEmpty(int i, List<?> list, J75 writer, boolean z) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.J(i, list, z);
        }
    }

    public static w65 getSchemaFactory() {
        return schemaFactory;
    }

    public static final w65 schemaFactory;
}
