/*
 * Exposes one shared SharedComponent instance, created when the class is initialized.
 */
package unnamed;

public final class SharedInstanceHolder implements SharedComponent {
    public static final SharedComponent INSTANCE = new SharedInstanceHolder();
}
