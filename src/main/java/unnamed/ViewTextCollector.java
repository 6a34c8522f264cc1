/*
 * Gathers lowercase text and identifying labels from a view hierarchy, and tests strings against
 * keywords or a regular expression. collectSiblingTexts walks a view's siblings through the
 * recursive collectTexts, and collectLabels reads a single view. The two contains methods and
 * matchesPattern then test such strings. Every method first returns null or false when
 * XY.c(ViewTextCollector.class) is true, and hands any Throwable to XY.b, giving the same null or
 * false.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewTextCollector {

    /**
     * collectLabels keeps labels of up to 100 characters, while collectTexts keeps only texts
     * shorter than 100, so a string of exactly 100 characters passes the first and not the second.
     */
    public static final int MAX_LENGTH = 100;
    public static final String TAG = "P72";

    /**
     * Returns an empty list when Gf4.j gives no parent, and null only from the XY.c guard or a
     * caught Throwable. If collectTexts returned null, addAll would throw and the method would end
     * in that catch.
     */
    public static List<String> collectSiblingTexts(final View view) {
        if (XY.c(ViewTextCollector.class)) {
            return null;
        }
        try {
            final List<String> texts = new ArrayList<>();
            final ViewGroup parentView = Gf4.j(view);
            if (parentView == null) {
                return texts;
            }
            for (final View sibling : Gf4.b(parentView)) {
                // ignore current view itself
                if (view == sibling) {
                    continue;
                }
                texts.addAll(collectTexts(sibling));
            }
            return texts;
        } catch (final Throwable e) {
            XY.b(e, ViewTextCollector.class);
        }
        return null;
    }

    /*
     * Collects the lowercase labels that identify a view: the helper-provided text, the tag,
     * the content description and the entry name of the view's resource id.
     * Empty labels and labels longer than MAX_LENGTH are dropped.
     */
    public static List<String> collectLabels(final View view) {
        if (XY.c(ViewTextCollector.class)) {
            return null;
        }
        try {
            final List<String> labels = new ArrayList<>();

            labels.add(Gf4.i(view));

            // collect the view tag
            final Object tag = view.getTag();
            if (tag != null) {
                labels.add(tag.toString());
            }

            final CharSequence description = view.getContentDescription();
            if (description != null) {
                labels.add(description.toString());
            }

            // extract name part of the ID
            try {
                if (view.getId() != View.NO_ID) {
                    // Resource names take the form package:type/entry, so app:id/play_button
                    // splits into two parts and play_button is kept.
                    final String id = view.getResources().getResourceName(view.getId());
                    final String[] idParts = id.split("/");
                    // only need try extract the name part
                    if (idParts.length == 2) {
                        labels.add(idParts[1]);
                    }
                }
            } catch (final Resources.NotFoundException e) {
                // id might be dynamic generated
            }

            final List<String> filteredLabels = new ArrayList<>();
            for (final String label : labels) {
                // Each label is filtered separately, so the tag, the description or the id entry
                // can be dropped on its own. The labels that are kept are lowercased.
                if (!label.isEmpty() && label.length() <= MAX_LENGTH) {
                    filteredLabels.add(label.toLowerCase());
                }
            }
            return filteredLabels;
        } catch (final Throwable e) {
            XY.b(e, ViewTextCollector.class);
        }
        return null;
    }

    /**
     * EditText must be tested before TextView because it is a TextView subclass; in the reverse
     * order, input fields would be collected.
     */
    public static List<String> collectTexts(final View view) {
        if (XY.c(ViewTextCollector.class)) {
            return null;
        }
        try {
            final List<String> texts = new ArrayList<>();

            // should not add EditText
            if (view instanceof EditText) {
                // no-op
            } else if (view instanceof TextView) {
                final String text = ((TextView) view).getText().toString();
                if (!text.isEmpty() && text.length() < MAX_LENGTH) {
                    texts.add(text.toLowerCase());
                }
            } else {
                // any other view: collect its children's texts
                for (final View child : Gf4.b(view)) {
                    texts.addAll(collectTexts(child));
                }
            }
            return texts;
        } catch (final Throwable e) {
            XY.b(e, ViewTextCollector.class);
        }
        return null;
    }

    /**
     * Case-sensitive substring test. Collected texts are lowercase, so mixed-case keywords never
     * match them. An empty keyword list gives false, and a null text or keyword throws into the
     * catch, which also gives false.
     */
    public static boolean containsAnyKeyword(final String text, final List<String> keywords) {
        if (XY.c(ViewTextCollector.class)) {
            return false;
        }
        try {
            for (final String keyword : keywords) {
                if (text.contains(keyword)) {
                    return true;
                }
            }
            return false;
        } catch (final Throwable e) {
            XY.b(e, ViewTextCollector.class);
        }
        return false;
    }

    /**
     * Returns true as soon as any text contains any keyword: for example, texts ["play now"] with
     * keywords ["play"] give true. An empty text list gives false.
     */
    public static boolean containsAnyKeywordOf(final List<String> texts, final List<String> keywords) {
        if (XY.c(ViewTextCollector.class)) {
            return false;
        }
        try {
            for (final String text : texts) {
                if (containsAnyKeyword(text, keywords)) {
                    return true;
                }
            }
            return false;
        } catch (final Throwable e) {
            XY.b(e, ViewTextCollector.class);
        }
        return false;
    }

    /**
     * String.matches needs the whole text to match, so "abc" matches "a.c" but not "ab". An
     * invalid pattern throws PatternSyntaxException, which the catch turns into false.
     */
    public static boolean matchesPattern(final String text, final String pattern) {
        if (XY.c(ViewTextCollector.class)) {
            return false;
        }
        try {
            return text.matches(pattern);
        } catch (final Throwable e) {
            XY.b(e, ViewTextCollector.class);
        }
        return false;
    }
}
