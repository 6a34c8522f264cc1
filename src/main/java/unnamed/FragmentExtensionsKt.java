/*
 * Helpers for fragment transactions and dialogs. replaceFragment swaps the fragment in a container
 * through the transaction's F method. showDialog gives the host's i4() result a fragment factory,
 * either one built from a given scope or one resolved from the host's own scope. The WithDefaults
 * variants take a bit mask marking which trailing arguments were omitted, null those, then do the
 * same work.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FragmentExtensionsKt {
   public static final <F extends Fragment> androidx.fragment.app.h replaceFragment(androidx.fragment.app.h transaction, @IdRes int containerViewId, Bundle args, String tag){
	   Intrinsics.checkNotNullParameter(transaction, "<this>");
	   // Marker for the reified type parameter; the class actually passed to F below is
	   // Fragment.class.
	   Intrinsics.reifiedOperationMarker(4, "F");
	   androidx.fragment.app.h result = transaction.F(containerViewId, Fragment.class, args, tag);
	   Intrinsics.checkNotNullExpressionValue(result, "replace(containerViewId, F::class.java, args, tag)");
	   return result;
   }

   public static androidx.fragment.app.h replaceFragmentWithDefaults(androidx.fragment.app.h transaction, int containerViewId, Bundle args, String tag, int mask, Object marker){
      // Bit 2 marks args as omitted and bit 4 marks tag; mask 6 passes both as null, and mask 0
      // keeps both.
      if((mask & 2) != 0) args = null;
      if((mask & 4) != 0) tag = null;
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      Intrinsics.reifiedOperationMarker(4, "F");
      androidx.fragment.app.h result = transaction.F(containerViewId, Fragment.class, args, tag);
      Intrinsics.checkNotNullExpressionValue(result, "replace(containerViewId, F::class.java, args, tag)");
      return result;
   }

   public static final void showDialog(@NonNull AppCompatHost host, @Nullable Scope2 scope) {
      Intrinsics.checkNotNullParameter(host, "<this>");
      // Without a scope, an androidx.fragment.app.d instance is looked up from the host's scope
      // and passed to Y1. With a scope, a new ScopedFragmentFactory wrapping it is passed instead.
      if (scope == null) {
         host.i4().Y1((androidx.fragment.app.d)ScopeExtensionsKt.lookupScope(host).o(Reflection.getOrCreateKotlinClass(androidx.fragment.app.d.class), null, null));
      } else {
         host.i4().Y1(new ScopedFragmentFactory(scope));
      }

   }

   public static void showDialogWithDefaults(AppCompatHost host, Scope2 scope, int mask, Object marker){
      // Bit 1 marks scope as omitted, which sends showDialog down the lookup path.
      if((mask & 1) != 0) scope = null;
      showDialog(host, scope);
   }
}
