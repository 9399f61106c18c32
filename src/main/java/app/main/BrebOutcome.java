/*
 * The three possible results of handling a BreB share, stored in BrebShare.outcome.
 */
package app.main;

public enum BrebOutcome {
    IMPORTED,
    NOT_BREB,
    IMAGE_UNREADABLE
}
