/*
 * Normalizes tag names and attribute keys by trimming them and, unless configured as
 * case-sensitive, lowercasing them, with separate switches for tags and for attributes.
 */
package unnamed;

public class KeyNormalizer {

    public static final KeyNormalizer LOWER_CASE = new KeyNormalizer(false, false);
    public static final KeyNormalizer PRESERVE_CASE = new KeyNormalizer(true, true);

    public final boolean tagsCaseSensitive;
    public final boolean attributesCaseSensitive;

    public KeyNormalizer(boolean tagsCaseSensitive, boolean attributesCaseSensitive) {
        this.tagsCaseSensitive = tagsCaseSensitive;
        this.attributesCaseSensitive = attributesCaseSensitive;
    }

    public String normalizeTag(String tagName) {
        // Trimming happens in both modes and only lowercasing depends on the flag, so " DIV "
        // becomes "div" when case-insensitive and "DIV" when case-sensitive.
        tagName = tagName.trim();
        return tagsCaseSensitive ? tagName : tagName.toLowerCase();
    }

    public String normalizeKey(String key) {
        key = key.trim();
        return attributesCaseSensitive ? key : key.toLowerCase();
    }

    public org.jsoup.nodes.b normalizeAttributes(org.jsoup.nodes.b attributes) {
        // Passes each attribute's lowercased key to j without trimming it, unlike normalizeKey,
        // and returns the same collection it was given.
        if (!attributesCaseSensitive)
            for (org.jsoup.nodes.a attribute : attributes)
                attribute.j(attribute.getKey().toLowerCase());
        return attributes;
    }
}
