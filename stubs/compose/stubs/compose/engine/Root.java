/*
 * Stands in for the Compose root (ComposeView + Recomposer + AndroidComposeView's locals): composes an
 * Activity's content, recomposes it whole on the main looper after any state write, runs remember
 * observers and side effects after each pass, and keeps the node tree the driver reads. The root provides
 * the Activity's locals (AndroidCompositionLocals_androidKt): the Activity as context, lifecycle owner,
 * back-dispatcher owner and activity-result-registry owner, its configuration and decor view, and a URI
 * handler that starts ACTION_VIEW. Disposed (everything forgotten, effects cancelled) when the Activity is
 * destroyed.
 */
package stubs.compose.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.List;

public final class Root {
    private static final List<Root> LIVE = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final int MAX_PASSES = 10;

    /** A back handler registered during the last pass (BackHandler). */
    public static final class Back {
        public final boolean enabled;
        public final Object onBack;

        Back(boolean enabled, Object onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    public final Activity activity;
    private final Object content;
    private final Engine engine = new Engine(this);
    private final kotlin.coroutines.CoroutineContext context = Effects.rootContext();
    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    final List<Object> sideEffects = new ArrayList<>();
    private List<Back> backs = new ArrayList<>();
    private List<Back> nextBacks = new ArrayList<>();
    private Node tree = new Node("Root");
    private boolean composing, dirty, scheduled, disposed;

    private Root(Activity activity, Object content) {
        this.activity = activity;
        this.content = content;
    }

    /** setContent: an empty view as the Activity's content, then the first pass at once. */
    public static Root setContent(Activity activity, Object content) {
        Root old = of(activity);
        if (old != null) old.dispose();
        activity.setContentView(new FrameLayout(activity));
        Root root = new Root(activity, content);
        Application app = activity.getApplication();
        LIVE.removeIf(r -> r.activity.getApplication() != app);
        LIVE.add(root);
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) { root.dispose(); }
        });
        root.compose();
        return root;
    }

    /** The live root of an Activity, or null. */
    public static Root of(Activity activity) {
        for (Root r : LIVE) if (r.activity == activity) return r;
        return null;
    }

    /** A state changed: every live root recomposes on the main looper. */
    public static void invalidateAll() {
        for (Root r : LIVE) r.invalidate();
    }

    public void invalidate() {
        if (disposed) return;
        if (composing) { dirty = true; return; }
        if (scheduled) return;
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            compose();
        });
    }

    /** Composes now, again while a pass or its effects wrote state (at most MAX_PASSES times). */
    public void compose() {
        if (disposed || composing) return;
        for (int pass = 0; pass < MAX_PASSES; pass++) {
            dirty = false;
            composing = true;
            try {
                nextBacks = new ArrayList<>();
                tree = engine.compose(content, baseLocals());
                backs = nextBacks;
            } finally {
                composing = false;
            }
            applyObservers();
            List<Object> effects = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Object e : effects) Fn.call0(e);
            if (!dirty) break;
        }
    }

    private void applyObservers() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver o : gone) if (!remembered.remove(o)) o.onForgotten();
        List<RememberObserver> come = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : come) o.onRemembered();
    }

    private Locals baseLocals() {
        Locals owners = Locals.EMPTY;
        if (activity instanceof androidx.lifecycle.LifecycleOwner)
            owners = owners.plus(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), activity);
        if (activity instanceof androidx.activity.OnBackPressedDispatcherOwner)
            owners = owners.plus(AndroidCompositionLocals_androidKt.LocalOnBackPressedDispatcherOwner, activity);
        if (activity instanceof androidx.activity.result.ActivityResultRegistryOwner)
            owners = owners.plus(AndroidCompositionLocals_androidKt.LocalActivityResultRegistryOwner, activity);
        return owners
                .plus(AndroidCompositionLocals_androidKt.b, activity)
                .plus(AndroidCompositionLocals_androidKt.f, activity.getWindow().getDecorView())
                .plus(AndroidCompositionLocals_androidKt.LocalConfiguration, activity.getResources().getConfiguration())
                .plus(AndroidCompositionLocals_androidKt.LocalResources, activity.getResources())
                .plus(AndroidCompositionLocals_androidKt.LocalUriHandler, (y0.V_2) uri ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))));
    }

    /** The effect coroutine context (main looper, cancelled on disposal). */
    public kotlin.coroutines.CoroutineContext effectContext() { return context; }

    /** Registers a back handler for this pass (BackHandler(enabled, onBack)). */
    public void back(boolean enabled, Object onBack) { nextBacks.add(new Back(enabled, onBack)); }

    /**
     * Back press: dismisses the last dialog, else calls the last enabled back handler of a root with no
     * back dispatcher, else the Activity's own (a ComponentActivity's dispatcher runs BackHandler's callbacks).
     */
    public void pressBack() {
        List<Node> all = tree.all();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).onDismiss != null) {
                Fn.call0(all.get(i).onDismiss);
                compose();
                return;
            }
        }
        for (int i = backs.size() - 1; i >= 0; i--) {
            if (backs.get(i).enabled) {
                Fn.call0(backs.get(i).onBack);
                compose();
                return;
            }
        }
        activity.onBackPressed();
        compose();
    }

    public Node tree() { return tree; }

    public Engine engine() { return engine; }

    public void dispose() {
        if (disposed) return;
        disposed = true;
        LIVE.remove(this);
        engine.forgetAll();
        applyObservers();
        kotlinx.coroutines.JobKt.cancel(context, null);
    }
}
