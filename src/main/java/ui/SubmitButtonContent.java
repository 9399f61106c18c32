/*
 * The label of the submit button of ui.ContactCardContent: variant 2 sends the e-mail ("send code"), any
 * other variant checks the code; while busy the label says to wait. Called as content(scope, composer, changed).
 */
package ui;

import app.compose.util.ComposeUtils;
import co.milerio.app.R;
import kotlin.jvm.functions.Function3;

public final class SubmitButtonContent implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final boolean busy;

    public SubmitButtonContent(int variant, boolean busy) {
        this.variant = variant;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int label = busy ? R.string.contact_busy : variant == 2 ? R.string.contact_send_code : R.string.contact_verify_code;
        return ComposeUtils.text(s2.a_2.d0(label, (M.p_2) composer), (M.p_2) composer);
    }
}
