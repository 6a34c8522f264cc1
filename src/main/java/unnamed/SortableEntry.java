/*
 * Comparable entry exposing metadata, a JavaType state, a rank, and enabled and visible flags.
 */
package unnamed;

import com.google.protobuf.JavaType;

public interface SortableEntry extends Comparable{

    FieldType3 getMetadata();

    JavaType getState();

    int getRank();

    boolean isEnabled();

    boolean isVisible();

}
