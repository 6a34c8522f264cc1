package unnamed;

/**
 * 空のスタブファイル
 */
public final class EmptyStub3 {
}
