/*
 * Stands in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not served): the owner's state,
 * moved by handleLifecycleEvent, is walked one event at a time into every observer, which
 * lifecycle-common's Lifecycling adapts. Upward moves go in the order observers were added, downward
 * moves in the reverse order.
 */
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, Observed> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /**
     * Any thread may move the state here, unlike androidx's LifecycleRegistry, which throws
     * IllegalStateException off the main thread unless made with createUnsafe.
     */
    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        state = next;
        List<Observed> order = new ArrayList<>(observers.values());
        Collections.reverse(order);
        for (Observed observed : order) {
            if (observers.containsValue(observed) && observed.state.compareTo(state) > 0) {
                move(observed);
            }
        }
        Collections.reverse(order);
        for (Observed observed : order) {
            if (observers.containsValue(observed)) {
                move(observed);
            }
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Observed observed = new Observed(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        if (observers.putIfAbsent(observer, observed) == null) {
            move(observed);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void move(Observed observed) {
        LifecycleOwner source = owner.get();
        while (source != null && observed.state != state && observers.containsValue(observed)) {
            boolean up = observed.state.compareTo(state) < 0;
            Event event = up ? Event.upFrom(observed.state) : Event.downFrom(observed.state);
            if (event == null) {
                observed.state = state;
                return;
            }
            observed.state = event.getTargetState();
            observed.observer.onStateChanged(source, event);
        }
    }

    private static final class Observed {
        final LifecycleEventObserver observer;
        State state;

        Observed(LifecycleObserver observer, State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }
}
