/*
 * Groups a name, an extras map, a PayloadData and an UploadEligibilityMessage; component1 and
 * component2 return data and meta, not name.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PayloadEnvelope {
    public final String name;
    public final Map extras;
    public final PayloadData data;
    public final UploadEligibilityMessage meta;

    public PayloadEnvelope(String name, Map extras, PayloadData data, UploadEligibilityMessage meta) {
        this.name = name;
        this.extras = extras;
        this.data = data;
        this.meta = meta;
    }

    public final PayloadData component1() {
        return this.data;
    }

    public final UploadEligibilityMessage component2() {
        return this.meta;
    }

    public final String getName() {
        return this.name;
    }

    public final Map getExtras() {
        // A null extras map reads as an empty map here, though the field itself may still hold
        // null.
        Map extra = this.extras;
        return extra == null ? Collections.emptyMap() : extra;
    }
}
