/*
 * Orders MediaCodecInfo entries by a three-level rank derived from their names, used as the sort
 * key for decoder lists. Each name is lowercased with Locale.ROOT and tested against the entries
 * of the preferred list, then the disallowed list, with StringOps.startsWith. A match gives rank 0
 * or 2, and a name matching neither list gets 1. The two ranks alone decide the result, so codecs
 * of the same rank compare equal.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PreferredCodecComparator<T> implements Comparator {

    /**
     * Entries are matched against the start of the name; the lists are raw-typed, so each entry is
     * cast to String where it is used.
     */
    public final List preferredNames;

    public final List disallowedNames;

    public PreferredCodecComparator(List preferredNames, List disallowedNames) {

        super();

        this.preferredNames = preferredNames;
        this.disallowedNames = disallowedNames;
    }

    @Override
    public final int compare(Object v1, Object v2) {

        // Rank by name prefix: preferred codecs first, disallowed codecs last, the rest in between.
        Integer neutralRank = 1;
        Integer disallowedRank = 2;
        Integer preferredRank = 0;

        // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
        String firstName = ((MediaCodecInfo) v1).name;
        String firstLowerName = firstName.toLowerCase(Locale.ROOT);
        Integer firstRank;
        rankFirst:
        {
            // The preferred list is checked before the disallowed one, so a name matching entries
            // in both gets rank 0. The first matching entry ends the search through the labeled
            // break.
            if (!Objects.nonNull(preferredNames) || !preferredNames.isEmpty()) {

                for (Object element : preferredNames) {

                    if (StringOps.startsWith(firstLowerName, (String) element, false, 2, null)) {

                        firstRank = preferredRank;
                        break rankFirst;
                    }
                }
            }

            if (!Objects.nonNull(disallowedNames) || !disallowedNames.isEmpty()) {

                for (Object element : disallowedNames) {

                    if (StringOps.startsWith(firstLowerName, (String) element, false, 2, null)) {

                        firstRank = disallowedRank;
                        break rankFirst;
                    }
                }
            }

            firstRank = neutralRank;
        }

        String secondName = ((MediaCodecInfo) v2).name;
        String secondLowerName = secondName.toLowerCase(Locale.ROOT);
        // Starts at the neutral rank, which stands unless one of the loops finds a match.
        Integer secondRank = neutralRank;
        rankSecond:
        {
            if (!Objects.nonNull(preferredNames) || !preferredNames.isEmpty()) {

                for (Object element : preferredNames) {

                    if (StringOps.startsWith(secondLowerName, (String) element, false, 2, null)) {

                        secondRank = preferredRank;
                        break rankSecond;
                    }
                }
            }

            if (!Objects.nonNull(disallowedNames) || !disallowedNames.isEmpty()) {

                for (Object element : disallowedNames) {

                    if (StringOps.startsWith(secondLowerName, (String) element, false, 2, null)) {

                        secondRank = disallowedRank;
                        break rankSecond;
                    }
                }
            }
        }

        // Only the ranks are compared, never the names themselves.
        return ComparisonHelper.compareValues(firstRank, secondRank);
    }
}
