/*
 * Stands in for the LimitedInputStream of firebase-messaging's copy of Guava's ByteStreams under its R8
 * name: a stream that ends after a given number of bytes.
 */
package Y2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class d_2 extends FilterInputStream {
    private long left;

    public d_2(InputStream in, long limit) {
        super(in);
        this.left = limit;
    }

    @Override
    public int read() throws IOException {
        if (left == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            left--;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (left == 0) {
            return -1;
        }
        int result = in.read(buffer, offset, (int) Math.min(length, left));
        if (result != -1) {
            left -= result;
        }
        return result;
    }
}
