/*
 * A parse result of type ISBN that holds an ISBN string and shows that string as its display text.
 */
package unnamed;

public final class IsbnCode extends ParseResult {
    public final String isbn;

    public IsbnCode(String isbn) {
        super(ParseResultType.ISBN);
        this.isbn = isbn;
    }

    @Override
    public String getDisplayText() {
        return isbn;
    }

    public String getIsbn() {
        return isbn;
    }
}
