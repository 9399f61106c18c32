/*
 * Small one-argument functions of the parsers, one class chosen by kind, handed to joinToString,
 * map and filter: 2 writes a capture as the JSON object the history import reads, 3 capitalises
 * one name piece, 17 gives an SMS part's text, 18 collapses a line's whitespace runs to one space
 * and trims it, 19 keeps non-empty lines, 20 writes a byte as two lower-case hex digits.
 */
package lambdas;

import android.telephony.SmsMessage;

import app.capture.Capture;
import app.capture.PaymentHelpersKt;
import app.sms.SmsTextNormalizer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ParsingLambdas implements Function1 {
    public final int kind;

    public ParsingLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: {
                Capture capture = (Capture) value;
                return "{\"package\":" + PaymentHelpersKt.toJsonString(capture.packageName)
                        + ",\"app\":" + PaymentHelpersKt.toJsonString(capture.app)
                        + ",\"title\":" + PaymentHelpersKt.toJsonString(capture.title)
                        + ",\"body\":" + PaymentHelpersKt.toJsonString(capture.body)
                        + ",\"epoch_ms\":" + capture.epochMs
                        + ",\"verdict\":" + (capture.verdict == null ? "null" : PaymentHelpersKt.toJsonString(capture.verdict.rawValue)) + "}";
            }
            case 3: {
                String piece = ((String) value).toLowerCase(Locale.ROOT);
                return piece.isEmpty() ? piece : piece.substring(0, 1).toUpperCase(Locale.ROOT) + piece.substring(1);
            }
            case 17: {
                String body = ((SmsMessage) value).getMessageBody();
                return body != null ? body : "";
            }
            case 18:
                return SmsTextNormalizer.WHITESPACE.e.matcher((CharSequence) value).replaceAll(" ").trim();
            case 19:
                return ((CharSequence) value).length() > 0;
            case 20:
                return String.format(Locale.ROOT, "%02x", (Byte) value);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
