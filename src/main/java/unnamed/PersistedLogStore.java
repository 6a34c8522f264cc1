/*
 * Keeps a collection of SelectableItem logs across runs by Java-serializing it into a private app
 * file. loadLogs reads the collection back and then deletes the file, so a saved batch is returned
 * at most once. saveLogs replaces the file and deletes it if writing throws. One shared instance
 * comes from the synchronized getInstance.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;

public class PersistedLogStore implements LogStore {
    public static final String PERSISTED_LOGS_FILE = "facebooksdk.monitoring.persistedlogs";
    public static PersistedLogStore instance;

    /**
     * Creates the instance lazily; synchronized, so concurrent first calls cannot build two.
     */
    public static synchronized PersistedLogStore getInstance() {
        if (instance == null) {
            instance = new PersistedLogStore();
        }

        return instance;
    }

    @Override
    public Collection<SelectableItem> loadLogs() {
        ObjectInputStream objectInputStream = null;

        // Starts as an empty list, so a missing or unreadable file, or one holding a
        // non-Collection, yields an empty collection.
        Collection<SelectableItem> result = new ArrayList<>();
        Context context = com.facebook.b.g();
        try {
            FileInputStream in = context.openFileInput(PERSISTED_LOGS_FILE);
            objectInputStream = new ObjectInputStream(new BufferedInputStream(in));

            //noinspection unchecked
            result = (Collection<SelectableItem>) objectInputStream.readObject();
        } catch (Exception e) {
            // the file is removed below whether or not it could be read
        } finally {
            StreamUtils.closeQuietly(objectInputStream);

            try {
                // delete this file when we read it
                context.getFileStreamPath(PERSISTED_LOGS_FILE).delete();
            } catch (Exception e) {
            }
        }

        return result;
    }

    @Override
    public void saveLogs(Collection<SelectableItem> selectableItems) {
        ObjectOutputStream objectOutputStream = null;

        Context context = com.facebook.b.g();
        try {
            objectOutputStream = new ObjectOutputStream(
                new BufferedOutputStream(
                    context.openFileOutput(PERSISTED_LOGS_FILE, Context.MODE_PRIVATE)
                )
            );
            // The whole collection is written as one object, matching the single readObject in
            // loadLogs.
            objectOutputStream.writeObject(selectableItems);
        } catch (Exception e) {
            try {
                // drop a file that could not be written completely
                context.getFileStreamPath(PERSISTED_LOGS_FILE).delete();
            } catch (Exception e1) {
            }
        } finally {
            StreamUtils.closeQuietly(objectOutputStream);
        }
    }
}
