/*
 * Read-only accessor contract for a protobuf-lite message, shared by the message and its builder.
 * It exposes string and description values with their byte forms, repeated items, a count, a type
 * value and unknown fields.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.f0;
import androidx.datastore.preferences.protobuf.k;
import androidx.datastore.preferences.protobuf.p0;

import java.util.List;

public interface PreferenceEntryOrBuilder extends MessageLiteOrBuilder22 {
    String getStringValue();

    boolean hasStringValue();

    k getKeyBytes();

    k getValueBytes();

    String getName();

    p0 getUnknownFields();

    List<f0> getItemsList();

    String getDescription();

    int getCount();

    f0 getItems(int i);

    k getDescriptionBytes();

    boolean hasDescription();

    int getTypeValue();
}
