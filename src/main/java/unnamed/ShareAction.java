/*
 * Single-constant enum; g() returns a fixed action string and d() returns the version passed to
 * the constant's constructor.
 */
package unnamed;

public enum ShareAction implements vj0 {
    SHARE_CAMERA_EFFECT(20170417);

    public int version;

    ShareAction(int version) {
        this.version = version;
    }

    @Override
    public String g() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

    @Override
    public int d() {
        return this.version;
    }
}
