/*
 * Defines a binder IPC contract of twelve void remote calls, each keyed by a package name string,
 * with every call except clearCache also carrying a callback binder. Stub is the receiving side:
 * it unpacks each incoming Parcel by transaction code and dispatches to the abstract methods a
 * service subclass implements. Proxy is the calling side: it writes the same arguments into a
 * Parcel and sends them through the held IBinder. Each Proxy method's write order must match the
 * read order of its onTransact case, and both sides must share DESCRIPTOR and the transaction
 * codes. When the remote rejects a code, Proxy falls back to a process-wide default
 * implementation, and Default supplies an implementation whose every method does nothing.
 */
package com.lanretix.android.ast.client.alml.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * アプリ認証管理AIDLサービスインターフェース<br>
 */
public interface IAppAuthorizeService extends IInterface {
    //>>>>>>>>>>>>>>> メンバ変数

    static final String DESCRIPTOR = "com.lanretix.android.ast.client.alml.service.IAppAuthorizeService";

    //>>>>>>>>>>>>>>> メソッド

    /**
     * 正常に購入されているかを確認する
     *
     * @param packageName     パッケージ名
     * @param appCallback     アプリコールバック
     * @param acceptedTime    利用許諾有効期間
     * @param accountInfo     アカウント情報
     */
    public void authorizeLicense(String packageName, IAppAuthorizeServiceCallback appCallback,
                                 long acceptedTime, String accountInfo) throws RemoteException;

    /**
     * キャッシュを使用しない正常に購入されているかを確認する
     *
     * @param packageName     パッケージ名
     * @param appCallback     アプリコールバック
     * @param accountInfo     アカウント情報
     */
    public void authorizeLicenseNoCache(String packageName, IAppAuthorizeServiceCallback appCallback,
                                 String accountInfo) throws RemoteException;

    /**
     * 保持しているキャッシュをすべて消去する
     *
     * @param packageName     パッケージ名
     */
    public void clearCache(String packageName) throws  RemoteException;

