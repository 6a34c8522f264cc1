/*
 * Wraps a File by passing it to the ValueHolder4 constructor and adds nothing else.
 */
package unnamed;

import java.io.File;

public class FileSource extends ValueHolder4<File> {
    public FileSource(File file) {
        super(file);
    }
}
