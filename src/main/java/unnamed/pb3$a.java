package unnamed;

import androidx.fragment.app.Fragment;

public final class pb3$a extends Lambda implements RS0 {
  public static final pb3$a X = new pb3$a();

  public pb3$a() {
    super(2);
  }

  @Override
  public Object Y(Object scope, Object parameters) {
    return Y((Xa3) scope, (qx2) parameters);
  }

  @Gm2
  public final Fragment Y(@Gm2 Xa3 $this$factory, @Gm2 qx2 it) {
    Intrinsics.p($this$factory, "$this$factory");
    Intrinsics.p(it, "");
    Intrinsics.y(4, "");
    return (Fragment) wd1.c($this$factory, Reflection.d(Object.class), it);
  }
}
