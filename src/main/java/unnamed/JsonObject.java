/*
 * A JSON object node whose items are iterated as JsonEntry and rendered either indented over
 * several lines by format or on one line by toCompactString. Both renderers write items in stored
 * order, put a separator before every item except the first, and size their StringBuilder from
 * estimatedSize.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.NonNull;

public class JsonObject extends JsonStructure implements Iterable<JsonEntry> {

    public static class JsonObjectIterator implements Iterator<JsonEntry> {
        /**
         * Reads the object's items and size on every call rather than taking a snapshot, so
         * changes made during iteration show up in what it returns.
         */
        public int index = 0;
        public JsonObject jsonObject;

        public JsonObjectIterator(JsonObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override // java.util.Iterator
        public JsonEntry next() {
            // Each stored item is cast to JsonEntry, so an item of any other type throws
            // ClassCastException here.
            JsonEntry item = (JsonEntry) this.jsonObject.items.get(this.index);
            this.index++;
            return item;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.jsonObject.size();
        }
    }

    @Override
    @NonNull
    public JsonObject clone() {
        return (JsonObject) super.clone();
    }

    public String toFormattedString() {
        return format(0, 0);
    }

    /**
     * i is this object's indent and is handed to children increased by INDENT; i2 drops by one per
     * nesting level. Example: format(0, 0) formats each item with (INDENT, -1), and with no items
     * the output is "{\n", "\n", the indent for i, then "}".
     */
    @Override // unnamed.JsonStructure, unnamed.JsonItem
    public String format(int i, int i2) {
        StringBuilder sb = new StringBuilder(estimatedSize());
        sb.append("{\n");
        boolean z = true;
        for (JsonItem jsonItem : this.items) {
            if (!z) {
                sb.append(",\n");
            } else {
                z = false;
            }
            sb.append(jsonItem.format(JsonItem.INDENT + i, i2 - 1));
        }
        sb.append("\n");
        appendIndent(sb, i);
        sb.append("}");
        return sb.toString();
    }

    @Override // unnamed.JsonStructure, unnamed.JsonItem
    public String toCompactString() {
        StringBuilder sb = new StringBuilder(estimatedSize()).append("{ ");
        boolean z = true;
        for (JsonItem jsonItem : this.items) {
            if (!z) {
                sb.append(", ");
            } else {
                z = false;
            }
            sb.append(jsonItem.toCompactString());
        }
        sb.append(" }");
        return sb.toString();
    }

    @Override // java.lang.Iterable
    public Iterator<JsonEntry> iterator() {
        return new JsonObjectIterator(this);
    }

    public static JsonObject fromChars(char[] cArr) {
        return new JsonObject(cArr);
    }

    public JsonObject(char[] cArr) {
        super(cArr);
    }
}
