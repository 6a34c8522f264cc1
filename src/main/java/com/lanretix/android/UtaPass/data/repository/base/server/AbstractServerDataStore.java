/*
 * Base template for server data stores. Each of the four public final operations marks the store
 * running, delegates to a protected hook and clears the flag afterwards. Subclasses override only
 * the hooks they support, and the other hooks return null. A helper checks a Retrofit response
 * before its body is used.
 */
package com.lanretix.android.UtaPass.data.repository.base.server;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;

import retrofit2.Response;

public abstract class AbstractServerDataStore<T> implements ServerDataStore<T> {

    /**
     * Only the public operations set this, around a hook call, and isRunning() reads it.
     */
    protected boolean isRunning = false;

    @Override
    public final T getData(Object... objects) throws APIException {
        try {
            isRunning = true;
            return getting(objects);
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs on return and on throw, so a failed request does not leave the store marked
            // running.
            isRunning = false;
        }
    }

    @Override
    public final T addData(T t, Object... objects) throws APIException {
        try {
            isRunning = true;
            return adding(t, objects);
        } catch (Exception e) {
            throw e;
        } finally {
            isRunning = false;
        }
    }

    @Override
    public final T removeData(T t, Object... objects) throws APIException {
        try {
            isRunning = true;
            return removing(t, objects);
        } catch (Exception e) {
            throw e;
        } finally {
            isRunning = false;
        }
    }

    @Override
    public final T updateData(T t, Object... objects) throws APIException {
        try {
            isRunning = true;
            return updating(t, objects);
        } catch (Exception e) {
            throw e;
        } finally {
            isRunning = false;
        }
    }

    /**
     * Default for stores that do not fetch, so getData returns null instead of throwing.
     */
    protected T getting(Object... objects) throws APIException {
        return null;
    }

    protected T adding(T t, Object... objects) throws APIException {
        return null;
    }

    protected T removing(T t, Object... objects) throws APIException {
        return null;
    }

    protected T updating(T t, Object... objects) throws APIException {
        return null;
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isRunning() {
        return this.isRunning;
    }

    /**
     * Returns true only when the response exists, Retrofit reports it successful (status 200 to
     * 299) and its body is non-null. Each failing check logs a warning naming the concrete
     * subclass; a 404, for example, logs its status code.
     */
    @Deprecated
    public <S> boolean isSuccess(Response<S> response){

        if(response == null){
            KKDebug.w(this.getClass().getSimpleName() + ": api response is null");
            return false;
        }

        if(!response.isSuccessful()){
            KKDebug.w(this.getClass().getSimpleName() + ": api failed -> status code is " + response.code());
            return false;
        }

        if(response.body() == null){
            KKDebug.w(this.getClass().getSimpleName() + ": api response body is null");
            return false;
        }

        return true;
    }
}
