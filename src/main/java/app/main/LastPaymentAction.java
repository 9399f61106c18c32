/*
 * Click of the history screen's "repeat last payment" button (kind 3): speaks the latest payment
 * again through the text-to-speech manager, worded with the same templates as a new payment.
 */
package app.main;

import android.content.Context;

import app.capture.NoticeParser;
import app.capture.PaymentNotice;
import app.capture.SpeechStrings;
import app.speaker.TextToSpeechManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LastPaymentAction implements Function0<Object> {
    public final PaymentNotice payment;
    public final Context context;
    public final SpeechStrings labels;
    public final int kind;

    public LastPaymentAction(PaymentNotice payment, Context context, SpeechStrings labels, int kind) {
        this.payment = payment;
        this.context = context;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (payment != null) {
            TextToSpeechManager.speak(context, NoticeParser.formatNotice(payment, labels), null);
        }
        return Unit.INSTANCE;
    }
}
