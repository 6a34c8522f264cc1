/*
 * Rebuilds NotificationOptions from a SafeParcel-encoded Parcel. createFromParcel loops while
 * parcel.dataPosition() is below the end bound, routes each header by a key derived from it into
 * one of thirty-two locals, then calls SafeParcelReader.N with that bound and passes all locals to
 * the constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * createFromParcel returns Object, so callers cast the result to NotificationOptions.
 */
public final class NotificationOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.i0(parcel);
		// Every local starts as null or 0, so a key that never appears leaves that default in the
		// built object.
		ArrayList<String> stringList = null;
		int[] intArray = null;
		IBinder binder = null;
		String text = null;
		long longValue = 0L;
		int field6 = 0;
		int field7 = 0;
		int field8 = 0;
		int field9 = 0;
		int field10 = 0;
		int field11 = 0;
		int field12 = 0;
		int field13 = 0;
		int field14 = 0;
		int field15 = 0;
		int field16 = 0;
		int field17 = 0;
		int field18 = 0;
		int field19 = 0;
		int field20 = 0;
		int field21 = 0;
		int field22 = 0;
		int field23 = 0;
		int field24 = 0;
		int field25 = 0;
		int field26 = 0;
		int field27 = 0;
		int field28 = 0;
		int field29 = 0;
		int field30 = 0;
		int field31 = 0;
		int field32 = 0;
		// Each branch must move parcel.dataPosition() forward, or the loop would never reach end.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.X(parcel);
			// Keys 2 to 5 fill the list, int array, long and string; keys 6 to 32 each fill the
			// int local of the same number; key 33 fills the binder. A key seen twice keeps its
			// last value.
			switch (SafeParcelReader.O(header)) {
			case 2:
				stringList = SafeParcelReader.I(parcel, header);
				break;
			case 3:
				intArray = SafeParcelReader.u(parcel, header);
				break;
			case 4:
				longValue = SafeParcelReader.c0(parcel, header);
				break;
			case 5:
				text = SafeParcelReader.G(parcel, header);
				break;
			case 6:
				field6 = SafeParcelReader.Z(parcel, header);
				break;
			case 7:
				field7 = SafeParcelReader.Z(parcel, header);
				break;
			case 8:
				field8 = SafeParcelReader.Z(parcel, header);
				break;
			case 9:
				field9 = SafeParcelReader.Z(parcel, header);
				break;
			case 10:
				field10 = SafeParcelReader.Z(parcel, header);
				break;
			case 11:
				field11 = SafeParcelReader.Z(parcel, header);
				break;
			case 12:
				field12 = SafeParcelReader.Z(parcel, header);
				break;
			case 13:
				field13 = SafeParcelReader.Z(parcel, header);
				break;
			case 14:
				field14 = SafeParcelReader.Z(parcel, header);
				break;
			case 15:
				field15 = SafeParcelReader.Z(parcel, header);
				break;
			case 16:
				field16 = SafeParcelReader.Z(parcel, header);
				break;
			case 17:
				field17 = SafeParcelReader.Z(parcel, header);
				break;
			case 18:
				field18 = SafeParcelReader.Z(parcel, header);
				break;
			case 19:
				field19 = SafeParcelReader.Z(parcel, header);
				break;
			case 20:
				field20 = SafeParcelReader.Z(parcel, header);
				break;
			case 21:
				field21 = SafeParcelReader.Z(parcel, header);
				break;
			case 22:
				field22 = SafeParcelReader.Z(parcel, header);
				break;
			case 23:
				field23 = SafeParcelReader.Z(parcel, header);
				break;
			case 24:
				field24 = SafeParcelReader.Z(parcel, header);
				break;
			case 25:
				field25 = SafeParcelReader.Z(parcel, header);
				break;
			case 26:
				field26 = SafeParcelReader.Z(parcel, header);
				break;
			case 27:
				field27 = SafeParcelReader.Z(parcel, header);
				break;
			case 28:
				field28 = SafeParcelReader.Z(parcel, header);
				break;
			case 29:
				field29 = SafeParcelReader.Z(parcel, header);
				break;
			case 30:
				field30 = SafeParcelReader.Z(parcel, header);
				break;
			case 31:
				field31 = SafeParcelReader.Z(parcel, header);
				break;
			case 32:
				field32 = SafeParcelReader.Z(parcel, header);
				break;
			case 33:
				binder = SafeParcelReader.Y(parcel, header);
				break;
			default:
				// Any other key, such as 0, 1 or anything above 33, goes to h0 with the header and
				// leaves every local untouched.
				SafeParcelReader.h0(parcel, header);
				break;
			}
		}
		SafeParcelReader.N(parcel, end);
		// Arguments follow key order from 2 to 33, so the binder from key 33 is the last argument.
		return new NotificationOptions(stringList, intArray, longValue, text, field6, field7, field8, field9, field10,
				field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21,
				field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32,
				binder);
	}

	@Override
	public final Object[] newArray(int size) {
		// Elements start as null; a negative size throws NegativeArraySizeException.
		return new NotificationOptions[size];
	}
}
