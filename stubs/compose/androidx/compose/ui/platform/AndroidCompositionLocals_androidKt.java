/*
 * Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (and the platform locals
 * next to it): b = LocalContext, f = LocalView, the lifecycle owner, configuration, resources, URI handler,
 * back-dispatcher owner and activity-result-registry owner. The root provides them all from the Activity.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static final ProvidableCompositionLocal<Context> b = missing("LocalContext");
    public static final ProvidableCompositionLocal<View> f = missing("LocalView");
    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration = missing("LocalConfiguration");
    public static final ProvidableCompositionLocal<Resources> LocalResources = missing("LocalResources");
    public static final ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> LocalLifecycleOwner = missing("LocalLifecycleOwner");
    public static final ProvidableCompositionLocal<y0.V_2> LocalUriHandler = missing("LocalUriHandler");
    /**
     * Unprovided, this local gives null here, whereas androidx.activity's
     * LocalOnBackPressedDispatcherOwner.current falls back to an owner found from the view tree or
     * the context; the result-registry owner below does likewise.
     */
    public static final ProvidableCompositionLocal<OnBackPressedDispatcherOwner> LocalOnBackPressedDispatcherOwner =
            new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<OnBackPressedDispatcherOwner>) () -> null);
    public static final ProvidableCompositionLocal<ActivityResultRegistryOwner> LocalActivityResultRegistryOwner =
            new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<ActivityResultRegistryOwner>) () -> null);

    public static ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> getLocalLifecycleOwner() { return LocalLifecycleOwner; }

    private static <T> ProvidableCompositionLocal<T> missing(String name) {
        return new ProvidableCompositionLocal<>((kotlin.jvm.functions.Function0<T>) () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
