/*
 * Holds a parsed SCTE-35 private splice command: its identifier, raw private bytes and the PTS
 * adjustment of the enclosing section. parse reads the identifier and then the rest of the command
 * bytes from the section data.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

/**
 * Represents a private command.
 */
@UnstableApi
public final class PrivateCommand extends SpliceCommand {

    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] payload;

    public PrivateCommand(long identifier, byte[] payload, long ptsAdjustment) {
        this.ptsAdjustment = ptsAdjustment;
        this.identifier = identifier;
        this.payload = payload;
    }

    public static PrivateCommand parse(
        ParsableByteArray sectionData, int commandLength, long ptsAdjustment
    ) {
        long identifier = sectionData.T();
        // The payload is the command length minus 4 bytes, for example 12 gives 8; a length below
        // 4 makes the size negative and throws NegativeArraySizeException.
        byte[] privateBytes = new byte[commandLength - 4];
        sectionData.readBytes(privateBytes, 0, privateBytes.length);
        return new PrivateCommand(identifier, privateBytes, ptsAdjustment);
    }

    @Override
    public String toString() {
        // The payload bytes are not included.
        return "SCTE-35 PrivateCommand { ptsAdjustment=" + ptsAdjustment +
            ", identifier= " + identifier + " }";
    }
}
