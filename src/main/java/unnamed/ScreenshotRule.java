/*
 * JUnit TestWatcher singleton that captures the device screen when a test fails. starting records
 * the test's Description in a static field, and failed later reads it to build a folder from that
 * Description and the method name under the app's external media directory. It then runs shell
 * commands through UiAutomation to create the folder and write a timestamped PNG. For this reason
 * starting must run before failed for the same test.
 */
package unnamed;

import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class ScreenshotRule extends TestWatcher {

    @NotNull
    public static final ScreenshotRule INSTANCE = new ScreenshotRule();

    @NotNull
    public static final String packageName;

    @NotNull
    public static final String outputDirectory;

    public static Description description;

    @NotNull
    public static final String TAG = "ScreenshotRule";

    static {
        String appPackageName = InstrumentationRegistry.getInstrumentation().getContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(...)");
        packageName = StringsKt.U5(appPackageName, ".test", null, 2, null);
        // Resolves to <external storage>/Android/media/<packageName>/additional_test_output and is
        // computed once, when the class loads.
        outputDirectory = Environment.getExternalStorageDirectory().getPath() + "/Android/media/" + packageName + "/additional_test_output";
    }

    @Override
    public void failed(@NotNull Throwable e, @NotNull Description description) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(description, "description");
        saveScreenshot();
    }

    @Override
    public void starting(@NotNull Description description) {
        Intrinsics.checkNotNullParameter(description, "description");
        ScreenshotRule.description = description;
    }

    public final String timestampedName(String methodName) {
        // The timestamp has second resolution only, so two captures of the same method within one
        // second get the same name.
        return methodName + "_" + new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.getDefault()).format(new Date());
    }

    public final void executeShell(String command) {
        ParcelFileDescriptor pfd = InstrumentationRegistry.getInstrumentation().getUiAutomation().executeShellCommand(command);
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pfd)) {
            byte[] buffer = new byte[1024];
            // Reading to the end of the stream blocks until the shell command finishes, so mkdir
            // completes before screencap starts; a read error is logged, not thrown.
            while (in.read(buffer) != -1) {
                // Drain output until the command finishes.
            }
        } catch (IOException e) {
            Log.e(TAG, "Error running " + command, e);
        }
    }

    public final void saveScreenshot() {
        // Throws if starting has not yet stored a Description, as happens when this is called
        // outside a running test.
        if (description == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
        }
        final String directory = outputDirectory + "/" + description.o() + "/" + description.getMethodName() + "/";
        String methodName = description.getMethodName();
        Intrinsics.checkNotNullExpressionValue(methodName, "getMethodName(...)");
        final String fileName = directory + timestampedName(methodName) + ".png";
        // Errors are logged instead of thrown, so a failure here does not surface from failed.
        try {
            executeShell("mkdir -p " + directory);
            executeShell("screencap " + fileName);
            Log.i(TAG, "Saving screenshot: " + fileName);
        } catch (Exception e) {
            Log.e(TAG, "Error writing " + fileName, e);
        }
    }

}
