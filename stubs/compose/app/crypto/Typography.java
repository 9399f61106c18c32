/*
 * Stands in for Material 3's Typography under the project's invented name: largeTitle, mediumTitle and
 * smallTitle = titleLarge/Medium/Small, body = bodyMedium. A step of the chain whose lowest class is J.I1_2.
 */
package app.crypto;

public abstract class Typography extends androidx.compose.material3.Typography {
    public final G0.J_2 largeTitle;
    public final G0.J_2 mediumTitle;
    public final G0.J_2 smallTitle;
    public final G0.J_2 body;

    protected Typography(G0.J_2[] s) {
        super(s);
        this.largeTitle = s[6];
        this.mediumTitle = s[7];
        this.smallTitle = s[8];
        this.body = s[10];
    }
}
