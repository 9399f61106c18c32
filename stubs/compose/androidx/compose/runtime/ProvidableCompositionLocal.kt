/*
 * Stands in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf /
 * staticCompositionLocalOf): a CompositionLocal whose value a provider sets for the content below it.
 * Kotlin, so that provides is infix as in Compose.
 */
package androidx.compose.runtime

class ProvidableCompositionLocal<T>(defaultFactory: Any) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}
