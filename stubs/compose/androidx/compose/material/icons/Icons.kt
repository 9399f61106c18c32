// Stands in for androidx.compose.material.icons.Icons (Material icons): the icon groups the app reads.
package androidx.compose.material.icons

object Icons {
    object AutoMirrored {
        object Filled
    }
}
