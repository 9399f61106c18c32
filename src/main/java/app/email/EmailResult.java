/*
 * What a mailbox check answers: Ok with the inbox's UIDVALIDITY and UIDNEXT, or Failed with the
 * kind of error that stopped it.
 */
package app.email;

public interface EmailResult {
}
