/*
 * Base activity that gives each subclass a lazily supplied view model and checks right after the
 * framework's onCreate that one is present. The constructor's layout id goes to AppCompatActivity,
 * and the no-argument form passes 0, so the base class inflates no layout.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements AndroidScopeOwner {
    @NonNull
    public final Lazy4 viewModelDelegate;

	public BaseAppCompatActivity(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);

		viewModelDelegate = ViewModelLazyKt.lazyViewModel(this);
	}

	public BaseAppCompatActivity() {
		this(0, 1, null);
	}

	/**
	 * Default-argument form: bit 1 of mask means the layout id was omitted and 0 replaces it, so
	 * this(0, 1, null) becomes this(0).
	 */
	public BaseAppCompatActivity(int contentLayoutId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		this((mask & 1) != 0 ? 0 : contentLayoutId);
	}

	@Override
	public @NonNull Scope2 getViewModel() {
		return (Scope2) this.viewModelDelegate.getValue();
	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Checked after super.onCreate, so a missing view model fails creation with
        // IllegalStateException.
        if (getViewModel() == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
