/*
 * Wraps one of three composable calls as a two-argument function. The constructor used fixes
 * classId, and invoke casts value and callback to the types that call needs, then passes changed
 * on with bit 0 set.
 */
package app.main;

import app.async.AppUtils;
import app.email.ui.EmailSettingsUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    // Selects which composable this instance renders
    public final int classId;
    public final Object value;
    public final Function callback;
    public final boolean enabled;
    public final int changed;

    public ContentRenderer(boolean z, Function0 function0, Function0 function02, int i) {
        this.classId = 2;
        this.enabled = z;
        this.value = function0;
        this.callback = function02;
        this.changed = i;
    }

    /**
     * The two String constructors differ only in where the boolean sits: String, Function1,
     * boolean gives id 0, and String, boolean, Function1 gives id 1.
     */
    public ContentRenderer(String str, Function1 function1, boolean z, int i) {
        this.classId = 0;
        this.value = str;
        this.callback = function1;
        this.enabled = z;
        this.changed = i;
    }

    public ContentRenderer(String str, boolean z, Function1 function1, int i) {
        this.classId = 1;
        this.value = str;
        this.enabled = z;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed. Any id other than 0 or 1 takes the toggle branch,
        // where value and callback must both be Function0.
        if (i == 0) {
            Function1 onChange = (Function1) this.callback;
            String title = (String) this.value;
            boolean enabled = this.enabled;
            AppUtils.renderProviderField(M.d_2.X(this.changed | 1), composer, onChange, title, enabled);
            return Unit.INSTANCE;
        } else if (i == 1) {
            EmailSettingsUtils.ProviderCheckbox(M.d_2.X(this.changed | 1), composer, (Function1) this.callback, (String) this.value, this.enabled);
            return Unit.INSTANCE;
        } else {
            ActionSwitch.renderToggle(this.enabled, (Function0) this.value, (Function0) this.callback, composer, M.d_2.X(this.changed | 1));
            return Unit.INSTANCE;
        }
    }
}
