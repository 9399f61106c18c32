/*
 * Stands in for androidx.activity.OnBackPressedDispatcher (androidx.activity, not served): a back press
 * goes to the most recently added enabled callback, or to the fallback when none is enabled. A callback
 * added with a lifecycle owner takes part only while the owner is at least STARTED and is removed when it
 * is destroyed.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(OnBackPressedCallback callback) {
        add(callback);
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            LifecycleCancellable cancellable = new LifecycleCancellable(lifecycle, callback);
            callback.addCancellable(cancellable);
            lifecycle.addObserver(cancellable);
        }
    }

    private Runnable add(OnBackPressedCallback callback) {
        callbacks.add(callback);
        Runnable cancellable = new Runnable() {
            @Override
            public void run() {
                callbacks.remove(callback);
                callback.removeCancellable(this);
            }
        };
        callback.addCancellable(cancellable);
        return cancellable;
    }

    public final boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final void onBackPressed() {
        Iterator<OnBackPressedCallback> newestFirst = callbacks.descendingIterator();
        while (newestFirst.hasNext()) {
            OnBackPressedCallback callback = newestFirst.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    private final class LifecycleCancellable implements LifecycleEventObserver, Runnable {
        private final Lifecycle lifecycle;
        private final OnBackPressedCallback callback;
        private Runnable current;

        LifecycleCancellable(Lifecycle lifecycle, OnBackPressedCallback callback) {
            this.lifecycle = lifecycle;
            this.callback = callback;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                current = add(callback);
            } else if (event == Lifecycle.Event.ON_STOP && current != null) {
                current.run();
                current = null;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                run();
            }
        }

        @Override
        public void run() {
            lifecycle.removeObserver(this);
            callback.removeCancellable(this);
            if (current != null) {
                current.run();
                current = null;
            }
        }
    }
}
