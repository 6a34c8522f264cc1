package com.lanretix.android.UtaPass.common.crypto;

import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * One RC4 key stream for CipherRC4, on BouncyCastle's engine: the same call encrypts and decrypts.
 */
public class Rc4 {
    private final RC4Engine engine = new RC4Engine();

    public Rc4(byte[] key) {
        engine.init(true, new KeyParameter(key));
    }

    public void crypt(byte[] in, int inOff, byte[] out, int outOff, int len) {
        engine.processBytes(in, inOff, len, out, outOff);
    }
}
