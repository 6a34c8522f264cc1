/*
 * Read accessors for a message that has a label map, a count, raw data bytes and a type string;
 * getLabels is deprecated alongside getLabelsMap.
 */
package unnamed;

import java.util.Map;

public interface PayloadOrBuilder extends MessageLiteOrBuilder2 {
    boolean containsLabels(String str);

    int getCount();

    String getLabel(String str, String str2);

    @Deprecated
    Map<String, String> getLabels();

    Map<String, String> getLabelsMap();

    String getLabelOrThrow(String str);

    com.google.protobuf.k getDataBytes();

    String getType();
}