    /**
     * Carries only the package name and the callback, sent in that order. No value comes back
     * through the reply beyond a possible remote exception, so any result the service reports has
     * to travel through appCallback.
     */
    public void joinMonthlyAccount(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException;

    /**
     * Has the same shape on the wire as joinMonthlyAccount, package name then callback binder. The
     * two calls differ only in transaction code (+4 instead of +3) and in which method the Stub
     * invokes.
     */
    public void resignMonthlyAccount(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException;

    //レシート投稿
    public void issueReceipt(String packageName, IAppAuthorizeServiceCallback appCallback,
                             String token, String packageName2, String productID,
                             int issueType) throws RemoteException;

    /**
     * The four strings are written in parameter order (order id, package, product, token), and the
     * Stub reads them back by position. Swapping two String parameters in a caller still compiles
     * but silently mixes the fields.
     */
    public void updateReceipt(String packageName, IAppAuthorizeServiceCallback appCallback,
                             String gpOrderId, String gpPackageName, String gpProductID,
                              String gpToken) throws RemoteException;

    /**
     * Adds a fifth string, written last. This interface calls it orderId, Proxy calls it psOrderId
     * and Default calls it psToken; only its position on the wire matters.
     */
    public void updateItemReceipt(String packageName, IAppAuthorizeServiceCallback appCallback,
                              String gpOrderId, String gpPackageName, String gpProductID,
                              String gpToken,String orderId) throws RemoteException;

    //レシート確認
    public void confirmReceipt(String packageName, IAppAuthorizeServiceCallback appCallback,
                               String gpPackageName, String gpProductID, String gpOrderId,
                               int psPurchaseState) throws RemoteException;

    //アイテム有効状態設定
    public void setItemValidity(String packageName, IAppAuthorizeServiceCallback appCallback,
                                String gpOrderId,String productID,String psToken,
                                int state) throws RemoteException;

    //EZナンバー取得
    public void getEZNumber(String gpPackageName, IAppAuthorizeServiceCallback appCallback) throws  RemoteException;


    /**
     * Unlike the other calls, the second string is written before the callback binder. The boolean
     * travels as an int, 1 or 0, so the Stub's read order has to follow this layout rather than
     * the usual package, callback, arguments pattern.
     */
    public void getAuOneToken(String packageName, String psTokenUrl, IAppAuthorizeServiceCallback appCallback, boolean isJoinAmber) throws RemoteException;

    /**
     * アプリ認証管理AIDLサービスのスタブ<br>
     */
    public static abstract class Stub extends Binder implements IAppAuthorizeService {

        // AIDL定数
        public static final int TRANSACTION_authorizeLicense = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Codes run from FIRST_CALL_TRANSACTION + 0 to + 11, one per method. For example,
         * clearCache is FIRST_CALL_TRANSACTION + 2. Both ends must agree on every value:
         * renumbering on one side sends the arguments to a different case, which then reads them
         * in the wrong layout.
         */
        public static final int TRANSACTION_authorizeLicenseNoCache = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_clearCache = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_joinMonthlyAccount = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_resignMonthlyAccount = IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_issueReceipt = IBinder.FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_updateReceipt = IBinder.FIRST_CALL_TRANSACTION + 6;
        public static final int TRANSACTION_updateItemReceipt = IBinder.FIRST_CALL_TRANSACTION + 7;
        public static final int TRANSACTION_confirmReceipt = IBinder.FIRST_CALL_TRANSACTION + 8;
        public static final int TRANSACTION_setItemValidity = IBinder.FIRST_CALL_TRANSACTION + 9;
        public static final int TRANSACTION_getEZNumber = IBinder.FIRST_CALL_TRANSACTION + 10;
        public static final int TRANSACTION_getAuOneToken = IBinder.FIRST_CALL_TRANSACTION + 11;

        //>>>>>>>>>>>>>>> コンストラクタ

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        //>>>>>>>>>>>>>>> メソッド

        /**
         * IBinderからIInterfaceを取得する
         *
         * @param obj IBinder
         * @return IInterface IInterface
         */
        public static IAppAuthorizeService asInterface(IBinder obj) {

            // A null binder yields null rather than a Proxy that would fail on its first call.
            if (obj == null) {
                return null;
            }

            // This returns the object attached in the Stub constructor only when the binder lives
            // in this process. For a remote binder it gives no local object.
            IInterface iIf = obj.queryLocalInterface(DESCRIPTOR);

            // In the same process the Stub itself is returned, so calls become direct Java method
            // calls with no Parcel marshalling. The instanceof test also turns away a local object
            // registered under this descriptor that does not implement this interface.
            if (iIf != null && iIf instanceof IAppAuthorizeService) {
                return (IAppAuthorizeService) iIf;
            }

            // A remote binder gets a fresh Proxy on every call; nothing is cached here.
            return new Proxy(obj);
        }

        /**
         * @see android.os.IInterface#asBinder()
         */
        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it hands out itself, whereas Proxy returns the
            // remote binder it wraps.
            return this;
        }

        /**
         * @see android.os.Binder#onTransact(int, android.os.Parcel, android.os.Parcel, int)
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These, together with locals such as accountInfo, gpToken, gpName, gpProduct,
            // gpOrderId and psType declared inside earlier cases, share the single scope of the
            // switch block. Later cases assign and reuse them, so removing or reordering an
            // earlier case can stop the code compiling.
            IAppAuthorizeServiceCallback appCallback;
            String packageName;
            IBinder binder;

            switch (code) {
                // This answers the standard descriptor query without calling enforceInterface. A
                // caller can use it to learn which interface the binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_authorizeLicense:
                    // This checks the token Proxy wrote with writeInterfaceToken and throws
                    // SecurityException on a mismatch, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    // The callback arrives as a raw binder, which may be null if the caller passed
                    // no callback. The callback interface's own Stub.asInterface turns it into a
                    // usable object.
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    // The reads follow Proxy.authorizeLicense exactly: string, binder, long,
                    // string.
                    long acceptedTime = data.readLong();
                    String accountInfo = data.readString();
                    this.authorizeLicense(packageName, appCallback, acceptedTime, accountInfo);
                    // This is reached only if the implementation returns normally. It tells the
                    // caller's readException that there is nothing to rethrow.
                    reply.writeNoException();

                    return true;

                case TRANSACTION_authorizeLicenseNoCache:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    // accountInfo was declared in the authorizeLicense case and is only assigned
                    // here. That is legal because the switch body is one block and the variable is
                    // set before use.
                    accountInfo = data.readString();
                    this.authorizeLicenseNoCache(packageName, appCallback, accountInfo);
                    reply.writeNoException();

                    return true;

                case TRANSACTION_clearCache:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    // clearCache sends no binder, so nothing but the package name is read.
                    this.clearCache(packageName);
                    reply.writeNoException();

                    return true;

                case TRANSACTION_joinMonthlyAccount:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    this.joinMonthlyAccount(packageName, appCallback);
                    reply.writeNoException();

                    return true;

                case TRANSACTION_resignMonthlyAccount:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    this.resignMonthlyAccount(packageName, appCallback);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_issueReceipt:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    // The order token, second package name, product, then int matches what
                    // Proxy.issueReceipt writes. The names differ from the interface's parameters,
                    // but the positions line up.
                    String gpToken = data.readString();
                    String gpName = data.readString();
                    String gpProduct = data.readString();
                    // psType holds whatever int the caller passed as issueType; the Stub applies
                    // no range check.
                    int psType = data.readInt();
                    this.issueReceipt(packageName, appCallback, gpToken, gpName, gpProduct, psType);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_updateReceipt:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    String gpOrderId = data.readString();
                    // gpName, gpProduct and gpToken are reused from the issueReceipt case. Here
                    // the order id comes first, unlike in issueReceipt.
                    gpName = data.readString();
                    gpProduct = data.readString();
                    gpToken = data.readString();
                    this.updateReceipt(packageName, appCallback, gpOrderId, gpName, gpProduct, gpToken);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_updateItemReceipt:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    gpOrderId = data.readString();
                    gpName = data.readString();
                    gpProduct = data.readString();
                    gpToken = data.readString();
                    // gpId is the fifth string, passed through as the interface's orderId
                    // argument.
                    String gpId = data.readString();
                    this.updateItemReceipt(packageName, appCallback, gpOrderId, gpName, gpProduct, gpToken, gpId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_confirmReceipt:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    // confirmReceipt reads package, product, then order id. This is the reverse of
                    // updateReceipt, where the order id leads, so each case must be kept in step
                    // with its own Proxy method.
                    gpName = data.readString();
                    gpProduct = data.readString();
                    gpOrderId = data.readString();
                    psType = data.readInt();
                    this.confirmReceipt(packageName, appCallback, gpName, gpProduct, gpOrderId, psType);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_setItemValidity:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    // The layout is order id, product, token, then int. The token here is the one
                    // the interface calls psToken.
                    gpOrderId = data.readString();
                    gpProduct = data.readString();
                    gpToken = data.readString();
                    psType = data.readInt();
                    this.setItemValidity(packageName, appCallback, gpOrderId, gpProduct, gpToken, psType);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getEZNumber:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    this.getEZNumber(packageName, appCallback);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getAuOneToken:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    // The second string comes before the binder, mirroring Proxy.getAuOneToken.
                    // Its value is passed on as the second argument of getAuOneToken.
                    String breaker = data.readString();
                    binder = data.readStrongBinder();
                    appCallback = IAppAuthorizeServiceCallback.Stub.asInterface(binder);
                    // Any nonzero int counts as true. Proxy writes 1 for true and 0 for false, but
                    // a value such as 2 would also read as true.
                    boolean isJoinAmber = data.readInt() != 0;
                    this.getAuOneToken(packageName, breaker, appCallback, isJoinAmber);
                    reply.writeNoException();
                    return true;

                default:

                    break;
            }

            // Unknown codes are left to Binder, which handles its own standard codes. For any
            // other code it returns false, and a Proxy caller sees that false and may fall back to
            // the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Proxyクラス
         */
        public static class Proxy implements IAppAuthorizeService {

            //>>>>>>>>>>>>>>> メンバ変数

            public static IAppAuthorizeService sDefaultImpl;

            /**
             * This is the binder of the remote service; every call is sent through it. asInterface
             * never passes null here.
             */
            private IBinder mRemote;

            //>>>>>>>>>>>>>>> コンストラクタ

            public Proxy(IBinder remote) {
                // The binder is stored as given, and no descriptor check happens until the first
                // transact reaches the Stub.
                this.mRemote = remote;
            }

            //>>>>>>>>>>>>>>> メソッド

            /**
             * @see android.os.IInterface#asBinder()
             */
            @Override
            public IBinder asBinder() {
                // This returns the wrapped remote binder, not the Proxy, so the result can itself
                // be written into a Parcel.
                return this.mRemote;
            }

            /**
             * DESCRIPTORを取得する
             *
             * @return String DESCRIPTOR
             */
            public String getInterfaceDescriptor() {
                // This returns the same constant the Stub enforces, which keeps the two sides tied
                // to one descriptor string.
                return DESCRIPTOR;
            }

            /**
             * @see IAppAuthorizeService#authorizeLicense(String, IAppAuthorizeServiceCallback, long, String)
             */
            @Override
            public void authorizeLicense(String packageName, IAppAuthorizeServiceCallback appCallback,
                                         long acceptedTime, String accountInfo) throws RemoteException {

                // Both parcels come from Android's pool and must go back through recycle. The
                // finally block below does this on every path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The token must be written first, because the Stub calls enforceInterface
                    // before reading any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // A null callback is sent as a null binder rather than causing an exception
                    // here.
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeLong(acceptedTime);
                    data.writeString(accountInfo);
                    // Flags 0 makes this a two-way call, so the thread blocks until the remote
                    // onTransact finishes. It yields false when the remote onTransact returns
                    // false, for example for a code the service does not know.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_authorizeLicense, data, reply, 0);

                    // On rejection, the call is retried on the process-wide default
                    // implementation. The early return skips readException because the remote
                    // wrote nothing into the reply.
                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().authorizeLicense(packageName, appCallback, acceptedTime, accountInfo);
                      return;
                    }

                    // This rethrows any exception the service recorded in the reply. After
                    // writeNoException it returns normally.
                    reply.readException();

                } finally {
                    // The reply is recycled before the data parcel, and this happens even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * @see IAppAuthorizeService#authorizeLicenseNoCache(String, IAppAuthorizeServiceCallback, String)
             */
            @Override
            public void authorizeLicenseNoCache(String packageName, IAppAuthorizeServiceCallback appCallback, String accountInfo) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeString(accountInfo);
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_authorizeLicenseNoCache, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().authorizeLicenseNoCache(packageName, appCallback, accountInfo);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * @see IAppAuthorizeService#clearCache(String)
             */
            @Override
            public void clearCache(String packageName) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // clearCache writes no binder, so its Parcel holds only the token and the
                    // package name.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_clearCache, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().clearCache(packageName);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void joinMonthlyAccount(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    // Code +3; the Stub's joinMonthlyAccount case reads package then binder,
                    // matching the two writes above.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_joinMonthlyAccount, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().joinMonthlyAccount(packageName, appCallback);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resignMonthlyAccount(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    // Code +4; the layout is the same as joinMonthlyAccount, so only this code
                    // tells the two calls apart.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_resignMonthlyAccount, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().resignMonthlyAccount(packageName, appCallback);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void issueReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String token, String packageName2, String productId, int psType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeString(token);
                    data.writeString(packageName2);
                    data.writeString(productId);
                    data.writeInt(psType);
                    // Code +5; the int is written last, after the three strings, as the Stub reads
                    // it.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_issueReceipt, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().issueReceipt(packageName, appCallback, token, packageName2, productId, psType);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String gpOrderId, String gpPackageName, String gpProductId, String gpToken) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeString(gpOrderId);
                    data.writeString(gpPackageName);
                    data.writeString(gpProductId);
                    data.writeString(gpToken);
                    // Code +6; four strings follow the binder in the order the Stub's
                    // updateReceipt case reads them.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_updateReceipt, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().updateReceipt(packageName, appCallback, gpOrderId, gpPackageName, gpProductId, gpToken);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }



            @Override
            public void updateItemReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String gpOrderId, String gpPackageName, String gpProductId, String gpToken, String psOrderId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeString(gpOrderId);
                    data.writeString(gpPackageName);
                    data.writeString(gpProductId);
                    data.writeString(gpToken);
                    data.writeString(psOrderId);
                    // Code +7; psOrderId is the fifth and last string, matching gpId in the Stub.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_updateItemReceipt, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().updateItemReceipt(packageName, appCallback, gpOrderId, gpPackageName, gpProductId, gpToken,psOrderId);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void confirmReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String gpPackageName, String gpProductId, String gpOrderId, int psType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeString(gpPackageName);
                    data.writeString(gpProductId);
                    data.writeString(gpOrderId);
                    data.writeInt(psType);
                    // Code +8; the product comes before the order id here, the reverse of
                    // updateReceipt.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_confirmReceipt, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().confirmReceipt(packageName, appCallback, gpPackageName, gpProductId, gpOrderId, psType);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setItemValidity(String packageName, IAppAuthorizeServiceCallback appCallback, String gpOrderId, String gpProductId, String psToken, int psType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    data.writeString(gpOrderId);
                    data.writeString(gpProductId);
                    data.writeString(psToken);
                    data.writeInt(psType);
                    // Code +9; psToken sits between the product and the int state, matching the
                    // Stub's read order.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_setItemValidity, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().setItemValidity(packageName, appCallback, gpOrderId, gpProductId, psToken, psType);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getEZNumber(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    // Code +10; this has the same two-field layout as the monthly account calls.
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_getEZNumber, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().getEZNumber(packageName, appCallback);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getAuOneToken(String packageName, String octaToken, IAppAuthorizeServiceCallback appCallback, boolean isJoinAmber) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(octaToken);
                    IBinder binder = appCallback != null ? appCallback.asBinder() : null;
                    data.writeStrongBinder(binder);
                    // The boolean is encoded as 1 or 0, and the Stub treats any nonzero value as
                    // true.
                    data.writeInt(isJoinAmber ? 1 : 0);
                    boolean isSuccess = this.mRemote.transact(Stub.TRANSACTION_getAuOneToken, data, reply, 0);

                    if (!isSuccess && Stub.getDefaultImpl() != null) {
                      Stub.getDefaultImpl().getAuOneToken(packageName, octaToken, appCallback, isJoinAmber);
                      return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * This single static field is shared by every Proxy in the process. Each Proxy method
         * consults it only after the remote rejects a transaction.
         */
        public static IAppAuthorizeService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * This can succeed at most once per process. A second call throws even if impl is null,
         * and a null impl while nothing is set returns false and leaves the field empty. Once set,
         * the default cannot be replaced or cleared through this method.
         */
        public static boolean setDefaultImpl(IAppAuthorizeService impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }

    /**
     * Every method here has an empty body and returns normally, and asBinder gives null, so the
     * object is not backed by any binder. Passed to setDefaultImpl, it turns calls rejected by the
     * remote into silent no-ops.
     */
    class Default
            implements IAppAuthorizeService
    {
        @Override
        public void authorizeLicense(String packageName, IAppAuthorizeServiceCallback appCallback,
                                     long acceptedTime, String accountInfo) throws RemoteException {
        }

        @Override
        public void authorizeLicenseNoCache(String packageName, IAppAuthorizeServiceCallback appCallback,
                                            String accountInfo) throws RemoteException {
        }

        @Override
        public void clearCache(String packageName) throws RemoteException {

        }

        @Override
        public void joinMonthlyAccount(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException {

        }

        @Override
        public void resignMonthlyAccount(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException {

        }

        @Override
        public void issueReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String token, String packageName2, String productId, int psType) throws RemoteException {

        }

        @Override
        public void updateReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String gpOrderId, String gpPackageName, String gpProductId, String gpToken) throws RemoteException {

        }

        @Override
        public void updateItemReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String gpOrderId, String gpPackageName, String gpProductId, String gpToken, String psToken) throws RemoteException {

        }

        @Override
        public void confirmReceipt(String packageName, IAppAuthorizeServiceCallback appCallback, String gpPackageName, String gpProductId, String gpOrderId, int psType) throws RemoteException {

        }

        @Override
        public void setItemValidity(String packageName, IAppAuthorizeServiceCallback appCallback, String gpOrderId, String gpProductId, String psToken, int psType) throws RemoteException {

        }

        @Override
        public void getEZNumber(String packageName, IAppAuthorizeServiceCallback appCallback) throws RemoteException {

        }

        @Override
        public void getAuOneToken(String packageName, String octaToken, IAppAuthorizeServiceCallback appCallback, boolean isJoinAmber) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            // There is no binder behind this implementation, so callers that need one to marshal
            // it receive null.
            return null;
        }
    }
}
