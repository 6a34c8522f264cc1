/*
 * Serializable record pairing a ChainContext source with a Throwable cause. Its accessors turn
 * these into text through getName, getMessage and ThrowableFormatter.
 */
package unnamed;

import java.io.Serializable;

public class Failure implements Serializable {

    public static final long serialVersionUID = 1L;

    public final ChainContext source;

    public final Throwable cause;

    public Failure(final ChainContext source, final Throwable cause) {
        this.cause = cause;
        this.source = source;
    }

    public ChainContext getSource() {
        return source;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getCauseMessage() {
        return getCause().getMessage();
    }

    public String getSourceName() {
        return source.getName();
    }

    public String getCauseSummary() {
        return ThrowableFormatter.summary(getCause());
    }

    public String getCauseTrace() {
        return ThrowableFormatter.stackTrace(getCause());
    }

    @Override
    public String toString() {
        return getSourceName() + ": " + cause.getMessage();
    }
}
