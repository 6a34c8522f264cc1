/*
 * Numeric install source codes, picked from an installer value.
 */
package unnamed;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public final int value;

    InstallSource(int value) {
        this.value = value;
    }

    /**
     * Any non-null installer gives APP_STORE, and null gives DEVELOPER.
     */
    public static InstallSource fromSource(String installer) {
        if (installer != null) {
            return APP_STORE;
        }
        return DEVELOPER;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Prints the numeric code, so APP_STORE prints 4 rather than its name.
        return Integer.toString(this.value);
    }
}
