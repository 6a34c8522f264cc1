/*
 * Turns login and re-login response entities into LoginUserInfo and ServerUserInfo values. Integer
 * codes become MembershipType, PackageType or AuthType by scanning each enum's values() for a
 * matching getCode(), with a fixed fallback when nothing matches. Nullable numbers and strings are
 * replaced with 0 or an empty string where the target needs a value, and expiresAt is multiplied
 * by 1000. Both top-level mappers return null for a null entity.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.login.PackageType;

@SourceDebugExtension("SMAP\nLoginMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginMapper.kt\ncom/kddi/android/UtaPass/data/mapper/LoginMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,98:1\n1#2:99\n*E\n")
public final class LoginMapper {
    /**
     * Unboxes a nullable Long: 42 gives 42 and null gives 0.
     */
    public final long orZero(Long l) {
        if (l != null) {
            return l;
        }
        return 0L;
    }

    // Falls back to UNKNOWN_MEMBERSHIP when no code matches.
    public final MembershipType toMembership(int code) {
        // A linear scan in declaration order; if two constants share a code, the one declared
        // first wins.
        MembershipType[] values = MembershipType.values();
        int length = values.length;
        int index = 0;
        MembershipType membership;
        while (true) {
            if (index >= length) {
                membership = null;
                break;
            }
            membership = values[index];
            if (membership.getCode() == code) {
                break;
            }
            index++;
        }
        // membership is null only when the loop ran past the last constant, including when
        // values() is empty.
        if (membership == null) {
            return MembershipType.UNKNOWN_MEMBERSHIP;
        }
        return membership;
    }

    // Falls back to NEVER_PAID when no code matches.
    public final PackageType toPaymentStatus(int code) {
        PackageType[] values = PackageType.values();
        int length = values.length;
        int index = 0;
        PackageType tier;
        while (true) {
            if (index >= length) {
                tier = null;
                break;
            }
            tier = values[index];
            if (tier.getCode() == code) {
                break;
            }
            index++;
        }
        if (tier == null) {
            return PackageType.NEVER_PAID;
        }
        return tier;
    }

    // Falls back to WowId when the code is null or unknown.
    public final AuthType toUpType(Integer code) {
        AuthType[] values = AuthType.values();
        int length = values.length;
        int index = 0;
        AuthType type;
        while (true) {
            if (index >= length) {
                type = null;
                break;
            }
            type = values[index];
            int typeCode = type.getCode();
            // code is checked for null before it is unboxed, so a null code cannot throw here.
            if (code != null && typeCode == code.intValue()) {
                break;
            }
            index++;
        }
        if (type == null) {
            return AuthType.WowId;
        }
        return type;
    }

    @Nullable
    public final ServerUserInfo toDomainAlbum(@Nullable ReLoginEntity reLoginEntity) {
        // A null entity maps to null instead of throwing, so callers must handle a null result.
        if (reLoginEntity == null) {
            return null;
        }
        // Each field is read through getDataRef(), and the billing fields come from its
        // getBillingInfo().
        long userId = reLoginEntity.getDataRef().getUserId();
        long lastLoginTime = reLoginEntity.getDataRef().getLastLoginTime();
        long createdTime = reLoginEntity.getDataRef().getCreatedTime();
        String userName = reLoginEntity.getDataRef().getUserName();
        String nickname = reLoginEntity.getDataRef().getNickname();
        String deviceId = reLoginEntity.getDataRef().getDeviceId();
        String region = reLoginEntity.getDataRef().getRegion();
        // When null, region and planName become an empty string and planType becomes 0, so
        // ServerUserInfo receives concrete values.
        if (region == null) {
            region = "";
        }
        String planName;
        Integer planType;
        // The arguments must follow the ServerUserInfo constructor's order. expiresAt is scaled by
        // 1000, so 1500 becomes 1500000. membership and paymentStatus go through the enum lookups
        // above, which never return null.
        return new ServerUserInfo(userId, lastLoginTime, createdTime, userName, nickname, deviceId, region, toMembership(reLoginEntity.getDataRef().getMembership()), reLoginEntity.getDataRef().getAccountState(), reLoginEntity.getDataRef().getTermsVersion(), reLoginEntity.getDataRef().getSubscriberId(), reLoginEntity.getDataRef().getBillingInfo().getPlanStatus(), toPaymentStatus(reLoginEntity.getDataRef().getBillingInfo().getPaymentStatus()), reLoginEntity.getDataRef().getCarrier(), reLoginEntity.getDataRef().getExpiresAt() * 1000, reLoginEntity.getDataRef().getAreaCode(), (planName = reLoginEntity.getDataRef().getBillingInfo().getPlanName()) == null ? "" : planName, (planType = reLoginEntity.getDataRef().getBillingInfo().getPlanType()) != null ? planType.intValue() : 0);
    }

    @Nullable
    public final LoginUserInfo toDomainSong(@Nullable LoginEntity loginEntity) {
        if (loginEntity == null) {
            return null;
        }
        // getDataValue() is read again for every field, and all values come from that one data
        // object.
        long userId = loginEntity.getDataValue().getUserId();
        String accessToken = loginEntity.getDataValue().getAccessToken();
        String refreshToken = loginEntity.getDataValue().getRefreshToken();
        String subscriberId = loginEntity.getDataValue().getSubscriberId();
        int status = loginEntity.getDataValue().getStatus();
        String userName = loginEntity.getDataValue().getUserName();
        String nickname = loginEntity.getDataValue().getNickname();
        String deviceId = loginEntity.getDataValue().getDeviceId();
        long lastLoginTime = loginEntity.getDataValue().getLastLoginTime();
        AuthType upType = toUpType(loginEntity.getDataValue().getUpType());
        MembershipType membership = toMembership(loginEntity.getDataValue().getMembership());
        boolean verified = loginEntity.getDataValue().isVerified();
        String termsVersion = loginEntity.getDataValue().getTermsVersion();
        String region = loginEntity.getDataValue().getRegion();
        boolean firstLogin = loginEntity.getDataValue().isFirstLogin();
        String areaCode = loginEntity.getDataValue().getAreaCode();
        String carrier = loginEntity.getDataValue().getCarrier();
        String displayName = loginEntity.getDataValue().getDisplayName();
        long createdTime = loginEntity.getDataValue().getCreatedTime();
        long updatedTime = loginEntity.getDataValue().getUpdatedTime();
        long expiresAt = loginEntity.getDataValue().getExpiresAt() * 1000;
        boolean subscribed = loginEntity.getDataValue().getBillingInfo().isSubscribed();
        boolean renewable = loginEntity.getDataValue().getBillingInfo().isRenewable();
        boolean upgradable = loginEntity.getDataValue().getBillingInfo().isUpgradable();
        PackageType paymentStatus = toPaymentStatus(loginEntity.getDataValue().getBillingInfo().getPaymentStatus());
        // A missing paidExpireTime becomes 0 through orZero.
        long paidExpireTime = orZero(loginEntity.getDataValue().getBillingInfo().getPaidExpireTime());
        boolean paidBefore = loginEntity.getDataValue().getBillingInfo().isPaidBefore();
        String campaignId = loginEntity.getDataValue().getCampaignId();
        String campaignName = loginEntity.getDataValue().getCampaignName();
        String campaignUrl = loginEntity.getDataValue().getCampaignUrl();
        boolean downgradeReserved = loginEntity.getDataValue().getBillingInfo().isDowngradeReserved();
        // reservedDowngrade stays null when the entity has no reserved downgrade.
        PackageTypeBean reservedDowngrade = toArtistInfo(loginEntity.getDataValue().getBillingInfo().getReservedDowngrade());
        String planName = loginEntity.getDataValue().getBillingInfo().getPlanName();
        if (planName == null) {
            planName = "";
        }
        Integer planType;
        // The arguments follow the LoginUserInfo constructor's order; a null planType falls back
        // to 0.
        return new LoginUserInfo(userId, accessToken, refreshToken, subscriberId, status, userName, nickname, deviceId, lastLoginTime, upType, membership, verified, termsVersion, region, firstLogin, areaCode, carrier, displayName, createdTime, updatedTime, expiresAt, subscribed, renewable, upgradable, paymentStatus, paidExpireTime, paidBefore, campaignId, campaignName, campaignUrl, downgradeReserved, reservedDowngrade, planName, (planType = loginEntity.getDataValue().getBillingInfo().getPlanType()) != null ? planType.intValue() : 0);
    }

    /**
     * Copies the package type and the free-trial flag into a new PackageTypeBean, or returns null
     * for a null input.
     */
    public final PackageTypeBean toArtistInfo(LoginEntity.ReservedDowngradeBean reservedDowngradeBean) {
        if (reservedDowngradeBean != null) {
            return new PackageTypeBean(reservedDowngradeBean.getPackageTypeValue(), reservedDowngradeBean.isFreeTrialValue());
        }
        return null;
    }
}
