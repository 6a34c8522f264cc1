/*
 * RecyclerView-style holder for one autocomplete row. The click listener is set once in the
 * constructor. bindItem can then bind new items without adding listeners again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TextItemViewHolder extends BaseViewHolder2 {

  @NotNull public final ItemSearchAutocompleteBinding binding;
  @NotNull public final OnTextClickListener callback;

  public interface OnTextClickListener {
    void onTextClick(@NotNull String text);
  }

  public TextItemViewHolder(
      @NotNull final ItemSearchAutocompleteBinding binding,
      @NotNull final OnTextClickListener callback) {
    super(binding.getRoot());
    this.binding = binding;
    this.callback = callback;
    bindClickListener();
  }

  private void bindClickListener() {
    binding
        .getRoot()
        .setOnClickListener(
            v -> callback.onTextClick(binding.autocompleteText.getText().toString()));
  }

  @Override
  public void bindItem(
      @NotNull Object obj, int viewType, @NotNull Object... optionalParams) {
    // Any object other than an AutocompleteItem throws ClassCastException here. The viewType and
    // optionalParams arguments are not used.
    AutocompleteItem item = (AutocompleteItem) obj;
    binding.autocompleteText.setText(item.text);
  }

  @Override
  public void onRecycled() {}
}
