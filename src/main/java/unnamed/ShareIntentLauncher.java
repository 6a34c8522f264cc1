/*
 * Holds an Intent together with the content URIs it refers to. launch first grants read permission
 * on each URI to the intent's target package and then starts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class ShareIntentLauncher {
	
    @NonNull
    public final Intent intent; //never null
    @NonNull
    public final List<Uri> uris; //never null

    public ShareIntentLauncher(@NonNull final Intent intent, @NonNull final List<Uri> uris){
        this.intent = intent;
        this.uris = uris;
    }
    
    @NonNull 
    public Intent getIntent(){
        return intent;
    }

    /**
     * With an empty list no grant is made. Each URI gets read access only, for the package set on
     * the intent.
     */
    public final void grantUriPermissions(Context context) {
        for (Uri uri : uris) {
            context.grantUriPermission(intent.getPackage(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public void launch(@NonNull final Context context){
    	// The grants happen before the activity starts, so the receiving package already has read
    	// access when it opens the URIs.
    	grantUriPermissions(context);
    	
        ContextCompat.startActivity(context, intent, null);
    }

}
