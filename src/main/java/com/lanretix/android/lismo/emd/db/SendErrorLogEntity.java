/*
 * Binds an XML no_er element's text to noEr; when absent, noEr stays null.
 */
package com.lanretix.android.lismo.emd.db;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class SendErrorLogEntity {
    @Element(required = false, name = "no_er")
    public String noEr;
}
