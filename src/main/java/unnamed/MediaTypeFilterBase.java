/*
 * Supplies a filter base fixed to a read-only set of five media types, iterated in insertion
 * order, together with the shared default categories.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MediaTypeFilterBase extends FilterBase {

    public static final Set<MediaType> MEDIA_TYPES;
    public static final Set<Category> DEFAULT_CATEGORIES = FilterConstants.DEFAULT_CATEGORIES;

    static {
        Set<MediaType> mediaTypes = new LinkedHashSet<>();
        mediaTypes.add(MediaType.FIRST);
        mediaTypes.add(MediaType.SECOND);
        mediaTypes.add(MediaType.THIRD);
        mediaTypes.add(MediaType.FOURTH);
        mediaTypes.add(MediaType.FIFTH);
        // Wrapping the LinkedHashSet makes the public set read-only while iteration keeps the
        // order FIRST to FIFTH.
        MEDIA_TYPES = Collections.unmodifiableSet(mediaTypes);
    }

    public MediaTypeFilterBase() {
        super(MEDIA_TYPES, FilterConstants.DEFAULT_CATEGORIES);
    }
}
