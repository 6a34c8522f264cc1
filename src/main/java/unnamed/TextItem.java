/*
 * Parse result of the TEXT item type that carries a main text and a subtext. Its display text is
 * the main text alone; the subtext is not included.
 */
package unnamed;

public final class TextItem extends ParseResult {
    public final String text;
    public final String subtext;

    public TextItem(String text, String subtext) {
        super(ItemType.TEXT);
        this.text = text;
        this.subtext = subtext;
    }

    public String getText() {
        return this.text;
    }

    public String getSubtext() {
        return this.subtext;
    }

    @Override
    public String getDisplayText() {
        return this.text;
    }
}
