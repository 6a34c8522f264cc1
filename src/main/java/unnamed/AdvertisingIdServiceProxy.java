/*
 * Client side of a binder interface: each method builds a request parcel with createRequest, sends
 * it through sendRequest under a fixed transaction code (1, 2 or 6), reads one value from the
 * reply and recycles the reply parcel before returning it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService {

	public AdvertisingIdServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
	}

	@Override
	public final String getId() throws RemoteException {
		// 创建一个新的Parcel对象用于读取响应数据
		Parcel parcelResponse = sendRequest(1, createRequest());
		String str = parcelResponse.readString();
		// The string is read out before recycle, since a recycled parcel must not be read again.
		parcelResponse.recycle();
		return str;
	}

	@Override
	public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
		// 创建一个新的Parcel对象用于存放请求数据
		Parcel parcelRequest = createRequest();

		// 始终写入 1，不使用传入的参数
		int marker = ParcelUtils.CLASS_MARKER;
		parcelRequest.writeInt(1);

		// 创建一个新的Parcel对象用于存放响应数据

		Parcel parcelResponse = sendRequest(2, parcelRequest);

		// 读取响应数据并将其转换为布尔值返回
		boolean result = ParcelUtils.readBoolean(parcelResponse);
		parcelResponse.recycle();
		return result;
	}

	@Override
	public final boolean isLimitAdTrackingEnabled() throws RemoteException {
		// 创建一个新的Parcel对象用于存放请求数据
		Parcel parcelRequest = createRequest();

		// 创建一个新的Parcel对象用于存放响应数据

		Parcel parcelResponse = sendRequest(6, parcelRequest);

		// 读取响应数据并将其转换为布尔值返回
		boolean result = ParcelUtils.readBoolean(parcelResponse);
		// Transaction 6 sends the request body exactly as createRequest built it, while
		// transaction 2 appends one int first.
		parcelResponse.recycle();
		return result;
	}
}
