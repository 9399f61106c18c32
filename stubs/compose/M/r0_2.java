/*
 * Stands in for androidx.compose.runtime.Recomposer.State under its obfuscated name.
 */
package M;

public enum r0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
