/*
 * Tests ImapConnection.readResponse on canned wire bytes. A line may announce a literal as {n}
 * followed by CRLF; the reader takes exactly n bytes into the response's literals list, puts a
 * {literal} marker in the line in their place and reads on to the end of the line, so the next
 * call starts at the next response.
 */
package app.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The IMAP line reader that the e-mail watch reads every server answer through. */
public class ImapConnectionTest {

    /**
     * The output stream is discarded; only reading is exercised.
     */
    private static ImapConnection over(String wire) {
        return new ImapConnection(
                new BufferedInputStream(new ByteArrayInputStream(wire.getBytes(StandardCharsets.UTF_8))),
                new BufferedOutputStream(new ByteArrayOutputStream()));
    }

    @Test
    public void readsALiteralAndTheRestOfItsLine() throws Exception {
        ImapConnection connection = over("* 1 FETCH (BODY[] {5}\r\nHola!)\r\nA1 OK done\r\n");

        ImapResponse response = connection.readResponse();

        assertEquals("* 1 FETCH (BODY[] {5} {literal})", response.line);
        assertEquals(1, response.literals.size());
        assertArrayEquals("Hola!".getBytes(StandardCharsets.UTF_8), (byte[]) response.literals.get(0));
        assertEquals("A1 OK done", connection.readResponse().line);
    }

    @Test
    public void skipsALiteralOverTheCapButKeepsItsPlace() throws Exception {
        // 6,291,457 is one byte over 6 × 1,048,576; a literal that size is kept as null, yet its
        // bytes are still consumed so the closing ) and line end parse.
        int size = 6291457;
        StringBuilder wire = new StringBuilder("* 2 FETCH (BODY[] {" + size + "}\r\n");
        for (int i = 0; i < size; i++) wire.append('x');
        wire.append(")\r\n");

        ImapResponse response = over(wire.toString()).readResponse();

        assertEquals(1, response.literals.size());
        assertNull(response.literals.get(0));
        assertEquals("* 2 FETCH (BODY[] {" + size + "} {literal})", response.line);
    }

    @Test(expected = EOFException.class)
    public void aLiteralCutShortIsAnError() throws Exception {
        // Ten bytes are announced but three arrive, so the reader raises EOFException instead of
        // returning a partial literal.
        over("* 3 FETCH (BODY[] {10}\r\nabc").readResponse();
    }
}
