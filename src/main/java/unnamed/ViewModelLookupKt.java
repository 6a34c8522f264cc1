package unnamed;

public final class ViewModelLookupKt {
    @uK1
    public static final <VM extends gg4> VM viewModel(androidx.lifecycle.E $this$viewModel) {
        Eg1.p($this$viewModel, "<this>");
        Eg1.y(4, "VM");
        return (VM) $this$viewModel.c(m03.d(gg4.class));
    }
}
