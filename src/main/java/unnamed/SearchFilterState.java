/*
 * Mutable holder for filter settings, read and written through plain getters and setters. The
 * three collections are final, and their setters clear and refill them in place, so anything
 * obtained from a getter sees later changes. reset puts every field back to its cleared state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchFilterState {
    public boolean enabled;
    public int status;
    public FilterSource source;
    public final Set<String> ids = new HashSet();
    public final List<String> includedTags = new ArrayList();
    public final List<String> excludedTags = new ArrayList();
    public Long timestamp;
    public long lastSeen;

    /**
     * A new instance has status 0 and lastSeen 0, unlike the values set here, so it differs from a
     * reset one until reset is called.
     */
    public void reset() {
        this.status = 2;
        this.source = null;
        this.ids.clear();
        this.includedTags.clear();
        this.excludedTags.clear();
        this.enabled = false;
        this.timestamp = null;
        // Long.MIN_VALUE is below every other long, so any real value compares greater.
        this.lastSeen = Long.MIN_VALUE;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this state.
     */
    public List<String> getIncludedTags() {
        return this.includedTags;
    }

    public List<String> getExcludedTags() {
        return this.excludedTags;
    }

    public int getStatus() {
        return this.status;
    }

    public long getLastSeen() {
        return this.lastSeen;
    }

    public FilterSource getSource() {
        return this.source;
    }

    public Set<String> getIds() {
        return this.ids;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    /**
     * A null collection just empties the list. Otherwise duplicates are kept, in the collection's
     * iteration order.
     */
    public void setIncludedTags(Collection<String> collection) {
        this.includedTags.clear();
        if (collection != null) {
            this.includedTags.addAll(collection);
        }
    }

    public void setExcludedTags(Collection<String> collection) {
        this.excludedTags.clear();
        if (collection != null) {
            this.excludedTags.addAll(collection);
        }
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setLastSeen(long j) {
        this.lastSeen = j;
    }

    public void setSource(FilterSource source) {
        this.source = source;
    }

    /**
     * Duplicates collapse because ids is a set, and a null array leaves the set empty.
     */
    public void setIds(String[] strArr) {
        this.ids.clear();
        if (strArr != null) {
            Collections.addAll(this.ids, strArr);
        }
    }

    public void setTimestamp(Long l) {
        this.timestamp = l;
    }
}
