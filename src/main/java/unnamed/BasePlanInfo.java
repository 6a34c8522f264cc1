/*
 * Holds one base plan's id, duration, integer price, currency code and list of ItemInfo offers in
 * final fields, with null checks on the reference fields, field-by-field equality and hashing,
 * positional component accessors and copy helpers. copyWithDefaults lets a caller override only
 * some fields by flagging the others in a bit mask, then delegates to copy, which runs the same
 * null checks again.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BasePlanInfo {

    @NonNull
    public final String basePlanId;

    @NonNull
    public final String duration;

    public final int price;

    @NonNull
    public final String currencyCode;

    @NonNull
    public final List<ItemInfo> offerInfos;

    /**
     * Each reference argument is checked for null and rejected with an exception before any field
     * is set; price has no range check, so zero or negative values are stored as given.
     */
    public BasePlanInfo(@NonNull String basePlanId, @NonNull String duration, int price, @NonNull String currencyCode, @NonNull List<ItemInfo> offerInfos) {
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(offerInfos, "offerInfos");
        this.basePlanId = basePlanId;
        this.duration = duration;
        this.price = price;
        this.currencyCode = currencyCode;
        this.offerInfos = offerInfos;
    }

    /**
     * Each set bit in mask keeps the current field instead of the matching argument: 1 basePlanId,
     * 2 duration, 4 price, 8 currencyCode, 16 offerInfos. For example, mask 13 (1+4+8) keeps id,
     * price and currency and takes only str2 and offerInfos from the arguments; for a cleared bit
     * the argument is used, so a null reference argument there makes copy throw.
     */
    public static BasePlanInfo copyWithDefaults(BasePlanInfo basePlanInfo, String str, String str2, int price, String str3, List offerInfos, int mask, Object obj) {
        String basePlanId = (mask & 1) != 0 ? basePlanInfo.basePlanId : str;
        String duration = (mask & 2) != 0 ? basePlanInfo.duration : str2;
        int price2 = (mask & 4) != 0 ? basePlanInfo.price : price;
        String currencyCode = (mask & 8) != 0 ? basePlanInfo.currencyCode : str3;
        List offerInfos2 = (mask & 16) != 0 ? basePlanInfo.offerInfos : offerInfos;
        return basePlanInfo.copy(basePlanId, duration, price2, currencyCode, offerInfos2);
    }

    @NonNull
    public final String getBasePlanId() {
        return basePlanId;
    }

    @NonNull
    public final String getDuration() {
        return duration;
    }

    public final int getPrice() {
        return price;
    }

    @NonNull
    public final String getCurrencyCode() {
        return currencyCode;
    }

    @NonNull
    public final List<ItemInfo> getOfferInfos() {
        return offerInfos;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; offerInfos
     * uses the list's own equality, so element order and ItemInfo equality both matter.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasePlanInfo)) {
            return false;
        }
        BasePlanInfo basePlanInfo = (BasePlanInfo) obj;
        if (!Intrinsics.areEqual(this.basePlanId, basePlanInfo.basePlanId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, basePlanInfo.duration)) {
            return false;
        }
        if (this.price != basePlanInfo.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, basePlanInfo.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerInfos, basePlanInfo.offerInfos)) {
            return false;
        }
        return true;
    }

    /**
     * The offerInfos list is passed by reference, so the new instance and the original share the
     * same list object.
     */
    @NonNull
    public final BasePlanInfo copy(@NonNull String basePlanId, @NonNull String duration, int price, @NonNull String currencyCode, @NonNull List<ItemInfo> offerInfos) {
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(offerInfos, "offerInfos");
        return new BasePlanInfo(basePlanId, duration, price, currencyCode, offerInfos);
    }

    /**
     * component1 through component5 return the fields in constructor order: id, duration, price,
     * currency code, offers.
     */
    @NonNull
    public final String component1() {
        return basePlanId;
    }

    /**
     * Combines the field hashes in the same order equals checks them, multiplying by 31 at each
     * step, so equal instances hash alike; price adds its int value directly.
     */
    @Override
    public int hashCode() {
        return (((((((this.basePlanId.hashCode() * 31) + this.duration.hashCode()) * 31) + this.price) * 31) + this.currencyCode.hashCode()) * 31) + this.offerInfos.hashCode();
    }

    @NonNull
    public final String component4() {
        return currencyCode;
    }

    @NonNull
    public final String component2() {
        return duration;
    }

    @NonNull
    public final List<ItemInfo> component5() {
        return offerInfos;
    }

    public final int component3() {
        return price;
    }

    @Override
    @NonNull
    public String toString() {
        return "BasePlanInfo(basePlanId=" + this.basePlanId + ", duration=" + this.duration + ", price=" + this.price + ", currencyCode=" + this.currencyCode + ", offerInfos=" + this.offerInfos + ")";
    }
}
