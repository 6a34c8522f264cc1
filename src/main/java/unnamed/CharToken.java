/*
 * Pairs a character with the score held by BaseScore, and isDollar tests that character against
 * the '$' constant.
 */
package unnamed;

public final class CharToken extends BaseScore {

    public static final char DOLLAR = '$';

    public final char symbol;

    public CharToken(int score, char symbol) {
        super(score);
        this.symbol = symbol;
    }

    public char getSymbol() {
        return symbol;
    }

    public boolean isDollar() {
        return symbol == DOLLAR;
    }
}
