/*
 * Checks that ChunkAssembler.split cuts a text into byte chunks no longer than the given limit,
 * and that a fresh ChunkAssembler fed those chunks in order gives the whole text back. It also
 * checks that CommonUtils.nameUuid and ServiceUtils.sha256UUID derive the same UUID from a prefix
 * and a 16-byte group id.
 */
package chunks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.CommonUtils;
import platform.ServiceUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The owner's Bluetooth chunks and group ids against the member's reading of them. */
public class ChunkAssemblerTest {
    @Test
    public void chunksFitAndReassembleInOrderOnly() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            // The ñ takes two bytes in UTF-8, so the text's byte length is larger than its char
            // length.
            text.append("pago ").append(i).append(" ñ ");
        }
        // The last argument is the byte limit that the loop below asserts for every chunk.
        List<byte[]> chunks = ChunkAssembler.split(text.toString(), 7, 20);
        ChunkAssembler member = new ChunkAssembler();
        String whole = null;
        for (byte[] chunk : chunks) {
            assertTrue(chunk.length <= 20);
            // Only the result of the last accept is kept, and the assert after the loop requires
            // it to be the full text.
            whole = member.accept(chunk);
        }
        assertEquals(text.toString(), whole);
        // Once the text is complete, feeding a middle chunk or the last chunk again returns null
        // instead of a second copy.
        assertNull(member.accept(chunks.get(1)));
        assertNull(member.accept(chunks.get(chunks.size() - 1)));
    }

    @Test
    public void ownerAndMemberDeriveTheSameServiceUuid() {
        byte[] groupId = new byte[16];
        Arrays.fill(groupId, (byte) 0x11);
        // The expected UUID is a fixed value, so any change to the derivation or to the prefix
        // shows up here.
        assertEquals("a1dc9b62-82cf-c750-ba27-2a766130519b", CommonUtils.nameUuid("milerio-ble-service|", groupId).toString());
        assertEquals(CommonUtils.nameUuid("milerio-ble-data|", groupId), ServiceUtils.sha256UUID("milerio-ble-data|", groupId));
    }
}
