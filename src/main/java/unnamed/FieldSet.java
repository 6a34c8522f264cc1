/*
 * Stores field values keyed by RankedItem descriptors in a SortedFieldMap, checking each value's
 * type against its descriptor first. setField takes a List for a selected descriptor and a single
 * value otherwise. makeImmutable freezes nested MutableMessage values and then the map. clone
 * rebuilds a mutable set through setField. equals and hashCode depend only on the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    /**
     * A shared instance built on an empty map and already immutable.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public boolean isImmutable;
    public boolean hasLazyField;
    public final SortedFieldMap fields;

    public FieldSet(boolean immutable) {
        this.fields = new FieldArrayMap(0);
        makeImmutable();
        makeImmutable();
    }

    public FieldSet() {
        this.fields = new FieldArrayMap(16);
    }

    public static FieldSet newInstance() {
        throw null;
    }

    public static final void verifyType(RankedItem fieldDescriptor, Object obj) {
        JavaType fieldType = fieldDescriptor.getItem();
        byte[] emptyBytes = InternalUtil.EMPTY_BYTES;
        boolean matches = false;
        // Calling getClass makes a null value fail with a NullPointerException before any type
        // check.
        obj.getClass();
        JavaType doubleType = JavaType.DOUBLE;
        ProtoJavaType javaType = fieldType.getJavaType();
        ProtoJavaType intType = ProtoJavaType.INT;
        // Ordinals 0 to 5 require an Integer, Long, Float, Double, Boolean or String. Ordinals 6
        // to 8 return at once on either of two accepted types. Any other ordinal, or a failed
        // check, leaves matches false and throws below.
        switch (javaType.ordinal()) {
            case 0:
                matches = obj instanceof Integer;
                break;
            case 1:
                matches = obj instanceof Long;
                break;
            case 2:
                matches = obj instanceof Float;
                break;
            case 3:
                matches = obj instanceof Double;
                break;
            case 4:
                matches = obj instanceof Boolean;
                break;
            case 5:
                matches = obj instanceof String;
                break;
            case 6:
                if ((obj instanceof ByteData) || (obj instanceof byte[])) {
                    return;
                }
                break;
            case 7:
                if ((obj instanceof Integer) || (obj instanceof EnumValue)) {
                    return;
                }
                break;
            case 8:
                if ((obj instanceof MessageValue) || (obj instanceof LazyValue)) {
                    return;
                }
        }
        if (!matches) {
            String format = String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(fieldDescriptor.getRank()), fieldDescriptor.getItem().getJavaType(), obj.getClass().getName());
            throw new IllegalArgumentException(format);
        }
    }

    public final void makeImmutable() {
        // The flag makes repeat calls do nothing. MutableMessage values in the array entries are
        // frozen before the map itself.
        if (!this.isImmutable) {
            for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
                Map.Entry entry = this.fields.getArrayEntryAt(i);
                if (entry.getValue() instanceof MutableMessage) {
                    ((MutableMessage) entry.getValue()).makeImmutable();
                }
            }
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
    }

    public final void setField(RankedItem rankedItem, Object obj) {
        if (rankedItem.isSelected()) {
            if (obj instanceof List) {
                // The caller's list is copied, so later changes to it do not reach the stored
                // value, and every element must pass verifyType.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    verifyType(rankedItem, arrayList.get(i));
                }
                obj = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            verifyType(rankedItem, obj);
        }
        // Only a value that is itself a LazyValue sets this flag. A LazyValue inside a list does
        // not, and nothing here clears the flag.
        if (obj instanceof LazyValue) {
            this.hasLazyField = true;
        }
        this.fields.put(rankedItem, obj);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Re-adds both array and overflow entries through setField, so values are rechecked and
        // lists are copied again. The copy is mutable even when this set is immutable.
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            fieldSet.setField((RankedItem) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) this.fields.getOverflowEntries()) {
            fieldSet.setField((RankedItem) entry.getKey(), entry.getValue());
        }
        fieldSet.hasLazyField = this.hasLazyField;
        return fieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
