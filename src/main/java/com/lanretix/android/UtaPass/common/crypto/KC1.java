/*
 * Wraps the native KC1 library in a Java object that owns one native handle. The constructor gets
 * the handle from setKey(-1), each crypt overload forwards to _crypt with that handle, and
 * finalize passes it to _release. The library loads once in the static block; a load failure is
 * only logged, so the native methods throw UnsatisfiedLinkError when first called.
 */
package com.lanretix.android.UtaPass.common.crypto;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;

public class KC1 {

    private native void _initApp(Context context);
    private native long setKey(long prevKey);
    private native void _crypt(long key, byte[] inPtr, int inPos, byte[] outPtr, int outPos, int size);
    private native void _release(long jniPointer);

    private long jniPointer;

    static {
        try {
            System.loadLibrary("KC1");
        }catch(UnsatisfiedLinkError e){
            KKDebug.e("Cannot load KC1 library");
        }
    }

    public KC1() {
        jniPointer = setKey(-1);
    }

    /**
     * Works in place: the input and output are the same array at the same offset.
     */
    public void crypt(byte[] bytes, int off, int len) {
        _crypt(jniPointer, bytes, off, bytes, off, len);
    }

    @Override
    public void finalize() throws Throwable {
        _release(jniPointer);
        super.finalize();
    }

    public void initApp(Context context){
        _initApp(context);
    }

    public void crypt(byte[] inBuf, int inOff, byte[] outBuf, int outOff, int len ) {
        _crypt(jniPointer, inBuf,inOff,outBuf,outOff,len);
    }

    public void crypt(byte[] bytes, int len) {
        _crypt(jniPointer, bytes, 0, bytes, 0, len);
    }

    public void crypt(byte[] bytes) {
        _crypt(jniPointer, bytes, 0, bytes, 0, bytes.length);
    }
}
