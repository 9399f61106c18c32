/*
 * Speaks the IMAP line format over a pair of buffered streams. writeLine sends one CRLF-terminated
 * UTF-8 line and flushes it. readResponse builds one complete response: it reads a line, and while
 * the line ends in a {N} marker it consumes exactly N raw bytes and then reads the next segment.
 * The result holds the segments joined, with a placeholder after each marker, plus the literal
 * bytes in order.
 */
package app.email;

import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ImapConnection {
    public final BufferedInputStream input;
    public final BufferedOutputStream output;

    /**
     * Matches a trailing {N} or {N+}; group 1 holds the digits, e.g. "BODY[] {342}" gives 342.
     */
    public static final Regex LITERAL_SIZE_PATTERN = new Regex("\\{(\\d+)\\+?\\}$");

    public ImapConnection(BufferedInputStream input, BufferedOutputStream output) {
        this.input = input;
        this.output = output;
    }

    public final void writeLine(String str) throws IOException {
        // The flush sends the bytes at once rather than leaving them in the buffer until it fills.
        byte[] bytes = str.concat("\r\n").getBytes(Charsets.UTF_8);
        OutputStream os = output;
        os.write(bytes);
        os.flush();
    }

    public final ImapResponse readResponse() throws IOException {
        StringBuilder sb = new StringBuilder();
        ArrayList literals = new ArrayList();

        while (true) {
            // Read one line up to LF, dropping every CR on the way
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (true) {
                int b = input.read();
                if (b < 0) throw new EOFException("IMAP connection closed");
                if (b == '\n') break;
                if (b != '\r') {
                    bos.write(b);
                    // Caps one segment at 8 MiB of non-CR bytes; anything longer aborts with a
                    // PROTOCOL error.
                    if (bos.size() > 8 * 1024 * 1024) throw new ImapException(ImapErrorType.PROTOCOL, "line too long");
                }
            }

            String lineStr = new String(bos.toByteArray(), Charsets.UTF_8);
            sb.append(lineStr);

            // See if the line ends with a literal marker {N} or {N+}. That marker says "the
            // next N bytes are a literal, then the line continues".
            MatchResult matchResult = LITERAL_SIZE_PATTERN.find(lineStr, 0);
            if (matchResult == null) {
                return new ImapResponse(sb.toString(), literals);
            }

            // The pattern only admits digits, so null here means the number overflows a long.
            Long size = StringsKt.toLongOrNull(matchResult.getGroupValues().get(1));
            if (size == null) throw new ImapException(ImapErrorType.PROTOCOL, "bad literal size");

            // If the literal fits in the cap, capture it; otherwise discard and push on.
            boolean capture = size <= 6291456L;
            // Checked before any allocation, so intValue below never truncates; sizes above the
            // capture cap but within int range are still consumed, by skipping.
            if (size > Integer.MAX_VALUE) throw new ImapException(ImapErrorType.PROTOCOL, "literal too large");
            byte[] buf = capture ? new byte[size.intValue()] : null;
            int offset = 0;
            // Consumes the literal in chunks of at most 8192 bytes; e.g. 20000 bytes run as 8192,
            // 8192, then 3616.
            while (offset < size.intValue()) {
                int want = Math.min(size.intValue() - offset, 8192);
                if (buf != null) {
                    int readTotal = 0;
                    while (readTotal < want) {
                        int n = input.read(buf, offset + readTotal, want - readTotal);
                        if (n < 0) throw new EOFException("IMAP literal ended early");
                        readTotal += n;
                    }
                } else {
                    int readTotal = 0;
                    while (readTotal < want) {
                        int n = (int) input.skip(want - readTotal);
                        // skip may return 0 before end of stream, so one read advances a byte and
                        // tells a stall apart from EOF.
                        if (n <= 0) {
                            int b = input.read();
                            if (b < 0) throw new EOFException("IMAP literal ended early");
                            readTotal += 1;
                        } else {
                            readTotal += n;
                        }
                    }
                }
                offset += want;
            }
            // Skipped literals add null, keeping list positions aligned with the {literal}
            // placeholders; the loop then reads the rest of the response line.
            literals.add(buf);
            sb.append(" {literal}");
        }
    }
}
