/*
 * The chunking of group messages sent over Bluetooth, both ends: the owner splits a message into
 * notifications of at most maxChunk bytes, each "seq:index:count:" (ASCII) followed by its slice of
 * the UTF-8 body; the member accepts them in order and gets the whole body back with the last one.
 * A chunk of another message, or one out of order, starts over.
 */
package chunks;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ChunkAssembler {
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private String sequence;
    private int next;

    public static List<byte[]> split(String message, int seq, int maxChunk) {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        int digits = 1;
        int room;
        int count;
        while (true) {
            room = maxChunk - String.valueOf(seq).length() - 2 * digits - 3;
            if (room < 1) {
                throw new IllegalArgumentException("chunk size " + maxChunk + " leaves no room for data");
            }
            count = Math.max(1, (bytes.length + room - 1) / room);
            if (String.valueOf(count).length() <= digits) {
                break;
            }
            digits++;
        }
        List<byte[]> chunks = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            byte[] header = (seq + ":" + i + ":" + count + ":").getBytes(StandardCharsets.US_ASCII);
            int start = i * room;
            int length = Math.min(room, bytes.length - start);
            byte[] chunk = new byte[header.length + length];
            System.arraycopy(header, 0, chunk, 0, header.length);
            System.arraycopy(bytes, start, chunk, header.length, length);
            chunks.add(chunk);
        }
        return chunks;
    }

    /** The whole body when this chunk completes it, otherwise null. */
    public synchronized String accept(byte[] chunk) {
        int[] colons = new int[3];
        int found = 0;
        for (int i = 0; i < chunk.length && found < 3 && i < 32; i++) {
            if (chunk[i] == ':') {
                colons[found++] = i;
            }
        }
        if (found < 3) {
            reset();
            return null;
        }
        try {
            String seq = new String(chunk, 0, colons[0], StandardCharsets.US_ASCII);
            int index = Integer.parseInt(new String(chunk, colons[0] + 1, colons[1] - colons[0] - 1, StandardCharsets.US_ASCII));
            int count = Integer.parseInt(new String(chunk, colons[1] + 1, colons[2] - colons[1] - 1, StandardCharsets.US_ASCII));
            if (index == 0) {
                reset();
                sequence = seq;
            } else if (!seq.equals(sequence) || index != next) {
                reset();
                return null;
            }
            body.write(chunk, colons[2] + 1, chunk.length - colons[2] - 1);
            next = index + 1;
            if (next < count) {
                return null;
            }
            String whole = new String(body.toByteArray(), StandardCharsets.UTF_8);
            reset();
            return whole;
        } catch (NumberFormatException e) {
            reset();
            return null;
        }
    }

    public synchronized void reset() {
        body.reset();
        sequence = null;
        next = 0;
    }
}
