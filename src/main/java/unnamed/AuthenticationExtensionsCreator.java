/*
 * Rebuilds an AuthenticationExtensions object from a SafeParcel-encoded Parcel. It reads the
 * object header to find where the object ends, then walks each field header and uses the field id
 * to pick which extension's CREATOR decodes that field. Any of the ten extension slots not found
 * in the parcel stays null. After the walk it checks that reading ended exactly at the object's
 * end, then passes all slots to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

public final class AuthenticationExtensionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    zzs field3Extension = null;
    zzag field9Extension = null;
    // The returned value is the parcel offset where this object's data ends, and it bounds the
    // loop below.
    int i = SafeParcelReader.validateObjectHeader(parcel);
    FidoAppIdExtension fidoAppIdExtension = null;
    zzai field11Extension = null;
    zzu field8Extension = null;
    zzad field7Extension = null;
    zzab field6Extension = null;
    zzz field5Extension = null;
    UserVerificationMethodExtension userVerificationMethodExtension = null;
    GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
    // Each pass consumes exactly one field, so the loop stops once the read position reaches the
    // end offset.
    while (parcel.dataPosition() < i) {
      int header = SafeParcelReader.readHeader(parcel);
      // Field ids 2 to 11 each map to one extension slot; id 1 and any other id fall to the
      // default branch.
      switch (SafeParcelReader.getFieldId(header)) {
            case 2:
                // If a field id appears twice, the later value overwrites the earlier one.
                fidoAppIdExtension = SafeParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
            continue;
            case 3:
                field3Extension = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
            continue;
            case 4:
                userVerificationMethodExtension = SafeParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
            continue;
            case 5:
                field5Extension = SafeParcelReader.createParcelable(parcel, header, zzz.CREATOR);
            continue;
            case 6:
                field6Extension = SafeParcelReader.createParcelable(parcel, header, zzab.CREATOR);
            continue;
            case 7:
                field7Extension = SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
            continue;
            case 8:
                field8Extension = SafeParcelReader.createParcelable(parcel, header, zzu.CREATOR);
            continue;
            case 9:
                field9Extension = SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
            continue;
            case 10:
                googleThirdPartyPaymentExtension = SafeParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
            continue;
            case 11:
                field11Extension = SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
            continue;
        // Skipping unknown ids moves past their payload, so a parcel carrying extra fields still
        // decodes its known ones.
        default:
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
      }
    }
    // Throws if reading stopped anywhere other than the end offset, so a field that over- or
    // under-reads fails here.
    SafeParcelReader.ensureAtEnd(parcel, i);
    // Arguments follow field id order, 2 through 11, so swapping two of them would silently put an
    // extension in the wrong slot.
    return new AuthenticationExtensions(fidoAppIdExtension, field3Extension, userVerificationMethodExtension, field5Extension, field6Extension, field7Extension, field8Extension, field9Extension, googleThirdPartyPaymentExtension, field11Extension);
  }

  @Override
  public final Object[] newArray(int i) {
    // Lets Parcel code allocate typed arrays of the result class.
    return new AuthenticationExtensions[i];
  }
}
