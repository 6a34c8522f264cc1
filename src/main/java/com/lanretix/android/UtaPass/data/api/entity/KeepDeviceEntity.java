/*
 * Maps an XML device status response into flags, registration statuses and messages for the keep
 * and move cases, plus a purchase date and a request value. The parser treats every element as
 * optional; checkActualRequiredElements then requires the two flags and two registration statuses,
 * while the messages and date stay optional.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public class KeepDeviceEntity extends KeepBaseEntity {

    // "oazukari" elements map to keep fields, "ohikosi" elements to move fields.
    @Element(name = "oazukari_flag", required = false)
    public Integer keepDownloadFlag;

    /**
     * An Integer rather than an int, so an absent element stays null and can be told apart from a
     * 0 the server actually sent.
     */
    @Element(name = "oazukari_regist_status", required = false)
    public Integer keepRegisterStatus;

    @Element(name = "oazukari_max_msg", required = false)
    public String keepExceedMessage;

    @Element(name = "oazukari_ng_msg", required = false)
    public String keepUnavailableMessage;

    @Element(name = "ohikosi_flag", required = false)
    public Integer moveDownloadFlag;

    @Element(name = "ohikosi_regist_status", required = false)
    public Integer moveRegisterStatus;


    @Element(name = "ohikosi_max_msg", required = false)
    public String moveExceedMessage;

    @Element(name = "ohikosi_ng_msg", required = false)
    public String moveUnavailableMessage;

    @Element(name = "ohikosi_acept_msg", required = false)
    public String moveAcceptMessage;

    @Element(name = "last_date", required = false)
    public String purchaseDate;

    /**
     * A plain int, so an absent "request" reads as 0, and no check is ever made on it.
     */
    @Element(name = "request", required = false)
    public int request;

    /**
     * Move fields are checked before keep fields, so if ohikosi_flag and oazukari_flag are both
     * missing, the message names ohikosi_flag.
     */
    @Override
    public void checkActualRequiredElements() throws ElementException {
        if (moveDownloadFlag == null) {
            throw new ElementException("ohikosi_flag is required");
        }
        if (moveRegisterStatus == null) {
            throw new ElementException("ohikosi_regist_status is required");
        }
        if (keepDownloadFlag == null) {
            throw new ElementException("oazukari_flag is required");
        }
        if (keepRegisterStatus == null) {
            throw new ElementException("oazukari_regist_status is required");
        }
    }
}
