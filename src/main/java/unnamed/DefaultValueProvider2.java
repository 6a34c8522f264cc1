/*
 * Each provide call returns ListUtils.emptyList() as this ValueProvider's value.
 */
package unnamed;

import com.lanretix.android.UtaPass.common.extension.ListUtils;

public final class DefaultValueProvider2 implements ValueProvider {
    @Override
    public final Object provide() {
        ConfigFlag flag = ConfigFlags.INSTANCE;
        return ListUtils.emptyList();
    }
}
