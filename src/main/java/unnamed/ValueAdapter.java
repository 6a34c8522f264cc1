/*
 * Both IX4 overrides cast their argument to vY4 and read its zzb field.
 */
package unnamed;

public final class ValueAdapter extends IX4 {
    @Override
    public final bY4 a(Object obj) {
        bY4 extensions = ((vY4) obj).zzb;
        throw null;
    }

    @Override
    public final void b(Object obj) {
        bY4 extensions = ((vY4) obj).zzb;
        throw null;
    }
}
