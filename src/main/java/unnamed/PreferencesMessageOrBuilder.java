/*
 * Declares read access to a repeated list of y0 elements by index, by count and as a whole list.
 */
package unnamed;

import java.util.List;

public interface PreferencesMessageOrBuilder extends MessageLiteOrBuilder22 {
    androidx.datastore.preferences.protobuf.y0 getOptionAt(int i);

    int getOptionCount();

    List<androidx.datastore.preferences.protobuf.y0> getOptionList();
}
