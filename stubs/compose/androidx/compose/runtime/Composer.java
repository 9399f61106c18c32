/*
 * Stands in for androidx.compose.runtime.Composer under its real name (Java casts to it and passes it on).
 */
package androidx.compose.runtime;

public abstract class Composer extends app.runtime.Composer {
}
