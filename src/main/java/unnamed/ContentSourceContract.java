/*
 * Pairs a presenter type with the view type it drives: ContentSource is BasePresenter
 * parameterized on ContentItem.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ContentSourceContract {

    interface ContentSource extends BasePresenter<ContentItem> {

    }

    interface ContentItem extends BaseView {

    }

}
