/*
 * Maps an XML status response through Simple XML. With strict=false, unknown elements are skipped
 * and every field is optional at parse time. validate then requires the four flag and status
 * integers.
 */
package unnamed;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public class RegistrationStatusResponse extends ApiResponse {
    @Element(name = "last_date", required = false)
    public String lastDate;
    @Element(name = "ohikosi_acept_msg", required = false)
    public String ohikosiAceptMsg;
    @Element(name = "oazukari_flag", required = false)
    public Integer oazukariFlag;
    @Element(name = "oazukari_max_msg", required = false)
    public String oazukariMaxMsg;
    @Element(name = "oazukari_ng_msg", required = false)
    public String oazukariNgMsg;
    @Element(name = "oazukari_regist_status", required = false)
    public Integer oazukariRegistStatus;
    @Element(name = "ohikosi_flag", required = false)
    public Integer ohikosiFlag;
    @Element(name = "ohikosi_max_msg", required = false)
    public String ohikosiMaxMsg;
    @Element(name = "ohikosi_ng_msg", required = false)
    public String ohikosiNgMsg;
    @Element(name = "ohikosi_regist_status", required = false)
    public Integer ohikosiRegistStatus;
    /**
     * This is a primitive int, so a missing request element leaves it 0 rather than null, and
     * validate cannot detect that it was absent.
     */
    @Element(name = "request", required = false)
    public int request;

    @Override // unnamed.ApiResponse
    public void validate() throws ElementException {
        // The checks run in a fixed order and only the first missing field is reported. The
        // message strings and last_date may stay null.
        if (this.ohikosiFlag == null) {
            throw new ElementException("ohikosi_flag is required");
        } else if (this.ohikosiRegistStatus == null) {
            throw new ElementException("ohikosi_regist_status is required");
        } else if (this.oazukariFlag == null) {
            throw new ElementException("oazukari_flag is required");
        } else if (this.oazukariRegistStatus == null) {
            throw new ElementException("oazukari_regist_status is required");
        }
    }
}
