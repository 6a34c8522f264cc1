/*
 * Read-only view of a message holding a State and an enabled flag.
 */
package unnamed;

public interface ToggleStateHolder extends MessageLiteOrBuilder2 {
    ToggleStateMessage.State getState();

    boolean isEnabled();
}
