/*
 * Stands in for Compose UI's Modifier.Companion under its obfuscated name: a = the empty modifier.
 */
package Y;

public class l_2 extends app.modifier.ModifierCompanion {
    public static final l_2 a = new l_2();
}
