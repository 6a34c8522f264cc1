/*
 * Holds one error record, a message plus a timestamp in seconds, stored as JSON in a file through
 * FileStore. The message constructor stamps the current time and names the file
 * error_log_<seconds>.json, and the File constructor reads JSON back through that file's name.
 * save writes only a valid entry, and delete removes the file by the same name.
 */
package unnamed;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ErrorLogEntry {

    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String ERROR_MESSAGE_KEY = "error_message";

    @Nullable
    public String errorMessage;

    // The seconds since epoch (1970) that this error occurred.
    @Nullable public Long timestamp;

    // The file name this error is stored in.
    public String fileName;

    /**
     * When readJson returns null both fields stay null, so isValid is false and save writes
     * nothing; a missing timestamp key reads as 0.
     */
    public ErrorLogEntry(File logFile) {
        this.fileName = logFile.getName();
        JSONObject json = FileStore.readJson(fileName, true);
        if (json != null) {
            this.timestamp = json.optLong(TIMESTAMP_KEY, 0);
            this.errorMessage = json.optString(ERROR_MESSAGE_KEY, null);
        }
    }

    public ErrorLogEntry(String message) {
        this.timestamp = System.currentTimeMillis() / 1000; // seconds
        this.errorMessage = message;
        // Entries created within the same second get the same file name.
        this.fileName = new StringBuffer().append("error_log_").append(this.timestamp).append(".json").toString();
    }

    public void delete() {
        FileStore.delete(fileName);
    }

    public int compareByTimestamp(ErrorLogEntry other) {
        // A null timestamp on this side gives -1 before other is checked; otherwise this=100 and
        // other=200 compare 200 to 100, giving 1, so newer entries sort first.
        if (this.timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        // Return other first, this gives descending order.
        return ((Long) other.timestamp).compareTo(((Long) this.timestamp));
    }

    @Nullable
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.timestamp != null) {
                json.put(TIMESTAMP_KEY, this.timestamp);
            }
            json.put(ERROR_MESSAGE_KEY, this.errorMessage);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isValid() {
        return this.errorMessage != null && this.timestamp != null;
    }

    public void save() {
        if (isValid()) {
            FileStore.writeJson(fileName, this.toString());
        }
    }

    @Override
    @Nullable
    public String toString() {
        JSONObject jsonObject = toJson();
        return jsonObject != null ? jsonObject.toString() : null;
    }
}
