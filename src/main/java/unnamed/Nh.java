/*
 * Declares a read-only accessor contract over message types from the protobuf library bundled with
 * AndroidX DataStore. Several members return Lists of these types, others take an int index and
 * return one element of the same type, and two return name and version strings.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.p0;

import java.util.List;

public interface Nh extends l72 {
    androidx.datastore.preferences.protobuf.c0 D2(int index);

    int D3();

    boolean J();

    androidx.datastore.preferences.protobuf.m0 M();

    androidx.datastore.preferences.protobuf.d0 U6(int index);

    androidx.datastore.preferences.protobuf.k a();

    List<androidx.datastore.preferences.protobuf.c0> b3();

    int g5();

    String getName();

    String getVersion();

    p0 o();

    List<androidx.datastore.preferences.protobuf.d0> o2();

    List<androidx.datastore.preferences.protobuf.f0> p();

    int q();

    androidx.datastore.preferences.protobuf.f0 r(int index);

    androidx.datastore.preferences.protobuf.k r0();

    int y();
}
