// Stands in for Compose foundation's layout scopes (ColumnScope, RowScope, BoxScope): receivers of content.
package androidx.compose.foundation.layout

interface ColumnScope
interface RowScope
interface BoxScope
