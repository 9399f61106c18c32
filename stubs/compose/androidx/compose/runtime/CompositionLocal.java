/*
 * Stands in for androidx.compose.runtime.CompositionLocal: a key with a default, read through the current
 * composer (current / getCurrent()).
 */
package androidx.compose.runtime;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;

public abstract class CompositionLocal<T> {
    private final Object defaultFactory;

    /** defaultFactory: a lambda of no argument, called each time the local is read with no provider. */
    CompositionLocal(Object defaultFactory) { this.defaultFactory = defaultFactory; }

    @SuppressWarnings("unchecked")
    public T defaultValue() { return (T) Fn.call0(defaultFactory); }

    @SuppressWarnings("unchecked")
    public final T getCurrent() { return (T) Engine.current().consume(this); }
}
