/*
 * Stands in for firebase-components' com.google.firebase.components.Component under its R8 name (its
 * private constructor, which its caller calls, so the R8 name stays): a descriptor of what a component
 * provides and depends on, and its factory.
 */
package G2;

import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

import java.util.Collections;
import java.util.Set;

public final class c_2 {
    public final String name;
    public final Set<Qualified<?>> providedInterfaces;
    public final Set<Dependency> dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set<Class<?>> publishedEvents;

    public c_2(String name, Set<Qualified<?>> providedInterfaces, Set<Dependency> dependencies, int instantiation, int type,
            Object factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }
}
