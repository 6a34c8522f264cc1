package unnamed;

import java.util.List;

/**
 * Error body of an API response, as ApiRequest reads it: a list of errors, or a single error.
 */
public class ErrorResponse {
    public List<ErrorDetail> errors;

    public ErrorDetail error;

    public static class ErrorDetail {
        public String code;

        public String subCode;

        public String title;

        public String message;
    }
}
