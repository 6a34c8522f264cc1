package unnamed;

import java.util.List;

public interface StringListSource extends MessageLiteOrBuilder22 {

    /**
     *  the key list
     */
    List<String> getKeys();

    /**
     *  the number of keys
     */
    int getCount();

    /**
     *  the key at the given index
     */
    String getItem(int index);

    /**
     * Uses the same index range as getItem and getKeys.
     */
    androidx.datastore.preferences.protobuf.k getBytesAt(int index);
}
