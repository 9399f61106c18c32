/*
 * Stands in for the receivers of Compose content lambdas (ColumnScope, RowScope, BoxScope, LazyItemScope):
 * one object under every scope name; the stand-in measures nothing, so they carry nothing.
 */
package stubs.compose.ui;

import androidx.compose.foundation.layout.ColumnScope;

public final class Scope implements ColumnScope, androidx.compose.foundation.layout.RowScope, androidx.compose.foundation.layout.BoxScope,
        androidx.compose.foundation.lazy.LazyItemScope {
    public static final Scope INSTANCE = new Scope();

    private Scope() {
    }
}
