package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nonnull;

/**
 * Pairs an error with optional key and value extras.
 */
public class ErrorReport {

    /**
     * Stays null until the first addExtra call.
     */
    public List<Pair<String, String>> extras = null;

    public RuntimeException error;

    /**
     * error と追加パラメータを保持するReportオブジェクト
     *
     * @param error error オブジェクト
     */
    public ErrorReport(@Nonnull RuntimeException error) {
        this.error = error;
    }

    /**
     * とあるパラメータを追加付与する
     *
     * @param key   key
     * @param value value パラメータ
     */
    public void addExtra(@Nonnull String key, @Nonnull String value) {
        if (this.extras == null) {
            this.extras = new ArrayList<>();
        }
        // Duplicate keys are kept in insertion order, not replaced.
        this.extras.add(new Pair<>(key, value));
    }

    /**
     * report 追加されたパラメータリスト取得
     *
     * @return extras List
     */
    public List<Pair<String, String>> getExtras() {
        // Returns null when no extra was added, otherwise the live list itself.
        return this.extras;
    }

    /**
     * report error 取得
     *
     * @return RuntimeException
     */
    public RuntimeException getError() {
        return this.error;
    }
}
