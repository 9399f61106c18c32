/*
 * An app helper class under an invented name. Its Compose member is painterResource(id) (the painter of a
 * drawable id, as a.a_2.W gives it); the app's own option chip that shares the class is added with its job.
 */
package app.widgets;

public final class Widgets {
    private Widgets() {
    }

    public static k0.b_2 painterResource(int id, M.p_2 composer, int changed) {
        return a.a_2.W(id, composer, changed);
    }
}
