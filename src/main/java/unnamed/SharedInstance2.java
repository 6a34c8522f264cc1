/*
 * Has no fields besides one eagerly created shared instance, INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance2 {

    // 用于获取 SharedInstance2 类的共享实例
    @NotNull
    public static final SharedInstance2 INSTANCE = new SharedInstance2();

}
