package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

public final class NoMusicItemBinding implements We4 {
    @sm2
    public final LinearLayout rootView;

    public NoMusicItemBinding(@sm2 LinearLayout rootView) {
        this.rootView = rootView;
    }

    @sm2
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @sm2
    public static NoMusicItemBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static NoMusicItemBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_no_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @sm2
    public static NoMusicItemBinding bind(@sm2 View rootView) {
        if (rootView != null) {
            return new NoMusicItemBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
