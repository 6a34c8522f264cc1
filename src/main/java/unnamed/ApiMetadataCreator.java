/*
 * Rebuilds an ApiMetadata from a Parcel through SafeParcelReader helpers, wrapping a
 * ComplianceOptions that may be null. createFromParcel delegates to the static method, so the
 * parsing can also be called without a creator instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiMetadataCreator implements Parcelable.Creator {
   public static final ApiMetadata createApiMetadata(Parcel parcel) {
      int end = SafeParcelReader.i0(parcel);
      ComplianceOptions complianceOptions = null;

      int header;
      // The loop stops once the read position reaches the bound taken before it. A later matching
      // entry overwrites an earlier one, so the options stay null when none is found.
      while(parcel.dataPosition() < end) {
         header = SafeParcelReader.X(parcel);
         // Field 1 holds the compliance options; any other field is skipped
         if (SafeParcelReader.O(header) != 1) {
            SafeParcelReader.h0(parcel, header);
         } else {
            complianceOptions = SafeParcelReader.C(parcel, header, ComplianceOptions.CREATOR);
         }
      }

      SafeParcelReader.N(parcel, end);
      return new ApiMetadata(complianceOptions);
   }

   public final Object createFromParcel(Parcel parcel) {
      return createApiMetadata(parcel);
   }

   public final Object[] newArray(int size) {
      return new ApiMetadata[size];
   }
}
