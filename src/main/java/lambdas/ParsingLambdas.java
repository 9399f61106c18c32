/*
 * Small one-argument functions of the parsers, one class chosen by kind, handed to joinToString,
 * map and filter: for the crash report, 0 writes one exception of the cause chain as its class and
 * message, 1 one indexed exception of the traces as a numbered header and its stack frames; 2 writes a capture as the JSON object the history import reads, 3 capitalises
 * one name piece, 17 gives an SMS part's text, 18 collapses a line's whitespace runs to one space
 * and trims it, 19 keeps non-empty lines, 20 writes a byte as two lower-case hex digits. For the
 * mail parser: 9 trims a line of text from HTML, 10 decodes one encoded header word
 * (=?charset?B|Q?text?=; one that cannot be decoded stays as it is), 11 turns a named HTML entity
 * into its character (an unknown one stays), 12 a numeric one (&#233; or &#xE9;). For the licence:
 * 15 is the refresh's callback, whose answer nobody waits for, and 16 writes a byte of the device
 * hash as two lower-case hex digits. As the licence's callback type it is also an
 * app.callback.UnaryFunction.
 */
package lambdas;

import android.telephony.SmsMessage;

import app.capture.Capture;
import app.capture.PaymentHelpersKt;
import app.sms.SmsTextNormalizer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.callback.UnaryFunction;
import app.email.MailParser;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class ParsingLambdas implements UnaryFunction {
    public final int kind;

    public ParsingLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply2(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return String.valueOf(value);
            case 1: {
                IndexedValue<?> indexed = (IndexedValue<?>) value;
                Throwable error = (Throwable) indexed.getValue();
                StringBuilder trace = new StringBuilder("#" + (indexed.getIndex() + 1) + " " + error);
                for (StackTraceElement frame : error.getStackTrace()) {
                    trace.append("\n  at ").append(frame);
                }
                return trace.toString();
            }
            case 2: {
                Capture capture = (Capture) value;
                return "{\"package\":" + PaymentHelpersKt.toJsonString(capture.packageName)
                        + ",\"app\":" + PaymentHelpersKt.toJsonString(capture.app)
                        + ",\"title\":" + PaymentHelpersKt.toJsonString(capture.title)
                        + ",\"body\":" + PaymentHelpersKt.toJsonString(capture.body)
                        + ",\"epoch_ms\":" + capture.epochMs
                        + ",\"verdict\":" + (capture.verdict == null ? "null" : PaymentHelpersKt.toJsonString(capture.verdict.rawValue)) + "}";
            }
            case 9:
                return StringsKt.trim((CharSequence) value).toString();
            case 10:
                return decodeWord(((MatchResult) value).getGroupValues());
            case 11: {
                List<String> named = ((MatchResult) value).getGroupValues();
                Object character = ((Map) MailParser.HTML_ENTITIES).get(named.get(1));
                return character != null ? character : named.get(0);
            }
            case 12: {
                List<String> numeric = ((MatchResult) value).getGroupValues();
                try {
                    return new String(Character.toChars(Integer.parseInt(numeric.get(2), numeric.get(1).isEmpty() ? 10 : 16)));
                } catch (IllegalArgumentException e) {
                    return numeric.get(0);
                }
            }
            case 15:
                return Unit.INSTANCE;
            case 3: {
                String piece = ((String) value).toLowerCase(Locale.ROOT);
                return piece.isEmpty() ? piece : piece.substring(0, 1).toUpperCase(Locale.ROOT) + piece.substring(1);
            }
            case 17: {
                String body = ((SmsMessage) value).getMessageBody();
                return body != null ? body : "";
            }
            case 18:
                return SmsTextNormalizer.WHITESPACE.toPattern().matcher((CharSequence) value).replaceAll(" ").trim();
            case 19:
                return ((CharSequence) value).length() > 0;
            case 16:
            case 20:
                return String.format(Locale.ROOT, "%02x", (Byte) value);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /** groups: the whole word, the charset, B or Q, the encoded text. */
    private static String decodeWord(List<String> groups) {
        try {
            Charset charset = Charset.forName(groups.get(1));
            String text = groups.get(3);
            if (groups.get(2).equalsIgnoreCase("B")) {
                return new String(Base64.getDecoder().decode(text), charset);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '_') {
                    bytes.write(' ');
                } else if (c == '=' && i + 2 < text.length()) {
                    bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    bytes.write(c);
                }
            }
            return new String(bytes.toByteArray(), charset);
        } catch (IllegalArgumentException e) {
            return groups.get(0);
        }
    }
}
