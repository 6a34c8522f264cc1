/*
 * Combines two locale lists into one, the first list's entries before the second's, dropping nulls
 * and repeats; the two wrappers return the empty list when the first list is null or empty.
 */
package unnamed;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import androidx.annotation.RequiresApi;

/**
 * Merges locale lists, keeping the first occurrence of each locale.
 */
@RequiresApi(24)
public final class LocaleListMerger {

    public static LocaleManager merge(LocaleManager l1, LocaleManager l2) {
        Set<Locale> all = new LinkedHashSet<>();
        // One index walks both lists: indexes below l1.size() read l1, the rest read l2 shifted by
        // that size. The LinkedHashSet keeps only the first position of a repeat, so [en, fr] and
        // [fr, de] merge to [en, fr, de].
        for (int index = 0; index < l1.size() + l2.size(); index++) {
            Locale locale;
            if (index < l1.size()) {
                locale = l1.get(index);
            } else {
                locale = l2.get(index - l1.size());
            }

            if (locale != null) {
                all.add(locale);
            }
        }
        return LocaleManager.create(all.toArray(new Locale[all.size()]));
    }

    public static LocaleManager mergeNonEmpty(LocaleManager l1, LocaleManager l2) {
        if (l1 != null && !l1.isEmpty()) {
            return (merge(l1, l2));
        } else {
            // A null or empty first list yields the empty list.
            return (LocaleManager.getEmpty());
        }
    }

    public static LocaleManager mergeLocaleLists(LocaleList l1, LocaleList l2) {
        if (l1 == null || l1.isEmpty()) {
            return LocaleManager.getEmpty();
        } else {
            return merge(LocaleManager.wrap(l1), LocaleManager.wrap(l2));
        }
    }
}
