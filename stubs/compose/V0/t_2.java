/*
 * Stands in for Compose UI's PopupLayout under its obfuscated name: the dismiss callback, properties,
 * owner view, layout direction, density and id it was made with; k = its content view.
 */
package V0;

import androidx.compose.ui.unit.Density;

public final class t_2 {
    public final Object a;
    public final r_2 b;
    public final S0.k_2 c;
    public final java.util.UUID d;
    public final q_2 k;

    public t_2(Object onDismiss, r_2 properties, android.view.View view, S0.k_2 layoutDirection, Density density, java.util.UUID popupId) {
        this.a = onDismiss;
        this.b = properties;
        this.c = layoutDirection;
        this.d = popupId;
        this.k = new q_2(view.getContext());
    }
}
