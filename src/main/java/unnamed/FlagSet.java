/*
 * Exposes eight read-only boolean flags, with no setters or defaults.
 */
package unnamed;

public interface FlagSet {

    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagE();

    boolean isFlagF();

    boolean isFlagM();

    boolean isFlagN();

    boolean isFlagO();
}
