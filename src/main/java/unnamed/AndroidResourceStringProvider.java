package unnamed;

import android.content.Context;

public final class AndroidResourceStringProvider implements StringProvider {
  @NotNullable public final Context context;
  @Inject
  public AndroidResourceStringProvider(@NotNullable Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @NotNullable
  @Override
  public String getString(int id) {
    // Looks up against the context given at construction; a null result throws on the next line.
    String string = ContextColors.getString(this.context, id);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }
}
