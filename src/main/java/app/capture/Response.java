/*
 * Immutable value holding a status code and body text. The constructor takes the body first and
 * the code second, while equality, hashing and printing cover both.
 */
package app.capture;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A response's status code and body text. */
public final class Response {
    public final int code;
    public final String body;

    public Response(String body, int code) {
        this.code = code;
        this.body = body;
    }

    @NotNull
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Response)) return false;
        Response o = (Response) other;
        return code == o.code && Objects.equals(body, o.body);
    }

    @NotNull
    @Override
    public int hashCode() {
        // The code is weighted by 31 before the body hash is added, which keeps equal responses
        // hashing alike; a null body hashes as 0.
        return Integer.hashCode(code) * 31 + Objects.hashCode(body);
    }

    @NotNull
    @Override
    public String toString() {
        return "Response(code=" + code + ", body=" + body + ")";
    }
}
