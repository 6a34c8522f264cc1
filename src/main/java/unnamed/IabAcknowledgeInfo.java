package unnamed;

public final class IabAcknowledgeInfo {

    @Gm2
    public final String purchaseToken;

    @Gm2
    public final String subscriptionId;


    public IabAcknowledgeInfo(@Gm2 String subscriptionId, @Gm2 String purchaseToken) {
        Eg1.p(subscriptionId, "subscriptionId");
        Eg1.p(purchaseToken, "purchaseToken");
        this.subscriptionId = subscriptionId;
        this.purchaseToken = purchaseToken;
    }

    // Copies the info; bits of mask that are set keep the current value of the matching field.
    public static IabAcknowledgeInfo copy(IabAcknowledgeInfo info, String subscriptionId, String purchaseToken, int mask, Object marker) {
        if ((mask & 1) != 0) {
            subscriptionId = info.subscriptionId;
        }
        if ((mask & 2) != 0) {
            purchaseToken = info.purchaseToken;
        }
        return info.copy(subscriptionId, purchaseToken);
    }

    @Gm2
    public final String component1() {
        return this.subscriptionId;
    }


    @Gm2
    public final String component2() {
        return this.purchaseToken;
    }


    @Gm2
    public final IabAcknowledgeInfo copy(@Gm2 String subscriptionId, @Gm2 String purchaseToken) {
        Eg1.p(subscriptionId, "subscriptionId");
        Eg1.p(purchaseToken, "purchaseToken");
        return new IabAcknowledgeInfo(subscriptionId, purchaseToken);
    }

    @Override
    public boolean equals(@jp2 Object o) {
        if (this == o) return true;
        if (!(o instanceof IabAcknowledgeInfo)) return false;
        IabAcknowledgeInfo iabAcknowledgeInfo = (IabAcknowledgeInfo) o;
        if (!Eg1.g(this.subscriptionId, iabAcknowledgeInfo.subscriptionId)) return false;
        return Eg1.g(this.purchaseToken, iabAcknowledgeInfo.purchaseToken);
    }

    @Gm2
    public final String getPurchaseToken() {
        return this.purchaseToken;
    }


    @Gm2
    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    @Override
    public int hashCode() {
        return (this.subscriptionId.hashCode() * 31) + this.purchaseToken.hashCode();
    }

    @Override
    @Gm2
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IabAcknowledgeInfo(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(')');
        return sb.toString();
    }

}
