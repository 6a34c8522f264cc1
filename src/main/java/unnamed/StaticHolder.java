/*
 * Holds one ThreadUtils3 in a mutable static field, null until something assigns it.
 */
package unnamed;

public final class StaticHolder {
    public static ThreadUtils3 instance;

}
