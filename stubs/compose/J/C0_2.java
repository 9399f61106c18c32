/*
 * Stands in for Material 3's AlertDialog, Button, Card, IconButton, OutlinedButton, TextButton, CardDefaults,
 * SwitchDefaults and the MaterialTheme getters, merged by R8 under one obfuscated name. Each composable
 * is a node; its content lambdas are composed as its children. A default bit set in the mask means the
 * library default (enabled = true); where R8 dropped the mask (IconButton) the enabled slot is the
 * defaulted one.
 */
package J;

import androidx.compose.ui.Modifier;
import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;
import stubs.compose.engine.Node;

public final class C0_2 {
    private C0_2() {
    }

    /** AlertDialog: a Dialog node with title, text, confirm and dismiss as children; back dismisses it. */
    public static void a(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, M.p_2 composer, int changed, int changed1, int mask) {
        Engine e = Engine.of(composer);
        Node n = e.open("Dialog");
        n.onDismiss = onDismissRequest;
        n.modifier(modifier);
        Fn.content(icon, composer);
        Fn.content(title, composer);
        Fn.content(text, composer);
        Fn.content(confirmButton, composer);
        Fn.content(dismissButton, composer);
        e.close();
    }

    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, M.p_2 composer, int changed, int mask) {
        button("Button", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** Card: a Card node around its ColumnScope content. */
    public static void c(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, M.p_2 composer,
            int changed, int mask) {
        Engine e = Engine.of(composer);
        e.open("Card").modifier(modifier);
        Fn.content(content, stubs.compose.ui.Scope.INSTANCE, composer);
        e.close();
    }

    public static void e(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            M.p_2 composer, int changed) {
        Engine e = Engine.of(composer);
        Node n = e.open("IconButton");
        n.onClick = onClick;
        n.modifier(modifier);
        Fn.content(content, composer);
        e.close();
    }

    public static void f(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, M.p_2 composer, int changed, int mask) {
        button("OutlinedButton", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    public static void g(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, M.p_2 composer, int changed, int mask) {
        button("TextButton", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** A button node around its RowScope content. */
    public static void button(String kind, Object onClick, Modifier modifier, boolean enabled, Object content, M.p_2 composer) {
        Engine e = Engine.of(composer);
        Node n = e.open(kind);
        n.onClick = onClick;
        if (modifier != null) n.modifier(modifier);
        n.enabled = enabled;
        Fn.content(content, stubs.compose.ui.Scope.INSTANCE, composer);
        e.close();
    }

    /** CardDefaults.cardColors(containerColor, contentColor). */
    public static t_2 h(long containerColor, long contentColor, M.p_2 composer, int changed, int mask) {
        return new t_2(containerColor, contentColor);
    }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, checkedBorder?, uncheckedThumb, uncheckedTrack, ...). */
    public static m1_2 j(long a, Object b, Object c, long d, long e, long f, M.p_2 composer, int mask) {
        return new m1_2(a, b, c, d, e, f);
    }

    /** MaterialTheme.colorScheme. */
    public static M_2 k(M.p_2 composer) {
        return (M_2) composer.k(O_2.a);
    }

    /** MaterialTheme.typography. */
    public static I1_2 l(M.p_2 composer) {
        return (I1_2) composer.k(J1_2.a);
    }
}
