/*
 * Base for XML replies parsed with Simple XML: every element is optional, unknown elements are
 * skipped, and each subclass checks its own content in validate().
 */
package unnamed;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public abstract class ApiResponse {
    @Element(name = "error_code", required = false)
    public String errorCode;

    @Element(name = "error_type", required = false)
    public int errorType;

    @Element(name = "message", required = false)
    public String message;

    @Element(name = "return", required = false)
    public int returnCode;

    @Element(name = "title", required = false)
    public String title;

    /**
     * Only the presence of error_code marks an error; errorType, message and returnCode are not
     * consulted, so a reply with only a message still counts as no error.
     */
    public boolean hasError() {
        return this.errorCode != null;
    }

    public abstract void validate() throws ElementException;
}
