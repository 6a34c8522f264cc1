/*
 * Builds the drawer's profile summary for a logged-in user and reports it through the BaseUseCase
 * success or error notifications. execute reads the package type and the subscription and
 * grace-period flags from the login repository. It then looks up usage counts by the user's sid in
 * the quotas repository and packs everything into an immutable UserInfo value. Both repositories
 * are held as Lazy and resolved with get() at each use. A user who is not logged in, or for whom
 * isLoginRequired is true, gets a LoginRequiredException with code -101 instead of a result.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import androidx.annotation.Nullable;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.login.PackageType;

@SourceDebugExtension("SMAP\nGetDrawerProfileUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetDrawerProfileUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/synapse/GetDrawerProfileUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,53:1\n1#2:54\n*E\n")
public final class GetDrawerProfileUseCase extends BaseUseCase {
   /**
    * Resolved only when execute reaches the usage lookup, so a failed login check never touches
    * it.
    */
   @NotNull
   public final Lazy<ItemLookup> myUtaQuotasRepository;
   /**
    * Queried through get() once for each value execute reads, not cached in a local.
    */
   @NotNull
   public final Lazy<LoginRepository> loginRepository;

   @Inject
   public GetDrawerProfileUseCase(@NotNull Lazy<LoginRepository> loginRepository, @NotNull Lazy<ItemLookup> myUtaQuotasRepository) {
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      Intrinsics.checkNotNullParameter(myUtaQuotasRepository, "myUtaQuotasRepository");
      this.loginRepository = loginRepository;
      this.myUtaQuotasRepository = myUtaQuotasRepository;
   }

   /**
    * Nothing here is caught, so anything thrown by the repository calls leaves execute unhandled.
    */
   @Override
   public void execute() throws APIException {
      // Order matters: not being logged in and needing a new login both stop here with the same
      // -101 error, before any quota lookup.
      if (this.loginRepository.get().isLoggedIn()) {
         if (this.loginRepository.get().isLoginRequired()) {
            this.notifyError(new LoginRequiredException(-101));
         } else {
            PackageType packageType = this.loginRepository.get().getPackageType();
            boolean isSubscribed = this.loginRepository.get().isSubscribed();
            boolean isInGracePeriod = this.loginRepository.get().isInGracePeriod();
            LoginUserInfo loginUserInfo = this.loginRepository.get().getLoginUserInfo();
            // sid stays null when there is no LoginUserInfo, and that null goes straight to
            // findByName.
            String sid;
            if (loginUserInfo != null) {
               sid = loginUserInfo.getSidValue();
            } else {
               sid = null;
            }

            UsageCount usageCount = this.myUtaQuotasRepository.get().findByName(sid);
            // the counts are only reported for subscribed users or users in the grace period
            Integer usedCount = usageCount.usedCount;
            // Example: isSubscribed false and isInGracePeriod false clear both counts, so UserInfo
            // gets 0 and 0 whatever the repository holds; with only isInGracePeriod true the
            // stored counts pass through.
            if (!isSubscribed && !isInGracePeriod) {
               usedCount = null;
            }

            // A null count, whether missing from UsageCount or cleared above, becomes 0; e.g.
            // usedCount 3 and availableCount null give 3 and 0.
            int usedMyutaCount;
            if (usedCount != null) {
               usedMyutaCount = usedCount;
            } else {
               usedMyutaCount = 0;
            }

            Integer availableCount = usageCount.availableCount;
            if (!isSubscribed && !isInGracePeriod) {
               availableCount = null;
            }

            int availableMyutaCount;
            if (availableCount != null) {
               availableMyutaCount = availableCount;
            } else {
               availableMyutaCount = 0;
            }

            // isSubscribed is not carried into UserInfo; only packageType, the grace flag and the
            // two counts reach the success listeners.
            this.notifySuccess(new GetDrawerProfileUseCase.UserInfo(packageType, isInGracePeriod, usedMyutaCount, availableMyutaCount));
         }
      } else {
         this.notifyError(new LoginRequiredException(-101));
      }
   }

   /**
    * Immutable value given to success listeners; equals, hashCode, toString and the componentN
    * accessors cover the same four fields in declaration order.
    */
   public static final class UserInfo {
      @NotNull
      public final PackageType packageType;
      public final boolean isInGracePeriod;
      public final int usedMyutaCount;
      public final int availableMyutaCount;

      public UserInfo(@NotNull PackageType packageType, boolean isInGracePeriod, int usedMyutaCount, int availableMyutaCount) {
         Intrinsics.checkNotNullParameter(packageType, "packageType");
         this.packageType = packageType;
         this.isInGracePeriod = isInGracePeriod;
         this.usedMyutaCount = usedMyutaCount;
         this.availableMyutaCount = availableMyutaCount;
      }

      /**
       * Each mask bit keeps the receiver's field instead of the argument: 1 packageType, 2
       * isInGracePeriod, 4 usedMyutaCount, 8 availableMyutaCount. Example: mask 6 keeps the old
       * grace flag and used count and takes packageType and availableMyutaCount from the
       * arguments.
       */
      public static GetDrawerProfileUseCase.UserInfo copy$default(GetDrawerProfileUseCase.UserInfo userInfo, PackageType packageType, boolean isInGracePeriod, int usedMyutaCount, int availableMyutaCount, int mask, Object marker) {
         if ((mask & 1) != 0) {
            packageType = userInfo.packageType;
         }

         boolean newIsInGracePeriod;
         if ((mask & 2) != 0) {
            newIsInGracePeriod = userInfo.isInGracePeriod;
         } else {
            newIsInGracePeriod = isInGracePeriod;
         }

         int newUsedMyutaCount;
         if ((mask & 4) != 0) {
            newUsedMyutaCount = userInfo.usedMyutaCount;
         } else {
            newUsedMyutaCount = usedMyutaCount;
         }

         int newAvailableMyutaCount;
         if ((mask & 8) != 0) {
            newAvailableMyutaCount = userInfo.availableMyutaCount;
         } else {
            newAvailableMyutaCount = availableMyutaCount;
         }

         return userInfo.copy(packageType, newIsInGracePeriod, newUsedMyutaCount, newAvailableMyutaCount);
      }

      @NotNull
      public final PackageType component1() {
         return this.packageType;
      }

      public final boolean component2() {
         return this.isInGracePeriod;
      }

      public final int component3() {
         return this.usedMyutaCount;
      }

      public final int component4() {
         return this.availableMyutaCount;
      }

      @NotNull
      public final GetDrawerProfileUseCase.UserInfo copy(@NotNull PackageType packageType, boolean isInGracePeriod, int usedMyutaCount, int availableMyutaCount) {
         Intrinsics.checkNotNullParameter(packageType, "packageType");
         return new GetDrawerProfileUseCase.UserInfo(packageType, isInGracePeriod, usedMyutaCount, availableMyutaCount);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof GetDrawerProfileUseCase.UserInfo)) {
            return false;
         } else {
            GetDrawerProfileUseCase.UserInfo userInfo = (GetDrawerProfileUseCase.UserInfo)other;
            // packageType is compared by reference with !=, not with equals.
            if (this.packageType != userInfo.packageType) {
               return false;
            } else if (this.isInGracePeriod != userInfo.isInGracePeriod) {
               return false;
            } else if (this.usedMyutaCount != userInfo.usedMyutaCount) {
               return false;
            } else {
               return this.availableMyutaCount == userInfo.availableMyutaCount;
            }
         }
      }

      public final int getAvailableMyutaCount() {
         return this.availableMyutaCount;
      }

      @NotNull
      public final PackageType getPackageType() {
         return this.packageType;
      }

      @Override
      public int hashCode() {
         // Folds the four fields in declaration order with multiplier 31, covering the same fields
         // equals compares.
         return ((this.packageType.hashCode() * 31 + Boolean.hashCode(this.isInGracePeriod)) * 31 + Integer.hashCode(this.usedMyutaCount)) * 31 + Integer.hashCode(this.availableMyutaCount);
      }

      public final int getUsedMyutaCount() {
         return this.usedMyutaCount;
      }

      public final boolean isInGracePeriod() {
         return this.isInGracePeriod;
      }

      @Override
      @NotNull
      public String toString() {
         PackageType packageType = this.packageType;
         boolean isInGracePeriod = this.isInGracePeriod;
         int usedMyutaCount = this.usedMyutaCount;
         int availableMyutaCount = this.availableMyutaCount;
         return "UserInfo(packageType=" + packageType + ", isInGracePeriod=" + isInGracePeriod + ", usedMyutaCount=" + usedMyutaCount + ", availableMyutaCount=" + availableMyutaCount + ")";
      }
   }
}
