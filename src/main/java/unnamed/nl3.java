/*
 * Read-only accessor interface extending k72, with string, int and boolean getters, getters for
 * nested values, and getters for repeated values.
 */
package unnamed;

import java.util.List;

public interface nl3 extends k72 {
    Tx Ae();

    int Ba();

    boolean Bd();

    yu C9();

    /**
     * Repeated values come in pairs of a list getter and an indexed getter with the same element
     * type, such as D9 with K7 and W0 with g1; the index refers to the matching list.
     */
    List<com.google.protobuf.u> D9();

    boolean Ef();

    com.google.protobuf.e He(int index);

    Ba2 I8();

    boolean J7();

    B61 Jf();

    int Jh();

    u74 K0();

    com.google.protobuf.u K7(int index);

    int N7();

    boolean Od();

    WD1 Oe();

    boolean Oh();

    boolean Q7();

    Hl0 Qh();

    boolean Sb();

    com.google.protobuf.s0 U7();

    List<v82> W0();

    yu0 Wb(int index);

    com.google.protobuf.k X8();

    int Y0();

    boolean Yb();

    int Z6();

    boolean Za();

    com.google.protobuf.k a();

    rD1 a5(int index);

    JX bb();

    com.google.protobuf.r0 bi(int index);

    lr cf();

    List<va2> ch();

    KM3 ei();

    boolean fh();

    v82 g1(int index);

    boolean ge();

    gW getContext();

    String getId();

    String getName();

    String getTitle();

    boolean id();

    com.google.protobuf.k k5();

    List<com.google.protobuf.r0> k8();

    int kc();

    List<yu0> kd();

    List<com.google.protobuf.e> na();

    fx3 o7();

    RT2 ra();

    boolean rg();

    va2 s8(int index);

    String tb();

    com.google.protobuf.k w0();

    List<rD1> w1();

    int xc();

    boolean y9();
}
