/*
 * Stands in for Compose's layout measure policies (Column, Row, Box): names the node it is set on and keeps
 * the arrangement and alignment for the dump. One object under every policy name.
 */
package stubs.compose.ui;

import stubs.compose.engine.Node;

public final class Policy implements androidx.compose.foundation.layout.ColumnMeasurePolicy, androidx.compose.foundation.layout.RowMeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public Policy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String nodeKind() {
        return kind;
    }
}
