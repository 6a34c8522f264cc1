/*
 * Accepts only the integers 1 and 2; every other value, including zero and negatives, fails.
 */
package unnamed;

public final class ActionTypeValidator implements IntValidator {
    public static final IntValidator INSTANCE = new ActionTypeValidator();

    @Override
    public final boolean isValid(int i) {
        return i == 1 || i == 2;
    }
}
