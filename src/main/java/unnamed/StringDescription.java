/*
 * Description that writes into any Appendable, with a StringBuilder as the default. describe and
 * describeToString render a ResultCallback5 through appendDescriptionOf and return the collected
 * text.
 */
package unnamed;

import java.io.IOException;

public class StringDescription extends BaseDescription {

    public static String describe(ResultCallback5 description) {
        return describeToString(description);
    }

    public static String describeToString(ResultCallback5 description) {
        return new StringDescription().appendDescriptionOf(description).toString();
    }

    public final Appendable appendable;

    public StringDescription() {
        this(new StringBuilder());
    }

    public StringDescription(Appendable appendable) {
        this.appendable = appendable;
    }

    /**
     * Appendable.append may throw IOException, so both overloads rethrow it unchecked to fit the
     * inherited signature.
     */
    @Override
    public void append(String str) {
        try {
            appendable.append(str);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public void append(char c) {
        try {
            appendable.append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public String toString() {
        // Yields the collected text only when the Appendable's toString returns its contents, as
        // StringBuilder does.
        return appendable.toString();
    }
}
