/*
 * Builds an AccountChangeEventsRequest from a Parcel by reading its fields in a tagged loop and
 * passing them to the request's constructor; newArray supplies typed request arrays.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for the {@link AccountChangeEventsRequest} parcelable.
 */
public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.i0(parcel);
        // Each local keeps its default (null or 0) when its case never occurs in the parcel, and
        // that default is what reaches the constructor.
        String account = null;
        Account accountInternal = null;
        int begin = 0;
        int beginIndex = 0;
        // Reading continues until the parcel position reaches k; each pass takes one value j and
        // switches on what O derives from it, so fields can arrive in any order.
        while (parcel.dataPosition() < k) {
            int j = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(j)) {
                case 1:
                    beginIndex = SafeParcelReader.Z(parcel, j);
                    break;
                case 2:
                    begin = SafeParcelReader.Z(parcel, j);
                    break;
                case 3:
                    account = SafeParcelReader.G(parcel, j);
                    break;
                case 4:
                    accountInternal = SafeParcelReader.C(parcel, j, Account.CREATOR);
                    break;
                // Any other case value goes to h0 instead of ending the loop.
                default:
                    SafeParcelReader.h0(parcel, j);
            }
        }
        SafeParcelReader.N(parcel, k);
        // The case 1 value is the first constructor argument and the case 2 value the second, the
        // reverse of the order the locals are declared in above.
        return new AccountChangeEventsRequest(beginIndex, begin, account, accountInternal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }
}
