/*
 * Callback taking a package name and a wanted on/off flag. It updates the selected_packages string
 * set in settings and bumps a shared change counter when the set changed. It always publishes the
 * resulting set to selectedPackages.
 */
package ui;

import android.content.SharedPreferences;

import app.capture.SettingsStore;
import app.capture.SharedFlows;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class PackageSelectionToggle implements Function2 {
    public final SettingsStore prefs;
    public final MutableState selectedPackages;

    public PackageSelectionToggle(SettingsStore prefs, MutableState selectedPackages) {
        this.prefs = prefs;
        this.selectedPackages = selectedPackages;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        String packageName = (String) o1;
        boolean booleanValue = (Boolean) o2;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        SettingsStore settingsStore = this.prefs;
        settingsStore.getClass();
        // Used when nothing is stored, so the first toggle starts from an empty set.
        Set set = EmptySet.INSTANCE;
        SharedPreferences sharedPreferences = settingsStore.preferences;
        Set<String> stringSet = sharedPreferences.getStringSet("selected_packages", set);
        if (stringSet != null) {
            set = CollectionsKt.toSet((Iterable) stringSet);
        }
        // Writes only when membership differs. Turning on a name already present, or turning off
        // one that is absent, skips the save and the counter bump but still republishes the set.
        if (set.contains(packageName) != booleanValue) {
            set = CollectionsKt.toMutableSet((Iterable) set);
            if (booleanValue) {
                set.add(packageName);
            } else {
                set.remove(packageName);
            }
            sharedPreferences.edit().putStringSet("selected_packages", set).apply();
            // bump the shared change counter so observers reload
            MutableStateFlow changes = SharedFlows.initialFlow;
            Object value;
            // Repeats until changes.compareAndSet accepts the value just read plus one; for example, reading
            // 41 proposes 42. A false result re-reads and tries again.
            while (!changes.compareAndSet(value = changes.getValue(), ((Number) value).longValue() + 1L)) {}
        }
        selectedPackages.setValue(set);
        return Unit.INSTANCE;
    }
}
