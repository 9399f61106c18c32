/*
 * Stands in for firebase-components' com.google.firebase.components.Dependency (not served):
 * required(type) is a dependency on one instance; getInterface() is the key it depends on.
 */
package com.google.firebase.components;

public final class Dependency {
    private final Qualified<?> anInterface;

    private Dependency(Qualified<?> anInterface) {
        this.anInterface = anInterface;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(Qualified.unqualified(anInterface));
    }

    public Qualified<?> getInterface() {
        return anInterface;
    }
}
