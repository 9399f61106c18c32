/*
 * Turns payment notification text into a direction (debit, credit or unknown) and, for credits,
 * into a PaymentNotice with an amount in minor units, the raw amount text and an optional payer
 * name. classify is the gate. parseNotice calls it first and goes on only on CREDIT, then picks
 * the provider from the package name the same way classify did and runs that provider's extraction
 * with the same patterns. Amount patterns run on the trimmed text as received, while keyword
 * checks run on the lower-cased, accent-free form from normalize2. formatNotice and formatAmount
 * then turn a notice into a sentence from SpeechStrings templates, dropping the cents.
 */
package app.capture;

import app.email.AmountParser;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.MatchResult;
import kotlin.text.MatchGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public abstract class NoticeParser {
    /**
     * Group 1 is 2 to 80 characters before "te envió" or "te envio", taken lazily so the shortest
     * lead-in wins. Group 2 is either dot-grouped thousands such as 12.345 or up to 15 plain
     * digits. The amount must be followed by whitespace, one of , . ; ! ¡ or the end of the text.
     */
    public static final Regex transferPattern;
    /**
     * Group 1 is the whole amount, in the same two shapes as in transferPattern, and group 2 is an
     * optional two-digit part after a comma; "Recibiste $1.234,56 en tu cuenta" gives 1.234 and
     * 56.
     */
    public static final Regex receivedPattern;
    /**
     * Allows an optional name ending in a comma and an optional "le/te informa (que)" before
     * "Recibiste", then an optional product phrase of one to three words ending in "por" or "de".
     * Group 1 is the amount after "$": any run of digits, dots and commas that starts and ends
     * with a digit.
     */
    public static final Regex bancolombiaAmountPattern;
    /**
     * Like the amount pattern, but a sender phrase is required: group 1 is "de" plus 2 to 81 name
     * characters, and group 2 is the amount after "por $".
     */
    public static final Regex bancolombiaSenderPattern;
    /**
     * Written in lower case without accents, the form normalize2 produces, because classify checks
     * them against the normalized title and body; any hit returns DEBIT before any credit rule is
     * tried.
     */
    public static final List debitKeywords;
    /**
     * Matches digit, comma, digit with optional spaces around the comma, such as "12,50" or "20 ,
     * 000".
     */
    public static final Regex digitCommaPattern;

    static {
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        transferPattern = new Regex("^(.{2,80}?)\\s+te\\s+envi[oó]\\s+\\$?\\s*(\\d{1,3}(?:\\.\\d{3})+|\\d{1,15})(?=[\\s,.;!¡]|$)");
        receivedPattern = new Regex("^Recibiste\\s+\\$?\\s*(\\d{1,3}(?:\\.\\d{3})+|\\d{1,15})(?:,(\\d{2}))?\\s+en\\s+tu\\s+cuenta");
        RegexOption multiline = RegexOption.MULTILINE;
        RegexOption[] flagArray = {ignoreCase, multiline};
        Set flags = SetsKt.setOf(flagArray);
        bancolombiaAmountPattern = new Regex("^\\s*Bancolombia\\s*(?:[:.\\-]\\s*)?(?:[\\p{L}][\\p{L} .'-]{0,40},\\s*)?(?:le\\s+informa\\s+(?:que\\s+)?|te\\s+informa\\s+(?:que\\s+)?)?Recibiste\\s+(?:(?:una|un)\\s+[\\p{L}-]+(?:\\s+[\\p{L}-]+){0,2}\\s+(?:por|de)\\s+)?\\$\\s*(\\d[\\d.,]*\\d|\\d)(?=[\\s.,;]|$)", flags);
        Set senderFlags = SetsKt.setOf(new RegexOption[]{ignoreCase, multiline});
        bancolombiaSenderPattern = new Regex("^\\s*Bancolombia\\s*(?:[:.\\-]\\s*)?(?:[\\p{L}][\\p{L} .'-]{0,40},\\s*)?Recibiste\\s+(?:(?:una|un)\\s+[\\p{L}-]+(?:\\s+[\\p{L}-]+){0,2}\\s+)?(de\\s+[\\p{L}][\\p{L} .'-]{1,80}?)\\s+por\\s+\\$\\s*(\\d[\\d.,]*\\d|\\d)(?=[\\s.,;]|$)", senderFlags);
        debitKeywords = CollectionsKt.listOf(new String[]{"envio de plata exitoso", "envio de plata por", "fue exitoso", "enviaste", "transferiste", "transferencia realizada", "pago realizado", "debito", "debit", "pagaste", "retiraste"});
        digitCommaPattern = new Regex("\\d\\s*,\\s*\\d");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\\$\\s*(\\d(?:[\\d.,]*\\d)?)"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\\$\\s*"), "compile(...)");
    }

    /**
     * The checks run in a fixed order and the first decisive one wins: debit keywords, then
     * packages found by findByPackageName, then the findByAltPackage group, then
     * "com.nu.production", then the digit-comma test, then the last hard-coded package. Anything
     * else is UNKNOWN.
     */
    public static final NoticeKind classify(String packageName, String str, String body) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(body, "body");
        // The newline between title and body stops a keyword from being formed across the seam,
        // for example a title ending in "envio" joined to a body starting with "de plata". A null
        // title becomes the text "null".
        String search = normalize2(str + "\n" + body);
        NoticeKind accountType = NoticeKind.DEBIT;
        List list = debitKeywords;
        if (list != null && !list.isEmpty()) {
            for (Object value : list) {
                if (StringsKt.contains(search, (CharSequence) value, false)) {
                    return accountType;
                }
            }
        }
        AccountConstants.Companion.getClass();
        AccountConstants accountConstants = CaptureLookup.findByPackageName(packageName);
        NoticeKind accountType2 = NoticeKind.CREDIT;
        NoticeKind accountType3 = NoticeKind.UNKNOWN;
        if (accountConstants != null) {
            // For packages in the lookup table only the "Recibiste $" check on the trimmed body
            // decides: CREDIT when it passes, UNKNOWN otherwise. No later rule applies to them.
            return !StringsKt.startsWith(StringsKt.trim(body).toString(), "Recibiste $", false) ? accountType3 : accountType2;
        }
        // Packages in the alternate group are CREDIT when either body pattern matches and UNKNOWN
        // otherwise. All other packages go on to the hard-coded checks.
        if (CaptureLookup.findByAltPackage(packageName) != AccountConstants.BANCOLOMBIA) {
            if (packageName.equals("com.nu.production")) {
                // CREDIT needs both the receivedPattern check on the trimmed title and the "te
                // llego dinero" check on the normalized body. This package returns here, so the
                // digit-comma test is never applied to it.
                boolean find = receivedPattern.containsMatchIn(StringsKt.trim(str).toString());
                NoticeKind accountType4 = NoticeKind.UNKNOWN;
                if (find) {
                    if (StringsKt.contains(normalize2(body), "te llego dinero", false)) {
                        accountType4 = NoticeKind.CREDIT;
                    }
                }
                return accountType4;
            }
            // This runs before the last package check, so a body with an amount such as "12,50" is
            // DEBIT there even if it also contains a credit phrase.
            if (digitCommaPattern.containsMatchIn(body)) {
                return accountType;
            }
            if (packageName.equals("com.nequi.MobileApp")) {
                NoticeKind accountType5 = NoticeKind.UNKNOWN;
                // There are two ways to CREDIT: the "Bre-B" title check together with the "Te
                // enviaron $" body check, or the "envio" check on the normalized title together
                // with transferPattern on the trimmed body.
                boolean breB = StringsKt.contains(str, "Bre-B", false) && StringsKt.startsWith(StringsKt.trim(body).toString(), "Te enviaron $", false);
                String transfer = StringsKt.trim(normalize2(str)).toString();
                boolean isTransfer = Intrinsics.areEqual(transfer, "envio") && transferPattern.containsMatchIn(StringsKt.trim(body).toString());
                if (!breB) {
                    if (!isTransfer) {
                        return accountType5;
                    }
                }
                return NoticeKind.CREDIT;
            }
        } else if (bancolombiaAmountPattern.containsMatchIn(body) || bancolombiaSenderPattern.containsMatchIn(body)) {
            return NoticeKind.CREDIT;
        }
        return accountType3;
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device language. NFD
     * splits accented letters into a base letter plus a combining mark, and every run of \p{Mn}
     * marks is then removed, so "Te llegó Dinero" becomes "te llego dinero".
     */
    public static final String normalize2(String str) {
        String lower = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        String normalized = Normalizer.normalize(lower, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String result = compile.matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
        return result;
    }

    // Accepts "1", "12.345" or "1.234.567" (dot as thousands separator) and returns the whole value
    public static final Long parseThousands(String str) {
        // An empty part, as in "1..000", gives null.
        List parts = StringsKt.split(str, new char[]{'.'}, false, 0);
        if (!parts.isEmpty()) {
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                if (((String) it.next()).length() == 0) {
                    return null;
                }
            }
        }
        // The first group must have 1 to 3 digits and every later group exactly 3. "1.234.567"
        // joins to 1234567, while "1234.567", "12.34" and a plain run of four or more digits such
        // as "12345" give null. More than 15 joined digits also give null.
        int firstLength = ((String) CollectionsKt.first(parts)).length();
        if (1 <= firstLength && firstLength < 4) {
            List rest = CollectionsKt.drop(parts, 1);
            if (!rest.isEmpty()) {
                Iterator it2 = rest.iterator();
                while (it2.hasNext()) {
                    if (((String) it2.next()).length() != 3) {
                        return null;
                    }
                }
            }
            String amountStr = CollectionsKt.joinToString(parts, "", "", "", -1, "...", null);
            if (amountStr.length() > 15) {
                return null;
            }
            return StringsKt.toLongOrNull(amountStr);
        }
        return null;
    }

    /**
     * Reads the amount after marker in the trimmed body and builds a notice for providerName with
     * no payer and no account constants; callers add those with PaymentNotice.copy.
     */
    public static final PaymentNotice parseAmountAfter(String body, String marker, String providerName) {
        String digits;
        int i = 0;
        String after = StringsKt.removePrefix(StringsKt.trim(body).toString(), marker);
        int length = after.length();
        // Keeps the leading run of digits and dots. ':' is the character after '9', so the range
        // test covers 0 to 9. For "50.000 pesos" the run is "50.000".
        while (true) {
            if (i >= length) {
                digits = after;
                break;
            }
            char it = after.charAt(i);
            if (('0' <= it && it < ':') || it == '.') {
                i++;
            } else {
                digits = after.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
                break;
            }
        }
        String amountString = digits;
        // A run shorter than two characters is rejected before parseThousands sees it.
        if (amountString.length() < 2 || !StringsKt.endsWith(amountString, '.', false)) {
            return null;
        }
        String raw = StringsKt.dropLast(amountString, 1);
        Long result = parseThousands(raw);
        // 92233720368547758 is Long.MAX_VALUE / 100, so the multiplication by 100 below cannot
        // overflow. Zero is rejected too.
        if (result == null || result.longValue() <= 0 || result.longValue() > 92233720368547758L) {
            return null;
        }
        return new PaymentNotice(providerName, result.longValue() * 100, raw, null, null);
    }

    /**
     * Returns null unless classify says CREDIT, so each branch can assume a credit phrase was
     * already seen. If the chosen branch fails to parse, the result is null; no other branch is
     * tried.
     */
    public static final PaymentNotice parseNotice(String packageName, String str, String body) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(body, "body");
        NoticeKind type = classify(packageName, str, body);
        NoticeKind accountType = NoticeKind.CREDIT;
        if (type != accountType) {
            return null;
        }
        AccountConstants.Companion.getClass();
        AccountConstants accountConstants = CaptureLookup.findByPackageName(packageName);
        if (accountConstants != null) {
            // Only the amount comes from parseAmountAfter. The payer is the trimmed P0 result for
            // " De: " and becomes null when empty.
            PaymentNotice notice = parseAmountAfter(body, "Recibiste $", accountConstants.displayName);
            if (notice == null) {
                return null;
            }
            String payer = StringsKt.trim(StringsKt.substringAfter(body, " De: ", "")).toString();
            return PaymentNotice.copy$default(notice, payer.length() > 0 ? payer : null, accountConstants, 7);
        }
        AccountConstants findByAltPackage = CaptureLookup.findByAltPackage(packageName);
        AccountConstants bancolombia = AccountConstants.BANCOLOMBIA;
        if (findByAltPackage == bancolombia) {
            // The sender pattern is tried first because it also captures the payer. Group 2 is the
            // amount and group 1 is the "de ..." phrase, which gets a trailing space before
            // parsePayerName.
            MatchResult senderMatch = bancolombiaSenderPattern.find(body, 0);
            if (senderMatch != null) {
                String rawAmount = senderMatch.getGroupValues().get(2);
                Long parseAmountMinor = AmountParser.parseAmountMinor(rawAmount);
                if (parseAmountMinor == null) {
                    return null;
                }
                String payer = PayerNameParser.parsePayerName(senderMatch.getGroupValues().get(1) + " ");
                return new PaymentNotice(bancolombia.displayName, parseAmountMinor.longValue(), rawAmount, payer, bancolombia);
            }
            // When there is no sender phrase, the payer is parsed from the body text after the
            // amount match.
            MatchResult amountMatch = bancolombiaAmountPattern.find(body, 0);
            if (amountMatch == null) {
                return null;
            }
            String rawAmount2 = amountMatch.getGroupValues().get(1);
            Long parseAmountMinor2 = AmountParser.parseAmountMinor(rawAmount2);
            if (parseAmountMinor2 == null) {
                return null;
            }
            String substring = body.substring(amountMatch.getRange().getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return new PaymentNotice(bancolombia.displayName, parseAmountMinor2.longValue(), rawAmount2, PayerNameParser.parsePayerName(substring), bancolombia);
        }
        if (!packageName.equals("com.nu.production")) {
            // This branch is reached only for CREDIT packages outside the lookup table, the
            // alternate group and "com.nu.production". The "Te enviaron $" case is tried before
            // transferPattern.
            if (StringsKt.contains(str, "Bre-B", false) && StringsKt.startsWith(StringsKt.trim(body).toString(), "Te enviaron $", false)) {
                PaymentNotice breBNotice = parseAmountAfter(body, "Te enviaron $", "Bre-B Nequi");
                return breBNotice != null ? PaymentNotice.copy$default(breBNotice, null, AccountConstants.NEQUI, 15) : null;
            }
            MatchResult transferMatch = transferPattern.find(StringsKt.trim(body).toString(), 0);
            if (transferMatch == null) {
                return null;
            }
            // "Ana te envió 12.345." gives group 2 "12.345", parseThousands gives 12345, and
            // amountMinor is 1234500. The same bound as in parseAmountAfter keeps the
            // multiplication from overflowing.
            Long amount = parseThousands(transferMatch.getGroupValues().get(2));
            if (amount == null || amount.longValue() <= 0 || amount.longValue() > 92233720368547758L) {
                return null;
            }
            long amountMinor = amount.longValue() * 100;
            String rawAmount = transferMatch.getGroupValues().get(2);
            // Group 1, the text before the verb, is split on runs of whitespace and empty pieces
            // are dropped. It can become the payer only when it has 1 to 6 words.
            String beforeVerb = transferMatch.getGroupValues().get(1);
            Intrinsics.checkNotNullParameter(beforeVerb, "beforeVerb");
            String trimmed = StringsKt.trim(beforeVerb).toString();
            Pattern whitespace = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
            Intrinsics.checkNotNullParameter(trimmed, "input");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = whitespace.matcher(trimmed);
            Iterable pieces;
            if (!matcher.find()) {
                pieces = CollectionsKt.listOf(trimmed.toString());
            } else {
                ArrayList split = new ArrayList<>(10);
                int start = 0;
                do {
                    split.add(trimmed.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                split.add(trimmed.subSequence(start, trimmed.length()).toString());
                pieces = split;
            }
            ArrayList words = new ArrayList<>();
            for (Object piece : pieces) {
                if (((String) piece).length() > 0) {
                    words.add(piece);
                }
            }
            String payerName = null;
            // The text before "te envió" only counts as a payer name when it is a few capitalised name words
            nameCheck:
            if (!words.isEmpty() && words.size() <= 6) {
                ArrayList cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                for (Object word : words) {
                    String text = (String) word;
                    char[] marks = {',', '.', ';', ':', '!', '?', '\u00a1', '\u00bf'};
                    Intrinsics.checkNotNullParameter(text, "<this>");
                    int start = 0;
                    int end = text.length() - 1;
                    boolean startFound = false;
                    // Trims marks from both ends: start moves past leading marks until it reaches
                    // a non-mark, then end moves back over trailing marks. "¡Ana," becomes "Ana",
                    // and a word made only of marks becomes empty.
                    while (start <= end) {
                        char ch = text.charAt(startFound ? end : start);
                        boolean isMark = false;
                        for (int m = 0; m < marks.length; m++) {
                            if (ch == marks[m]) {
                                isMark = true;
                                break;
                            }
                        }
                        if (!startFound) {
                            if (!isMark) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else {
                            if (!isMark) {
                                break;
                            }
                            end--;
                        }
                    }
                    cleaned.add(text.subSequence(start, end + 1).toString());
                }
                for (Object word : cleaned) {
                    // A single word that fails nameWordPattern leaves payerName null.
                    if (!PayerNameParser.nameRegex.matches((String) word)) {
                        break nameCheck;
                    }
                }
                // The words are capitalized and joined only when the Character.isUpperCase check
                // passes; otherwise payerName stays null.
                if (Character.isUpperCase(StringsKt.first((CharSequence) CollectionsKt.first(cleaned)))) {
                    ArrayList capitalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleaned, 10));
                    for (Object word : cleaned) {
                        capitalized.add(PayerNameParser.capitalizeNamePart((String) word));
                    }
                    payerName = PayerNameParser.joinNameParts(capitalized);
                }
            }
            return new PaymentNotice("Nequi", amountMinor, rawAmount, payerName, AccountConstants.NEQUI);
        }
        // This branch matches the title, not the body, against receivedPattern.
        MatchResult receivedMatch = receivedPattern.find(StringsKt.trim(str).toString(), 0);
        if (receivedMatch == null) {
            return null;
        }
        Long thousands = parseThousands(receivedMatch.getGroupValues().get(1));
        if (thousands == null) {
            return null;
        }
        CharSequence cents = receivedMatch.getGroupValues().get(2);
        // An empty cents group reads as "00", so "Recibiste $1.234 en tu cuenta" gives 1234 and 0
        // cents.
        long centsValue = Long.parseLong((String) (cents.length() == 0 ? "00" : cents));
        long hundred = 100;
        // Comparing against (Long.MAX_VALUE - cents) / 100 keeps thousands * 100 + cents inside
        // the long range without forming an overflowing product. "$1.234,56" gives 123456.
        if (thousands.longValue() > (Long.MAX_VALUE - centsValue) / hundred) {
            return null;
        }
        long amountMinor = thousands.longValue() * hundred + centsValue;
        if (amountMinor <= 0) {
            return null;
        }
        String service = " ".concat(StringsKt.substringAfter(body, "dinero", ""));
        Object whole = receivedMatch.getGroupValues().get(1);
        MatchGroup centsGroup = receivedMatch.getGroups().get(2);
        // The raw amount is rebuilt with ",cents" only when the cents group exists, giving
        // "1.234,56" or "1.234".
        String centsSuffix = centsGroup != null ? ",".concat(centsGroup.getValue()) : "";
        String rawAmount = whole + centsSuffix;
        String payer = PayerNameParser.parsePayerName(service);
        return new PaymentNotice("Nu", amountMinor, rawAmount, payer, AccountConstants.NU);
    }

    /**
     * Integer division drops the cents, so 123456 minor units give 1234 as the only template
     * argument. Locale.ROOT keeps the digit formatting fixed.
     */
    public static final String formatAmount(PaymentNotice notice, String template) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        Intrinsics.checkNotNullParameter(template, "template");
        String result = String.format(Locale.ROOT, template, Arrays.copyOf(new Object[]{Long.valueOf(notice.amountMinor / 100)}, 1));
        return result;
    }

    /**
     * Uses the richest template available. With a payer and a paymentFromName template, the
     * arguments are provider, whole amount and payer. Otherwise paymentFrom gets provider and
     * amount, and without that, paymentReceived goes through formatAmount.
     */
    public static final String formatNotice(PaymentNotice notice, SpeechStrings strings) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        long pesos = notice.amountMinor / 100;
        if (notice.payerName != null) {
            String paymentFromName = strings.paymentFromName;
            if (paymentFromName != null) {
                String result = String.format(Locale.ROOT, paymentFromName, Arrays.copyOf(new Object[]{notice.provider, Long.valueOf(pesos), notice.payerName}, 3));
                return result;
            }
        }
        String paymentFrom = strings.paymentFrom;
        if (paymentFrom != null) {
            String result2 = String.format(Locale.ROOT, paymentFrom, Arrays.copyOf(new Object[]{notice.provider, Long.valueOf(pesos)}, 2));
            return result2;
        }
        return formatAmount(notice, strings.paymentReceived);
    }
}
