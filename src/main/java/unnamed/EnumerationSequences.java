/*
 * Adapts a java.util.Enumeration into the sequence type by turning it into an iterator first; a
 * null enumeration throws.
 */
package unnamed;

import java.util.Enumeration;
import kotlin.jvm.internal.Intrinsics;

public class EnumerationSequences extends SequencesBase
{
    @InlineMarker
    public static final <T> IterableSource<T> asSequence(final Enumeration<T> enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        return IteratorSequences.asSequence(CollectionHelpers.toIterator(enumeration));
    }
}
