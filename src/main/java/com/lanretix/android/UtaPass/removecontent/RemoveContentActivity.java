/*
 * Deletes one track's file through the Storage Access Framework, working with an injected
 * RemoveContentPresenter. onCreate stores the track id from the launch intent in trackId and
 * starts the presenter. checkUriPermission either reuses a persisted tree grant or opens the
 * system tree picker, and both paths end in presenter.onUriGranted with the tree URI and the
 * stored trackId. deleteTrack builds the track's document URI under that tree, deletes it, reports
 * success through onTrackDeleted and finishes the activity. The trackId field is the only state
 * these steps share.
 */
package com.lanretix.android.UtaPass.removecontent;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import dagger.android.AndroidInjection;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public final class RemoveContentActivity extends BaseActivity implements RemoveContentContract.View {

    /**
     * Static entry point for callers; it delegates to FACTORY.create, so both ways of building the
     * launch intent give the same extras and target class.
     */
    @JvmStatic
    @NotNull
    public static final Intent newIntent(@NotNull final Context context, final long trackId) {
        return FACTORY.create(context, trackId);
    }

    /**
     * checkUriPermission starts the picker with the literal 51, which equals this value, so the
     * picker's result reaches the tree branch of onActivityResult.
     */
    public static final int REQUEST_CODE_OPEN_TREE = 51;

    @NotNull
    public static final String TRACK_ID_EXTRA = "remove_content_track_id";

    @NotNull
    public static final IntentFactory FACTORY = new IntentFactory(null);

    @Inject
    public RemoveContentPresenter presenter;

    /**
     * Holds -1 when the launch intent carries no track id extra, and is passed unchanged to
     * onUriGranted.
     */
    public long trackId;

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @NotNull
    public final RemoveContentPresenter getPresenter() {
        // Throws UninitializedPropertyAccessException while the injected field is still null, that
        // is, if called before injection has filled it.
        final RemoveContentPresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return current;
    }

    public final void setPresenter(@NotNull final RemoveContentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before start(), so anything the presenter triggers during start already sees the
        // right id.
        this.trackId = this.getIntent().getLongExtra(TRACK_ID_EXTRA, -1L);
        this.getPresenter().start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel or missing data finishes the activity.
        if (requestCode == REQUEST_CODE_OPEN_TREE && resultCode == RESULT_OK && data != null) {
            final Uri uri = data.getData();
            if (uri != null) {
                // Persisting read and write access lets the grant survive restarts and appear in
                // getPersistedUriPermissions, where checkUriPermission finds it next time without
                // showing the picker.
                this.getContentResolver().takePersistableUriPermission(uri, (Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                this.getPresenter().onUriGranted(uri, this.trackId);
            }

        } else {
            this.finish();
        }
    }

    @Override
    public void checkUriPermission(@NotNull final String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        List<UriPermission> uriPermissions = this.getContentResolver().getPersistedUriPermissions();
        Intrinsics.checkNotNullExpressionValue(uriPermissions, "getPersistedUriPermissions(...)");
        Iterator<UriPermission> iterator = uriPermissions.iterator();
        UriPermission matched = null;
        // The last persisted permission whose URI matches wins
        while (iterator.hasNext()) {
            final UriPermission permission = iterator.next();
            // Compares string forms, so the caller's string must match Uri.toString exactly; an
            // equal tree written differently is not found.
            if (Intrinsics.areEqual(permission.getUri().toString(), uri)) {
                matched = permission;
            }
        }
        final Uri grantedUri;
        if (matched != null) {
            grantedUri = matched.getUri();
            this.getPresenter().onUriGranted(grantedUri, this.trackId);
        }
        else {
            // No matching grant, so the user picks a tree; the answer returns through
            // onActivityResult.
            this.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 51);
        }
    }

    @Override
    public void deleteTrack(@NotNull Uri treeUri, @NotNull TrackInfo trackInfo) {
        Intrinsics.checkNotNullParameter(treeUri, "uri");
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        final StringBuilder documentId = new StringBuilder();
        // The document id is the tree's id followed directly by the relative path, with no
        // separator added; for example "primary:Music" and "/a.mp3" give "primary:Music/a.mp3".
        documentId.append(DocumentsContract.getTreeDocumentId(treeUri));
        documentId.append(trackInfo.property.filePath.relativeFilePath);
        final Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId.toString());

        try {
            // onTrackDeleted runs only when the provider reports success; a false result or a
            // FileNotFoundException skips it.
            if (DocumentsContract.deleteDocument(this.getContentResolver(), fileUri)) {
                this.getPresenter().onTrackDeleted(trackInfo);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Reached on success, on failure and after the exception, so the activity always closes
        // after one attempt.
        this.finish();
    }

    @Override
    public void close() {
        this.finish();
    }

    public static final class IntentFactory {

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final Intent create(@NotNull final Context context, final long trackId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent;
            (intent = new Intent()).putExtra("remove_content_track_id", trackId);
            intent.setClass(context, RemoveContentActivity.class);
            return intent;
        }

        public IntentFactory() {
        }
    }
}
