/*
 * Calls PaymentHelpersKt.readQrFromUri with a stored activity and URI and returns its result. b
 * makes a fresh instance that carries the same activity and URI with a new continuation. invoke builds
 * such an instance through b and runs its m with Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

import L3.j_2;

import app.capture.PaymentHelpersKt;

import c4.w_2;

import android.net.Uri;

import co.milerio.app.MainActivity;

public final class UriLaunchCoroutine extends j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Uri uri;

    public UriLaunchCoroutine(MainActivity mainActivity, Uri uri, J3.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override
    public final J3.d_2 b(J3.d_2 continuation, Object obj) {
        return new UriLaunchCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives (w_2, continuation) but b takes (continuation, obj), so the arguments are
        // swapped when passed on. The w_2 has no effect because b ignores obj.
        return ((UriLaunchCoroutine) b((J3.d_2) obj2, (w_2) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        // a.a_2.b0 gets the incoming argument before the read starts, so whatever it does with
        // that argument happens first.
        a.a_2.b0(obj);
        return PaymentHelpersKt.readQrFromUri(this.activity, this.uri);
    }
}
