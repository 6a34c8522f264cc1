/*
 * Builds LoginUserInfo and ReLoginUserInfo domain objects from login and re-login API entities.
 * Each public method returns null only for a null entity and otherwise copies fields from the
 * entity's data and payment sections into one constructor call. Integer codes for the au ID type,
 * membership status and payment package become enum constants through private linear searches over
 * values(). Each search falls back to a fixed constant when no value matches, so an unknown code
 * from the server never leaves those fields null.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.LoginEntity;
import com.lanretix.android.UtaPass.data.api.entity.ReLoginEntity;
import com.lanretix.android.UtaPass.data.model.login.AuIdType;
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo;
import com.lanretix.android.UtaPass.data.model.login.MembershipStatus;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.ReLoginUserInfo;
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData;

import org.jetbrains.annotations.Nullable;

public final class LoginMapper {
    /**
     * Matches the boxed code against AuIdType.getValue in declaration order and returns the first
     * hit; a null code cannot match and, like an unlisted code, falls back to AuIdType.WowId.
     */
    private final AuIdType toAuIdType(Integer auIdType) {
        AuIdType[] values = AuIdType.values();
        int length = values.length;
        int index = 0;

        AuIdType found;
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }

            AuIdType element = values[index];
            int elementValue = element.getValue();
            // The null check comes first because comparing with an int unboxes auIdType, which
            // would throw on null.
            if (auIdType != null && elementValue == auIdType) {
                found = element;
                break;
            }

            ++index;
        }

        if (found == null) {
            found = AuIdType.WowId;
        }

        return found;
    }

    private final long toGracePeriodDueDate(Long gracePeriodDueDate) {
        // A missing due date becomes 0L, so the field is never null in the model.
        return gracePeriodDueDate != null ? gracePeriodDueDate : 0L;
    }

    /**
     * Searches PackageType in declaration order and returns the first constant whose getValue
     * equals the code; a code matching none yields NEVER_PAID.
     */
    private final PackageType toPaymentPackageType(int paymentPackageType) {
        PackageType[] values = PackageType.values();

        PackageType found;
        // The labelled block lets both the miss and the hit leave the loop in one jump, with found
        // still null on a miss.
        search:
        {
            found = null;
            int length = values.length;

            int index = 0;

            while (true) {
                if (index >= length) {
                    break search;
                }

                PackageType element = values[index];
                int elementValue = element.getValue();
                if (elementValue == paymentPackageType) {
                    found = element;
                    break search;
                }

                ++index;
            }
        }

        if (found == null) {
            found = PackageType.NEVER_PAID;
        }

        return found;
    }

    private final ReservedDowngradeData toReservedDowngradeData(LoginEntity.ReservedDowngradeBean reservedDowngradeBean) {
        // A missing reserved-downgrade section maps to null rather than to a default object.
        if (reservedDowngradeBean != null) {
            ReservedDowngradeData result = new ReservedDowngradeData(
                    reservedDowngradeBean.getPackageType(),
                    reservedDowngradeBean.isFreeTrial()
            );
            return result;
        } else {
            return null;
        }
    }

    /**
     * Maps a status code to MembershipStatus by the same first-match search, defaulting to
     * UNKNOWN_MEMBERSHIP.
     */
    private final MembershipStatus toUserStatus(int value) {
        MembershipStatus[] values = MembershipStatus.values();

        MembershipStatus found;
        search:
        {
            found = null;
            int length = values.length;

            int index = 0;

            while (true) {
                if (index >= length) {
                    break search;
                }

                MembershipStatus element = values[index];
                int elementValue = element.getValue();
                if (elementValue == value) {
                    found = element;
                    break search;
                }

                ++index;
            }
        }

        if (found == null) {
            found = MembershipStatus.UNKNOWN_MEMBERSHIP;
        }

        return found;
    }

    @Nullable
    public final LoginUserInfo toLoginInfo(@Nullable LoginEntity data) {
        LoginUserInfo loginUserInfo;
        // A non-null entity must carry both its data and payment sections, since both are
        // dereferenced directly.
        if (data != null) {
            LoginUserInfo result;
            // Argument order must match the LoginUserInfo constructor's parameter order. The
            // license due time is scaled by 1000, so 3600 becomes 3600000, and the package type
            // and grace period due date pass through the defaulting helpers above.
            result = new LoginUserInfo(
                    data.getData().getServerRegionCode(),
                    data.getData().getAcceptLang(),
                    data.getData().getImgHost(),
                    data.getData().getTdlsURL(),
                    data.getData().getSid(),
                    data.getData().getUid(),
                    data.getData().getMsno(),
                    data.getData().getEncryptedMsno(),
                    data.getData().getSystemAuId(),
                    this.toAuIdType(data.getData().getAuIdType()),
                    this.toUserStatus(data.getData().getStatus()),
                    data.getData().isMonthFee(),
                    data.getData().getTerritoryId(),
                    data.getData().getSkipLimit(),
                    data.getData().getTrialInterval(),
                    data.getData().getDueDate(),
                    data.getData().getDueDateTimestamp(),
                    data.getData().getHighQuality(),
                    data.getData().getLicenseStatus(),
                    data.getData().getLicenseContentKey(),
                    data.getData().getLicenseDueTime() * 1000,
                    data.getData().getPayment().isInGracePeriod(),
                    data.getData().getPayment().isB2B(),
                    data.getData().getPayment().isRedeemAfterUnsubscribe(),
                    this.toPaymentPackageType(data.getData().getPayment().getPackageType()),
                    this.toGracePeriodDueDate(data.getData().getPayment().getGracePeriodDueDate()),
                    data.getData().getPayment().getPackageName(),
                    data.getData().getNowTime(),
                    data.getData().getMyPlaylistLimit(),
                    data.getData().getMyPlaylistSongLimit(),
                    data.getData().getPayment().isInReservedDowngrade(),
                    this.toReservedDowngradeData(
                            data
                                    .getData()
                                    .getPayment()
                                    .getReservedDowngradeBean()
                    )
            );
            loginUserInfo = result;
        } else {
            loginUserInfo = null;
        }

        return loginUserInfo;
    }

    @Nullable
    public final ReLoginUserInfo toReLoginUserInfo(@Nullable ReLoginEntity data) {
        ReLoginUserInfo reLoginUserInfo;
        if (data != null) {
            // Read once so a null encrypted msno can be replaced by an empty string. The other
            // re-login fields are copied as given, except status, package type and the license due
            // time, which is scaled by 1000 as in toLoginInfo.
            String encryptedMsno = data.getData().getEncryptedMsno();
            ReLoginUserInfo result;
            result = new ReLoginUserInfo(
                    data.getData().getServerRegionCode(),
                    data.getData().getAcceptLang(),
                    data.getData().getImgHost(),
                    data.getData().getTdlsURL(),
                    data.getData().getSid(),
                    data.getData().getMsno(),
                    encryptedMsno != null ? encryptedMsno : "",
                    this.toUserStatus(data.getData().getStatus()),
                    data.getData().getDueDateTimestamp(),
                    data.getData().getTerritoryId(),
                    data.getData().isMonthFee(),
                    data.getData().getPayment().isB2B(),
                    this.toPaymentPackageType(data.getData().getPayment().getPackageType()),
                    data.getData().getLicenseContentKey(),
                    data.getData().getLicenseDueTime() * 1000,
                    data.getData().getNowTime()
            );
            reLoginUserInfo = result;
        } else {
            reLoginUserInfo = null;
        }

        return reLoginUserInfo;
    }
}
