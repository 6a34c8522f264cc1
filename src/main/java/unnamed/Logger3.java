/*
 * Logging contract with five severity levels; the three most severe also take a Throwable with the
 * message.
 */
package unnamed;

public interface Logger3 {

    void critical(String error, Throwable throwable);

    void error(String message, Throwable throwable);

    void warning(String message, Throwable throwable);

    void info(String message);

    void verbose(String message);
}
