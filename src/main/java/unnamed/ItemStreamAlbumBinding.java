/*
 * Binds the item_stream_album layout. inflate creates the view tree, and bind finds four child
 * views by id and stores them with the root in final fields. The root is stored twice, as rootView
 * and as albumLayout. A missing child view causes a NullPointerException that names its resource
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 流项专辑的视图绑定类
 */
public final class ItemStreamAlbumBinding implements ViewBinding{

    /** 视图绑定类的根视图 */
    @NonNull
    public final ConstraintLayout rootView;

    /** 专辑图像 */
    @NonNull
    public final ImageView albumImage;

    /** 专辑布局 */
    @NonNull
    public final ConstraintLayout albumLayout;

    /** 文本包装器 */
    @NonNull
    public final LinearLayout textWrapper;

    /** 专辑标题 */
    @NonNull
    public final TextView albumTitle;

    /** 专辑年份 */
    @NonNull
    public final TextView albumYear;

    /** 视图绑定类的构造函数 */
    public ItemStreamAlbumBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView albumImage,
                                  @NonNull ConstraintLayout albumLayout,
                                  @NonNull LinearLayout textWrapper,
                                  @NonNull TextView albumTitle,
                                  @NonNull TextView albumYear) {
        this.rootView = rootView; // 设置根视图
        this.albumImage = albumImage; // 设置专辑图像
        this.albumLayout = albumLayout; // 设置专辑布局
        this.textWrapper = textWrapper; // 设置文本包装器
        this.albumTitle = albumTitle; // 设置专辑标题
        this.albumYear = albumYear; // 设置专辑年份
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 获取视图绑定 */
    @NonNull
    public static ItemStreamAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent's layout params apply; attaching is done
        // by hand next, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_stream_album, parent, false); // 加载布局
        if (attachToParent) {
            parent.addView(root); // 如果需要附加到父视图，则添加根视图到父视图
        }
        return bind(root); // 绑定视图并返回
    }

    /** 获取视图绑定 */
    @NonNull
    public static ItemStreamAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params.
        return inflate(inflater, null, false); // 调用带参数的 inflate 方法
    }

    /** 绑定视图 */
    @NonNull
    public static ItemStreamAlbumBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id holds the first missing
        // one. Example: if the image and wrapper are found but the title is not, id is
        // itemStreamAlbumTitle.
        missingId:
        {
            ImageView albumImage = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.itemStreamAlbumImage);
            if (albumImage == null) break missingId; // 查找专辑图像视图

            // The root itself is the album layout and must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            ConstraintLayout albumLayout = (ConstraintLayout) rootView;

            LinearLayout textWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.itemStreamAlbumTextWrapper);
            if (textWrapper == null) break missingId; // 查找文本包装器视图

            TextView albumTitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.itemStreamAlbumTitle);
            if (albumTitle == null) break missingId; // 查找专辑标题视图

            TextView albumYear = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.itemStreamAlbumYear);
            if (albumYear == null) break missingId; // 查找专辑年份视图

            return new ItemStreamAlbumBinding((ConstraintLayout) rootView, albumImage, albumLayout,
                    textWrapper, albumTitle, albumYear); // 返回绑定的视图
        }
        // Turns the numeric id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
