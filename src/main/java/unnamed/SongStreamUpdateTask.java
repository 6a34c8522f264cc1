/*
 * Resolves stream info for the held task's result and writes the song id and mtime into the task's
 * extras. task.cancelled records whether both were written. setTask must be called first; without
 * it, e returns at once.
 */
package unnamed;

import java.util.Map;

public class SongStreamUpdateTask extends BaseUseCase {

    public StreamUrlResolver source;
    public ResultHolder2 task;
    public int index;

    public SongStreamUpdateTask(StreamUrlResolver source) {
        this.source = source;
    }

    @Override
    public void e() {
        // Returns without touching the flag when the task, its result or its extras is missing.
        if (task == null
                || task.result == null
                || task.extras == null) {
            return;
        }
        Map<String, Object> extras = task.extras;
        StreamInfo stream = source.resolve(task.result.tag.primaryMeta);
        if (stream == null) {
            task.cancelled = false;
            return;
        }
        // Status is set before the checks, so it stays set even when they fail.
        task.result.tag.status = index;
        try {
            if (stream.songId == -1) {
                throw new Exception("Missing the song id");
            }
            // If mtime is then missing, this song id stays in extras while the flag is set to
            // false.
            extras.put("stream_song_id", stream.songId);
            if (!StringUtils2.isNotEmpty(stream.mtime)) {
                throw new Exception("Missing the mtime");
            }
            extras.put("mtime", stream.mtime);
            task.cancelled = true;
        } catch (Exception e) {
            task.cancelled = false;
        }
    }

    public void setTask(ResultHolder2 task) {
        this.task = task;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
