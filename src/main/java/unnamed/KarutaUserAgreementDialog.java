/*
 * Dialog fragment that shows user agreements as bulleted, tappable lines and reports acceptance to
 * its host. Companion.newInstance stores a copy of the list in the arguments bundle. getAgreements
 * reads that list back through a lazy holder, and onViewCreated renders it into labelContent and
 * wires the agree button. Tapping a keyword opens that agreement's URL. Agreeing passes the list
 * to the listener, if one is set, and dismisses the dialog; cancelling dismisses it and finishes
 * the hosting activity. Taps outside the dialog do not cancel it, and the window background is
 * transparent.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
        {"SMAP\nKarutaUserAgreementDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KarutaUserAgreementDialog.kt\ncom/kddi/android/UtaPass/stream/dialog/KarutaUserAgreementDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 BundleExtension.kt\ncom/kddi/android/UtaPass/common/extension/BundleExtensionKt\n*L\n1#1,184:1\n1563#2:185\n1634#2,3:186\n1563#2:189\n1634#2,3:190\n1878#2,3:193\n9#3,4:196\n*S KotlinDebug\n*F\n+ 1 KarutaUserAgreementDialog.kt\ncom/kddi/android/UtaPass/stream/dialog/KarutaUserAgreementDialog\n*L\n80#1:185\n80#1:186,3\n82#1:189\n82#1:190,3\n94#1:193,3\n34#1:196,4\n*E\n"})
public final class KarutaUserAgreementDialog extends ThemedDialogFragment {
    @NonNull
    public static final KarutaUserAgreementDialog.Companion Companion = new KarutaUserAgreementDialog.Companion(
            null);
    @NonNull
    public static final String ARG_USER_AGREEMENT_DATA = "key_user_agreement_data";

    // Assigned in onCreateView. Reading it before then throws an uninitialized-property exception,
    // which is what the null checks in onViewCreated and showAgreements raise.
    public DialogKarutaUserAgreementBinding binding;
    @NonNull
    public final Lazy4 agreements$delegate;
    @Nullable
    public KarutaUserAgreementDialog.AgreeListener listener;

    public KarutaUserAgreementDialog() {
        this.agreements$delegate = Lazies.lazy(() -> readAgreements(this));
    }

    // Returns null when the key is missing or holds something other than an ArrayList.
    // requireArguments throws if no bundle was attached, so the fragment should be created through
    // newInstance.
    public static final ArrayList readAgreements(KarutaUserAgreementDialog fragment) {
        Bundle bundle = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
        Serializable serializable;
        // The typed getSerializable overload is only available from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = bundle.getSerializable(ARG_USER_AGREEMENT_DATA, ArrayList.class);
        } else {
            Serializable legacy = bundle.getSerializable(ARG_USER_AGREEMENT_DATA);
            serializable = (ArrayList) (!(legacy instanceof ArrayList) ? null : legacy);
        }
        return (ArrayList) serializable;
    }

    public static final void handleCancel(KarutaUserAgreementDialog fragment, DialogInterface dialogInterface) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancelling means declining, so the whole screen closes, not just the dialog.
        fragment.requireActivity().finish();
    }

    public static final void onAgreeClicked(KarutaUserAgreementDialog fragment, View view) {
        KarutaUserAgreementDialog.AgreeListener agreeListener = fragment.listener;
        if (agreeListener != null) {
            // The list passed on may be null if the arguments held no usable list.
            agreeListener.onAgree(fragment.getAgreements());
        }
        // Dismisses whether or not a listener was notified.
        fragment.dismiss();
    }

    public final void setListener(@NonNull KarutaUserAgreementDialog.AgreeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, once the dialog exists. Back presses still cancel the dialog,
            // because onCreateDialog only blocks outside taps.
            dialog.setOnCancelListener(dialogInterface -> handleCancel(this, dialogInterface));
        }
    }

    // Builds one line: the title followed by CRLF, with a bullet span on the first character. The
    // keyword's range inside that text becomes a link styled with the primary color, a fixed size
    // and an underline. The keyword must occur in the title. showAgreements guarantees this,
    // because each keyword is an agreement's title and each displayed title is a space plus that
    // same title. For example, keyword "Terms" and title " Terms" give the text " Terms\r\n", with
    // start 1 and end 6.
    public final SpannableString buildClickableText(String keyword, String title, String url) {
        String text = title + "\r\n";
        SpannableString string = new SpannableString(text);
        string.setSpan(new BulletSpan(), 0, 1, 0);
        int start = StringSearch.indexOf$default(string, keyword, 0, false, 6, null);
        int end = keyword.length() + start;
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // The URL is captured per line, so each link opens its own agreement.
                NavigationHelper.openUrl(KarutaUserAgreementDialog.this.requireContext(), url);
            }
        }, start, end, 0);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                start, end, 0);
        string.setSpan(new AbsoluteSizeSpan(requireContext().getResources()
                .getDimensionPixelSize(R.dimen.user_agreement_content_size)), start, end, 0);
        string.setSpan(new UnderlineSpan(), start, end, 0);
        String updateLabel = requireContext().getString(R.string.user_agreement_update);
        Intrinsics.checkNotNullExpressionValue(updateLabel, "getString(...)");
        // Highlights the update label in bold when the title carries it.
        if (StringSearch.contains$default(title, updateLabel, false, 2, null)) {
            int labelStart = StringSearch.indexOf$default(string, updateLabel, 0, false, 6, null);
            int labelEnd = updateLabel.length() + labelStart;
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.caribbean_green)),
                    labelStart, labelEnd, 0);
            string.setSpan(new StyleSpan(1), labelStart, labelEnd, 0);
        }
        return string;
    }

    public final ArrayList<KarutaUserAgreement> getAgreements() {
        // May return null when the arguments held no list; showAgreements then draws nothing.
        return (ArrayList) agreements$delegate.getValue();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // showAgreements reads binding itself, so this depends on onCreateView having already run.
        showAgreements(getAgreements());
        DialogKarutaUserAgreementBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        currentBinding.buttonAgree.setOnClickListener(clicked -> onAgreeClicked(this, clicked));
    }

    public final void showAgreements(ArrayList<KarutaUserAgreement> list) {
        if (list == null) {
            return;
        }
        // keywords, titles and list are parallel: entry i of each comes from agreement i, which
        // the indexed loop below relies on.
        ArrayList<String> keywords = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
        Iterator<KarutaUserAgreement> iterator = list.iterator();
        while (iterator.hasNext()) {
            keywords.add(iterator.next().getTitle());
        }
        ArrayList<String> titles = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (KarutaUserAgreement agreement : list) {
            // For an updated agreement titled "Terms", the displayed title is " Terms " followed
            // by the update label; otherwise it is " Terms".
            String updateSuffix = agreement.isUpdated()
                    ? " " + requireContext().getString(R.string.user_agreement_update) : "";
            titles.add(" " + agreement.getTitle() + updateSuffix);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Iterator<String> titleIterator = titles.iterator();
        int index = 0;
        while (titleIterator.hasNext()) {
            String title = titleIterator.next();
            int nextIndex = index + 1;
            // This guard only trips after more than Integer.MAX_VALUE iterations, when index wraps
            // negative.
            if (index < 0) {
                CollectionIndexes.throwIndexOverflow();
            }
            builder.append(buildClickableText(keywords.get(index), title, list.get(index).getUrl()));
            index = nextIndex;
        }
        DialogKarutaUserAgreementBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AppCompatTextView labelContent = currentBinding.labelContent;
        Intrinsics.checkNotNullExpressionValue(labelContent, "labelContent");
        TextViewHelper.prepare(labelContent);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
        currentBinding.labelContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so pressing a link leaves no highlight box.
        currentBinding.labelContent.setHighlightColor(0);
        currentBinding.labelContent.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
                             @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the parent, because the fragment machinery adds the
        // returned root.
        ConstraintLayout root = (binding = DialogKarutaUserAgreementBinding.inflate(inflater, group, false))
                .getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // Outside taps are ignored, so declining needs a back press, which goes to handleCancel.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    public interface AgreeListener {
        void onAgree(@Nullable List<KarutaUserAgreement> agreements);
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public final KarutaUserAgreementDialog newInstance(@NonNull List<KarutaUserAgreement> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            Bundle args = new Bundle();
            // Copied into an ArrayList so that readAgreements' ArrayList check passes, and so that
            // later changes to the caller's list do not reach the dialog.
            args.putSerializable(KarutaUserAgreementDialog.ARG_USER_AGREEMENT_DATA, new ArrayList<>(list));
            KarutaUserAgreementDialog fragment = new KarutaUserAgreementDialog();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(
                DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
