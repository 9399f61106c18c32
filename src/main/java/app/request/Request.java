/*
 * The request that ActionTask's branch 2 hands to Session.launch.
 */
package app.request;

public final class Request {
}
