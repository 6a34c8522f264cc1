package unnamed;

public final class ResourceKt {
    @gB0
    public static final <R> R useResource(@Gm2 ScopedResource resource, @jp2 final Object key, @Gm2 final ActionFunction<? super Boolean, ? extends R> block) {
        Eg1.p(resource, "<this>");
        Eg1.p(block, "block");
        final boolean hasResource = resource.acquire(key);
        try {
            return block.invoke(hasResource);
        }
        finally {
            Oc1.d(1);
            if (hasResource) {
                resource.release(key);
            }
            Oc1.c(1);
        }
    }

    /**
     * Same body as useResource, for calls that leave out the key. The marker argument is ignored.
     */
    public static Object useResource$default(ScopedResource resource, Object key, ActionFunction block, int mask, Object marker) {
        // bit 0 set: the key was left out, so it defaults to null
        if ((mask & 1) != 0) {
            key = null;
        }

        Eg1.p(resource, "<this>");
        Eg1.p(block, "block");
        final boolean hasResource = resource.acquire(key);
        try {
            return block.invoke(hasResource);
        }
        finally {
            Oc1.d(1);
            if (hasResource) {
                resource.release(key);
            }
            Oc1.c(1);
        }
    }
}
