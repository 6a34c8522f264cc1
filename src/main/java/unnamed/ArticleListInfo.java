/*
 * Immutable value holder that pairs a list title with its article items and derives equality, hash
 * code and string form from exactly those two fields. The constructor stores the given list
 * reference, so later changes to that list show up in this object and in its hash code.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 記事リストの情報.
 *
 */
public final class ArticleListInfo {

    /**
     * タイトル.
     */
    @NonNull
    public final String title;

    /**
     * リスト項目(記事データ).
     */
    @NonNull
    public final List<ArticleInfo> listItems;

    /**
     * インスタンス作成.
     *
     * @param title リストのタイトル
     * @param listItems 記事データのリスト
     */
    public ArticleListInfo(@NonNull final String title, @NonNull final List<ArticleInfo> listItems) {
        super();
        this.title = title;
        this.listItems = listItems;
    }

    /**
     * The headline text field.
     */
    @NonNull
    public String getTitle() {
        return this.title;
    }

    /**
     * The list of article items.
     */
    @NonNull
    public List<ArticleInfo> getListItems() {
        return this.listItems;
    }

    /**
     * Returns a new instance with the given values.
     */
    @NonNull
    public ArticleListInfo copy(@NonNull final String title, @NonNull final List<ArticleInfo> listItems) {
        // Builds a fresh instance from both arguments; neither falls back to this object's values,
        // so pass getTitle() or getListItems() to keep one unchanged.
        return new ArticleListInfo(title, listItems);
    }

    @NonNull
    @Override
    public String toString() {
        return "ArticleListInfo(title=" + this.title + ", listItems=" + this.listItems + ")";
    }

    @Override
    public int hashCode() {
        // Title hash times 31 plus list hash, over the same two fields equals compares; for title
        // "a" (hash 97) and an empty list (hash 1) the result is 3008.
        return this.title.hashCode() * 31
                + this.listItems.hashCode();
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleListInfo)) {
            return false;
        }

        if (!this.title.equals(((ArticleListInfo) other).title)) {
            return false;
        }
        if (!this.listItems.equals(((ArticleListInfo) other).listItems)) {
            return false;
        }
        return true;
    }

}
