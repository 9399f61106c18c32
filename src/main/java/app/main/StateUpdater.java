/*
 * Handles single-argument input callbacks that write into two shared states, with kind choosing
 * the handler. The handlers parse a scanned group invite, switch a home tab and its screen, store
 * a string while passing false for the second state to AppUtils.assignBooleanState, and normalize
 * typed codes. Each handler casts p1 to the type it expects and writes firstState before
 * secondState. The text handlers set secondState to null after storing the new value, and all
 * paths return kotlin.Unit.INSTANCE.
 */
package app.main;

import app.ble2.GroupInvite;
import app.ble2.RelayCodec;
import app.async.AppUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Function1<Object, Object> {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public StateUpdater(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                String scanned = ((ScanIntentResult) p1).getContents();
                // A null scan changes neither state; otherwise both states are always written,
                // even when parsing fails.
                if (scanned != null) {
                    GroupInvite invite = null;
                    String trimmed = StringsKt.trim(scanned).toString();
                    // After the prefix come three ':'-separated parts: a 16-byte value, a 32-byte value and a name
                    if (StringsKt.startsWith(trimmed, "MILERIO-GRUPO:1:", false)) {
                        List parts = StringsKt.split(StringsKt.removePrefix(trimmed, "MILERIO-GRUPO:1:"), new String[]{":"}, false, 0);
                        if (parts.size() == 3) {
                            // Each part must decode through RelayCodec.decodeUrlSafe. A null
                            // result or a wrong length (16 bytes for the first part, 32 for the
                            // second) stops parsing and leaves invite null.
                            byte[] idBytes = RelayCodec.decodeUrlSafe((String) parts.get(0));
                            if (idBytes != null) {
                                if (idBytes.length != 16) {
                                    idBytes = null;
                                }

                                if (idBytes != null) {
                                    byte[] keyBytes = RelayCodec.decodeUrlSafe((String) parts.get(1));
                                    if (keyBytes != null) {
                                        if (keyBytes.length != 32) {
                                            keyBytes = null;
                                        }

                                        if (keyBytes != null) {
                                            String name = null;
                                            byte[] nameBytes = RelayCodec.decodeUrlSafe((String) parts.get(2));
                                            if (nameBytes != null) {
                                                Charset charset = StandardCharsets.UTF_8;
                                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                                // The third part is read as UTF-8 text and passed
                                                // through StringsKt.trim. An undecodable or empty name
                                                // falls back to a fixed default, so a built
                                                // GroupInvite always has a non-empty name.
                                                name = StringsKt.trim(new String(nameBytes, charset)).toString();
                                            }

                                            if (name == null) {
                                                name = "";
                                            }

                                            if (name.length() == 0) {
                                                name = "SaldoVoz";
                                            }

                                            invite = new GroupInvite(idBytes, keyBytes, name);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // firstState becomes true when no invite was built, for example with a part
                    // count of 2 or a 15-byte id. secondState receives the invite or null.
                    this.firstState.setValue(Boolean.valueOf(invite == null));
                    this.secondState.setValue(invite);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                HomeKey tab = ((HomeKey) p1);
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Choosing AJUSTES changes only the screen, so firstState keeps the previously
                // chosen tab.
                if (tab != HomeKey.AJUSTES) {
                    this.firstState.setValue(tab);
                }

                Screen screen;
                // Ordinals 0 and 1 both lead to HISTORY, and 2 leads to SETTINGS. A tab with a
                // further ordinal throws NoWhenBranchMatchedException before secondState is written, although firstState
                // may already hold that tab.
                switch (tab.ordinal()) {
                    case 0:
                    case 1: {
                        screen = Screen.HISTORY;
                        break;
                    }
                    case 2: {
                        screen = Screen.SETTINGS;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                this.secondState.setValue(screen);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((String) p1), "it");
                this.firstState.setValue(p1);
                AppUtils.assignBooleanState(this.secondState, false);
                return Unit.INSTANCE;
            }
            case 3: {
                String value = (String) p1;
                Intrinsics.checkNotNullParameter(value, "value");
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                int index = 0;
                while (index < length) {
                    char c = value.charAt(index);
                    // Keeps only ASCII digits, letters and '-'. The exclusive upper bounds ':',
                    // '[' and '{' are the characters just after '9', 'Z' and 'z', so accented
                    // letters and other symbols are dropped.
                    if (('0' <= c && c < ':') || ('A' <= c && c < '[') || ('a' <= c && c < '{') || c == '-') {
                        builder.append(c);
                    }

                    ++index;
                }

                String filtered = builder.toString();
                Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                // Locale.ROOT keeps the upper-casing the same under every device locale. For
                // example, input "ab-1_c" filters to "ab-1c" and becomes "AB-1C" before it reaches
                // StringsKt.take with 12.
                String upper = filtered.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                String code = StringsKt.take(upper, 12);
                this.firstState.setValue(code);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) p1;
                Intrinsics.checkNotNullParameter(value, "value");
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                int index = 0;
                while (index < length) {
                    char c = value.charAt(index);
                    // Only '0' to '9' survive, so "12 34-56" becomes "123456" before it reaches
                    // StringsKt.take with 6.
                    if ('0' <= c && c < ':') {
                        builder.append(c);
                    }

                    ++index;
                }

                String digits = builder.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                String code = StringsKt.take(digits, 6);
                this.firstState.setValue(code);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(((String) p1), "value");
                // Stores the text as given, with no filtering, and sets secondState to null.
                this.firstState.setValue(p1);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
