/*
 * Binder interface that reads configuration flag values by name as boolean, long, int or String.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 读取配置标志的值
 */
public interface ConfigFlagService extends IInterface {
    void init(i81 param) throws RemoteException;

    /**
     * Each getter takes the flag name, a fallback of the result type and an int flag type; every
     * method may throw RemoteException.
     */
    boolean getBooleanFlagValue(String flagName, boolean defaulValue, int flgType) throws RemoteException;

    long getLongFlagValue(String flagName, long defaulValue, int flgType) throws RemoteException;

    int getIntFlagValue(String flagName, int defaulValue, int flgType) throws RemoteException;

    String getStringFlagValue(String flagName, String defaulValue, int flgType) throws RemoteException;
}
