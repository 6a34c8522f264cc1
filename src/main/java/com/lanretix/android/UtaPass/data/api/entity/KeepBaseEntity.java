/*
 * Base for the XML response types, holding the optional error fields any response may carry;
 * because the root is not strict, unknown elements are ignored.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public abstract class KeepBaseEntity {

    @Element(name = "error_code", required = false)
    public String errorCode;

    @Element(name = "error_type", required = false)
    public int errorType;

    @Element(name = "return", required = false)
    public int errorReturn;

    @Element(name = "title", required = false)
    public String errorTitle;

    @Element(name = "message", required = false)
    public String errorMessage;

    /**
     * Only error_code decides this: a document with a title or message but no error_code counts as
     * a normal response.
     */
    public boolean isErrorResponse() {
        return errorCode != null;
    }

    public abstract void checkActualRequiredElements() throws ElementException;
}
