package com.lanretix.android.UtaPass.common.util.media;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The ID3v2 tag reader that VolumeNormalization uses (unnamed/Id3Parser2 is another version's
 * NORV reader with other frame-size and text rules).
 * Reads the ID3v2.3/2.4 tag at the start of the stream once, in the constructor, and keeps the
 * text of each text frame by its 4-character frame id. A stream without a tag, a v2.2 tag
 * (3-character ids) or a read error leaves no frames, and getText then gives null.
 */
public class ID3v2 {

    private final Map<String, String> texts = new HashMap<>();

    public ID3v2(InputStream inputStream) {
        try {
            read(new DataInputStream(inputStream));
        } catch (IOException e) {
            KKDebug.w("ID3v2 read failed: " + e.getMessage());
        }
    }

    /**
     * The text of the frame with this id, or null when the tag has no such frame.
     */
    public String getText(String frameId) {
        return texts.get(frameId);
    }

    private void read(DataInputStream in) throws IOException {
        byte[] header = new byte[10];
        in.readFully(header);
        if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') return;
        int version = header[3];
        if (version != 3 && version != 4) return;
        int flags = header[5];
        int tagSize = syncSafe(header, 6);
        byte[] tag = new byte[tagSize];
        in.readFully(tag);

        int pos = 0;
        if ((flags & 0x40) != 0 && tag.length >= 4) {
            // Extended header: v2.4 counts its own size field, v2.3 does not.
            int extSize = version == 4 ? syncSafe(tag, 0) : int32(tag, 0) + 4;
            pos = extSize;
        }
        while (pos + 10 <= tag.length && tag[pos] != 0) {
            String id = new String(tag, pos, 4, StandardCharsets.ISO_8859_1);
            int size = version == 4 ? syncSafe(tag, pos + 4) : int32(tag, pos + 4);
            int start = pos + 10;
            if (size < 0 || start + size > tag.length) break;
            if (size > 1 && (id.charAt(0) == 'T' || "NORV".equals(id))) {
                texts.put(id, decodeText(tag, start, size));
            }
            pos = start + size;
        }
    }

    private static String decodeText(byte[] data, int start, int size) {
        Charset charset;
        switch (data[start]) {
            case 1: charset = StandardCharsets.UTF_16; break;
            case 2: charset = StandardCharsets.UTF_16BE; break;
            case 3: charset = StandardCharsets.UTF_8; break;
            default: charset = StandardCharsets.ISO_8859_1; break;
        }
        String text = new String(data, start + 1, size - 1, charset);
        int end = text.indexOf('\0');
        return (end >= 0 ? text.substring(0, end) : text).trim();
    }

    private static int syncSafe(byte[] b, int off) {
        return ((b[off] & 0x7f) << 21) | ((b[off + 1] & 0x7f) << 14) | ((b[off + 2] & 0x7f) << 7) | (b[off + 3] & 0x7f);
    }

    private static int int32(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }
}
