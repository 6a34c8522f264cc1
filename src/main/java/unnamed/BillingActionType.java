/*
 * Enumerates billing broadcast actions, each carrying a fixed int code returned by getValue;
 * toString also yields that code in decimal rather than the constant's name, so valueOf cannot
 * take its output.
 */
package unnamed;

public enum BillingActionType implements ValueProvider {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final int value;

    BillingActionType(int value) {
        this.value = value;
    }

    @Override // unnamed.ValueProvider
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
