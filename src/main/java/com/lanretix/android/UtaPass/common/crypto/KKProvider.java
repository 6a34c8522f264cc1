/*
 * Declares a JCA provider that maps each Cipher algorithm name to an implementation class name.
 * The framework loads that class by reflection when Cipher.getInstance asks for the name. These
 * names match the ones Crypto requests.
 */
package com.lanretix.android.UtaPass.common.crypto;

import com.lanretix.android.UtaPass.common.crypto.cipher.CipherBitwiseComplement;
import com.lanretix.android.UtaPass.common.crypto.cipher.CipherKC1;
import com.lanretix.android.UtaPass.common.crypto.cipher.CipherKKDRM;
import com.lanretix.android.UtaPass.common.crypto.cipher.CipherKKText;
import com.lanretix.android.UtaPass.common.crypto.cipher.CipherRC4;
import unnamed.XorCipherSpi;

import java.security.Provider;

public class KKProvider extends Provider {
    public KKProvider() {
        // Providers are specified by name, version, and description.
        super("BRIVALOR", 1.0, "BRIVALOR Provider");
        // Keys use the JCA form Cipher.<name>; the part after the dot is the string callers pass
        // to Cipher.getInstance.
        put("Cipher.KKT", CipherKKText.class.getName());
        put("Cipher.BitwiseComplement", CipherBitwiseComplement.class.getName());
        put("Cipher.Xor", XorCipherSpi.class.getName());
        put("Cipher.KC1", CipherKC1.class.getName());
        put("Cipher.RC4", CipherRC4.class.getName());
        put("Cipher.KKDRM", CipherKKDRM.class.getName());
    }
}
