/*
 * Renders the searchable app list for two installed apps, types a filter into its search field and
 * flips the switch of the only row left. The query text and the selected set live in mutable
 * states that the content lambda reads on every composition, so typing and toggling re-render the
 * list. PackageSelectionToggle gets both the settings store and the selected state. The test
 * checks the string set saved under selected_packages, and the switch's checked flag after a
 * flush.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.async.AppUtils;
import app.capture.SettingsStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.compose.engine.Driver;
import stubs.compose.engine.Node;
import stubs.compose.engine.Root;
import ui.PackageSelectionToggle;
import androidx.compose.runtime.MutableState;

/** The apps to listen to: the query filters the rows, a row's switch stores the app in selected_packages. */
@RunWith(RobolectricTestRunner.class)
public class AppSelectionListTest {
    @Test
    public void queryFiltersAndSwitchStoresTheSelection() {
        // One set-up Activity serves as both the composition host and the Context for
        // SettingsStore, whose preferences are read back at the end.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsStore store = new SettingsStore(activity);
        List<InstalledApp> apps = Arrays.asList(new InstalledApp("com.nequi.app", "Nequi"),
                new InstalledApp("com.bancolombia.app", "Bancolombia"));
        // The query starts empty and the selection starts as an empty set, so before typing both
        // rows show and no switch is on.
        MutableState query = M.d_2.M("", M.V_2.j);
        MutableState selected = M.d_2.M(Collections.emptySet(), M.V_2.j);
        Root.setContent(activity, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            // The lambda hands the list a setter for query, which is how typed text reaches the
            // filter on the next composition.
            AppUtils.renderSearchableList(DisplayMode.FULL, apps, (Set<String>) selected.getValue(), (String) query.getValue(),
                    (kotlin.jvm.functions.Function1) q -> { query.setValue(q); return kotlin.Unit.INSTANCE; }, new PackageSelectionToggle(store, selected), (M.p_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        Driver d = Driver.of(activity);
        assertTrue(d.dump(), d.has("Nequi") && d.has("Bancolombia"));
        // The mixed-case partial text keeps only the first app's row, so matching ignores case and
        // needs only part of the label.
        d.onText("Buscar app").typeText("nEq");
        assertFalse(d.dump(), d.has("Bancolombia"));
        List<Node> switches = d.root().tree().all().stream().filter(n -> "Switch".equals(n.kind)).collect(Collectors.toList());
        assertEquals(1, switches.size());
        // The switch's onChange is called with true directly, as a tap would do; flush then lets
        // the state change recompose before the checks.
        stubs.compose.engine.Fn.call1(switches.get(0).onChange, true);
        d.flush();
        // Exactly the remaining row's package is expected, saved as a one-element set.
        assertEquals(Collections.singleton("com.nequi.app"), store.preferences.getStringSet("selected_packages", null));
        assertTrue(d.dump(), d.root().tree().all().stream().anyMatch(n -> "Switch".equals(n.kind) && Boolean.TRUE.equals(n.checked)));
    }
}
