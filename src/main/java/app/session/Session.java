/*
 * What ActionTask's branch 2 launches a request with: the sign-in session that takes a Request and
 * throws when it cannot start it.
 */
package app.session;

import app.request.Request;

public interface Session {
    void launch(Request request);
}
