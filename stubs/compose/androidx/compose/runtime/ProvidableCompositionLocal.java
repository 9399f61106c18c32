/*
 * Stands in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf /
 * staticCompositionLocalOf): a CompositionLocal whose value a provider sets for the content below it.
 */
package androidx.compose.runtime;

public final class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public ProvidableCompositionLocal(Object defaultFactory) { super(defaultFactory); }

    public ProvidedValue<T> provides(T value) { return new ProvidedValue<>(this, value); }

    public ProvidedValue<T> providesDefault(T value) { return new ProvidedValue<>(this, value); }
}
