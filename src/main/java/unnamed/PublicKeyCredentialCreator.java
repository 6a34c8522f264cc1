/*
 * Parcelable creator that rebuilds a PublicKeyCredential from a Parcel. createFromParcel reads one
 * field header per step until the parcel position reaches the end value from SafeParcelReader.i0.
 * It stores each field, by its number, into the local for one constructor argument. It then calls
 * N with that end value and constructs the credential. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class PublicKeyCredentialCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.i0(parcel);
      // Every local starts null, so a field number absent from the parcel leaves its constructor
      // argument null.
      String firstString = null;
      String secondString = null;
      byte[] bytes = null;
      AuthenticatorAttestationResponse attestationResponse = null;
      AuthenticatorAssertionResponse assertionResponse = null;
      AuthenticatorErrorResponse errorResponse = null;
      AuthenticationExtensionsClientOutputs extensionOutputs = null;
      String lastString = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.X(parcel);
         // Numbers 1 to 8 map in order to the eight constructor arguments; if a number appears
         // twice, the later value wins.
         switch (SafeParcelReader.O(header)) {
            case 1:
               firstString = SafeParcelReader.G(parcel, header);
               break;
            case 2:
               secondString = SafeParcelReader.G(parcel, header);
               break;
            case 3:
               bytes = SafeParcelReader.h(parcel, header);
               break;
            case 4:
               // Nested objects are read with the CREATOR of their own type.
               attestationResponse = SafeParcelReader.C(parcel, header, AuthenticatorAttestationResponse.CREATOR);
               break;
            case 5:
               assertionResponse = SafeParcelReader.C(parcel, header, AuthenticatorAssertionResponse.CREATOR);
               break;
            case 6:
               errorResponse = SafeParcelReader.C(parcel, header, AuthenticatorErrorResponse.CREATOR);
               break;
            case 7:
               extensionOutputs = SafeParcelReader.C(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
               break;
            case 8:
               lastString = SafeParcelReader.G(parcel, header);
               break;
            // Any other field number goes to h0 and is not stored.
            default:
               SafeParcelReader.h0(parcel, header);
         }
      }

      SafeParcelReader.N(parcel, end);
      return new PublicKeyCredential(firstString, secondString, bytes, attestationResponse, assertionResponse, errorResponse, extensionOutputs, lastString);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array's elements all start null, and its runtime type is PublicKeyCredential[] rather
      // than Object[].
      return new PublicKeyCredential[size];
   }
}
