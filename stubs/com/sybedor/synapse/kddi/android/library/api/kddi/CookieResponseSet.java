// Stand-in for the Synapse SDK's CookieResponseSet: the synapse_kddi_uuid cookie and its expiry
// that ApiUtils.parseSynapseUuidFromResponse reads from a response.
package com.sybedor.synapse.kddi.android.library.api.kddi;

public class CookieResponseSet {

    private String mSynapseUuid;
    private long mExpires;

    public CookieResponseSet(String synapseUuid, long expires) {
        mSynapseUuid = synapseUuid;
        mExpires = expires;
    }

    public String getSynapseUuid() {
        return mSynapseUuid;
    }

    public void setSynapseUuid(String synapseUuid) {
        mSynapseUuid = synapseUuid;
    }

    public long getExpires() {
        return mExpires;
    }

    public void setExpires(long expires) {
        mExpires = expires;
    }
}
