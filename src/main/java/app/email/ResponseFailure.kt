/*
 * The token request came to nothing usable: no connection, a server error or throttling, or a body
 * that is not JSON. Unlike a rejection it is worth trying again. TokenResponse is ParseResult under
 * the name the Kotlin callers use.
 */
package app.email

object ResponseFailure : ParseResult

typealias TokenResponse = ParseResult
