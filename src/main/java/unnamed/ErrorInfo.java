/*
 * Pairs an exception with a map of extra string details, which may be null.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.Nullable;

public class ErrorInfo {
    public Exception exception;
    @Nullable
    public Map<String, String> additionalInformation;
    public ErrorInfo(Exception exception, Map<String, String> additionalInformations) {
        this.exception = exception;
        this.additionalInformation = additionalInformations;
    }
}
