package com.lanretix.android.UtaPass.common.crypto;

import android.content.Context;

import unnamed.ByteCryptor;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * ByteCryptor backed by a native key state built from the given key bytes.
 */
public class KKDRM implements ByteCryptor {

    private native void _initApp(Context context);
    private native long setKey(long prevKey, byte[] key, boolean useSpecState);
    private native void _crypt(long key, byte[] inPtr, int inPos, byte[] outPtr, int outPos, int size);
    private native void _release(long jniPointer);
    private native void _update(long jniPointer, long fileSize);


    private long jniPointer;

    static {
        try {
            // A load failure is only logged, so the constructor's setKey call then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("KKDRM");
        }catch(UnsatisfiedLinkError e){
            KKDebug.e("Cannot load KKDRM library");
        }
    }
    /**
     * Initializes the native key state
     *
     * @param key Key data array
     */
    public KKDRM(byte[] key) {
        // Same as the two-argument constructor with useSpecState false.
        jniPointer = setKey(-1, key,false);
    }

    public KKDRM(byte[] key, boolean usespecstate) {
        jniPointer = setKey(-1, key, usespecstate);
    }

    @Override
    public void crypt(byte[] bytes, int off, int len) {
        // Processes len bytes in place, starting at off.
        _crypt(jniPointer, bytes, off, bytes, off, len);
    }

    @Override
    public void finalize() throws Throwable {
        // Runs at most once per object, and jniPointer must not be used after this.
        _release(jniPointer);
        super.finalize();
    }

    public void initApp(Context context){
        _initApp(context);
    }

    public void update(int fileSize){
        // The int widens to long, so sizes above Integer.MAX_VALUE cannot be passed through this
        // method.
        _update(jniPointer, fileSize);
    }

    /**
     * Process data with decryption or encryption
     *
     * @param inBuf   Data to encrypt or decrypt
     * @param inOff   Offset position of the data
     * @param outBuf  If inBuff and outBuff are same, process in place.
     * @param outOff  Offset position of the output buffer.
     */
    @Override
    public void crypt(byte[] inBuf, int inOff, byte[] outBuf, int outOff, int len ) {
        _crypt(jniPointer, inBuf,inOff,outBuf,outOff,len);
    }

    /**
     * Process data with decryption or encryption
     *
     * @param bytes   Data to encrypt or decrypt
     * @param len  Length of data, can be less than actual size of bytes
     */
    @Override
    public void crypt(byte[] bytes, int len) {
        // Always starts at index 0, and the buffer must hold at least len bytes.
        _crypt(jniPointer, bytes, 0, bytes, 0, len);
    }

    @Override
    public void crypt(byte[] bytes) {
        _crypt(jniPointer, bytes, 0, bytes, 0, bytes.length);
    }
}
