/*
 * Shows a String item in the bound text view; bindItem casts the item to String and ignores
 * position and args, and recycling does nothing.
 */
package unnamed;

public class TextViewHolder extends BaseViewHolder2 {

    public TextItemBinding        binding;

    public TextViewHolder(TextItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object item, int position, Object... args) {
        String text = (String) item;
        binding.textView.setText(text);
    }
}
