/*
 * Pulls money amounts out of bank-notice text and rates each one by how close it sits to a word
 * that signals money received. The regexes find raw digit strings and their spans. addCandidate
 * turns a span into a scored AmountCandidate by way of parseAmountMinor, stripAccents and the
 * keyword lists. nearestKeywordOffset measures keyword distance for any list, and formatAmount
 * renders a minor value back as whole units. Every member is static and the lists and patterns are
 * only read, so the methods can be called in any order.
 */
package app.email;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** Finds and scores payment amounts in bank-notice text. */
public abstract class AmountParser {

    /**
     * Needs a dollar sign or the whole word COP before the number, and group 1 holds only the
     * number: "$ 1.500.000" gives group 1 "1.500.000". The number is either a grouped figure with
     * an optional one- or two-digit tail that no digit follows or a plain digit run, so "$1500000"
     * gives "1500000".
     */
    public static final Regex amountRegex =
            new Regex("(?:\\$|\\bCOP\\b)\\s*(\\d{1,3}(?:[.,]\\d{3})*(?:[.,]\\d{1,2})?(?!\\d)|\\d+(?:[.,]\\d{1,2})?)");

    /** A bare amount with dot-grouped thousands, followed by "pesos" or "cop". */
    public static final Regex pesosRegex =
            new Regex("(\\d{1,3}(?:\\.\\d{3})+)\\s*(?:pesos|cop)\\b");

    /** A bare amount introduced by "recibiste". */
    public static final Regex recibisteRegex =
            new Regex("\\brecibiste\\s+(?:la\\s+suma\\s+de\\s+)?(\\d{1,3}(?:[.,]\\d{3})*(?:[.,]\\d{1,2})?|\\d+)(?=\\s+(?:de|por|en|a)\\b|[.,;!?]|$)");

    // ASCII-only keyword vocabulary. The text is normalised with stripAccents before matching
    // (NFD + diacritic removal), so e.g. "consignación" matches the keyword "consignacion".
    public static final List<String> creditKeywords = CollectionsKt.listOf(
            "recibiste", "te enviaron", "te consignaron", "consignacion",
            "abono", "abonado", "transferencia recibida", "ingreso a tu cuenta", "ingreso por",
            "te llego", "llego a tu cuenta", "pago recibido", "deposito", "recibio"
    );

    /** Words that mark a *debit* notice. */
    public static final List<String> debitKeywords = CollectionsKt.listOf(
            "enviaste", "envio de", "envio por", "pagaste", "pago realizado", "realizaste un pago",
            "retiraste", "retiro", "compra", "consumo", "debito", "salida de dinero",
            "transferencia realizada", "transaccion realizada", "se debito", "cargo a tu",
            "recibimos tu pago", "pago de tu tarjeta", "abono a tu tarjeta", "cuota"
    );

    /** Words that mark a balance figure. */
    public static final List<String> balanceKeywords = CollectionsKt.listOf("saldo", "disponible", "cupo");

    /** Scores the amount found at [start, end) by its distance to a credit keyword and adds it to out. */
    public static final void addCandidate(
            final String text,
            final int start,
            final int end,
            final String raw,
            final ArrayList out) {
        // A raw string that parseAmountMinor rejects, such as zero, letters or more than 15 whole
        // digits, adds nothing to out.
        final Long parsed = parseAmountMinor(raw);
        if (parsed == null) {
            return;
        }
        final long minor = parsed.longValue();
        // The windows are clipped at the text edges, up to 100 characters before start and 70
        // after end, and both are stripped so that the ASCII keywords can match. The offsets
        // computed below refer to these windows, not to the full text.
        String before = stripAccents(text.substring(Math.max(0, start - 100), start));
        String after = stripAccents(text.substring(end, Math.min(text.length(), end + 70)));

        // End of the last credit keyword before the amount.
        ArrayList keywordEnds = new ArrayList();
        // For each keyword found, the offset just past it is stored: a keyword of length 9 found
        // at index 10 records 19.
        Iterator it = creditKeywords.iterator();
        while (it.hasNext()) {
            String keyword = (String) it.next();
            int index = StringsKt.lastIndexOf(before, keyword, StringsKt.getLastIndex(before), false);
            if (index >= 0) {
                keywordEnds.add(Integer.valueOf(keyword.length() + index));
            }
        }
        // Keeps the largest recorded end, which is the keyword ending closest to the amount. It
        // stays null when no credit keyword was found in the before window.
        Integer lastKeywordEnd = null;
        Iterator it2 = keywordEnds.iterator();
        if (it2.hasNext()) {
            lastKeywordEnd = (Integer) it2.next();
            while (it2.hasNext()) {
                Integer next = (Integer) it2.next();
                if (lastKeywordEnd.compareTo(next) < 0) {
                    lastKeywordEnd = next;
                }
            }
        }

        // Credit keywords after the amount.
        ArrayList afterIndexes = new ArrayList();
        Iterator it3 = creditKeywords.iterator();
        while (it3.hasNext()) {
            int index = StringsKt.indexOf(after, (String) it3.next(), 0, false);
            if (index >= 0) {
                afterIndexes.add(Integer.valueOf(index));
            }
        }
        Integer nextKeyword = CollectionsKt.minOrNull((Iterable<Integer>) afterIndexes);

        int distance;
        if (lastKeywordEnd != null) {
            // Counts the characters between the keyword end and the amount. In a full
            // 100-character window, a keyword ending at 90 gives a distance of 10.
            distance = before.length() - lastKeywordEnd.intValue();
        } else {
            // With no credit keyword on either side, the amount is not treated as a credit and is
            // dropped.
            if (nextKeyword == null) {
                return;
            }
            distance = nextKeyword.intValue();
        }
        if (distance > 120) {
            return;
        }
        // Worked example: a keyword ending 10 characters before the amount scores 135, while a
        // keyword starting 10 characters after it scores 110.
        int score = 120 - distance;
        if (lastKeywordEnd != null) {
            // A keyword before the amount weighs more than one after it.
            score = 145 - distance;
        }

        // An amount beside a balance word is penalised once, whichever side the word is on.
        boolean balanceAhead = false;
        // The check looks at the first 40 characters after the amount and, only when none of the
        // words hits there, at the last 30 characters before it.
        Iterator it4 = balanceKeywords.iterator();
        while (it4.hasNext()) {
            if (StringsKt.contains(StringsKt.take(after, 40), (String) it4.next(), false)) {
                balanceAhead = true;
                break;
            }
        }
        // The else branch stops the penalty from being applied twice. Unpenalised scores range
        // from 45 to 145, so minus 250 always ranks a balance figure below every unpenalised
        // candidate.
        if (balanceAhead) {
            score -= 250;
        } else {
            Iterator it5 = balanceKeywords.iterator();
            while (it5.hasNext()) {
                if (StringsKt.contains(StringsKt.takeLast(before, 30), (String) it5.next(), false)) {
                    score -= 250;
                    break;
                }
            }
        }

        // index and end record the span in the original text, not the window offsets used for
        // scoring.
        out.add(new AmountCandidate(minor, raw, start, end, score));
    }

    /** Lower-cases the text and removes combining marks, so accented words match the plain keywords. */
    public static final String stripAccents(String text) {
        // Locale.ROOT keeps lower-casing the same whatever the device language is.
        Locale root = Locale.ROOT;
        String lower = text.toLowerCase(root);
        // NFD splits a letter such as É into E plus a combining mark of category Mn, which the
        // pattern then deletes, so "DÉBITO" becomes "debito".
        String normalized = Normalizer.normalize(lower, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("\\p{Mn}+");
        String replaceAll = compile.matcher(normalized).replaceAll("");
        return replaceAll;
    }

    public static final String formatAmount(long minor) {
        // Integer division drops the hundredths, so 150099 and 150000 both format from 1500.
        // Locale.ROOT fixes the grouping character as a comma before the j0 call, which is given
        // ',' and '.'.
        String formatted = String.format(Locale.ROOT, "%,d", minor / 100);
        return StringsKt.replace(formatted, ',', '.', false);
    }

    /** Distance from the amount to a keyword within the 100 characters before or 70 after it, or null. */
    public static final Integer nearestKeywordOffset(String text, int start, int end, List keywords) {
        // Uses the same 100-character and 70-character window sizes as addCandidate.
        String before = text.substring(Math.max(0, start - 100), start);
        String stripAccents = stripAccents(before);
        String after = text.substring(end, Math.min(text.length(), end + 70));
        String strippedAfter = stripAccents(after);
        ArrayList beforeOffsets = new ArrayList();
        Iterator it = keywords.iterator();
        while (it.hasNext()) {
            String keyword = (String) it.next();
            Integer found = StringsKt.lastIndexOf(stripAccents, keyword, StringsKt.getLastIndex(stripAccents), false);
            if (!(found.intValue() >= 0)) {
                found = null;
            }
            // Before the amount, the distance runs from the keyword's end to the window end: a
            // 9-letter keyword at index 80 of a 100-character window gives 11.
            Integer offset = found != null ? Integer.valueOf((stripAccents.length() - found.intValue()) - keyword.length()) : null;
            if (offset != null) {
                beforeOffsets.add(offset);
            }
        }
        Integer nearestBefore = CollectionsKt.minOrNull((Iterable<Integer>) beforeOffsets);
        ArrayList afterOffsets = new ArrayList();
        Iterator it2 = keywords.iterator();
        while (it2.hasNext()) {
            // After the amount, the offset is simply where the keyword starts in the window, so a
            // keyword directly after the amount gives 0.
            Integer foundAfter = StringsKt.indexOf(strippedAfter, (String) it2.next(), 0, false);
            if (!(foundAfter.intValue() >= 0)) {
                foundAfter = null;
            }
            Integer offset2 = foundAfter;
            if (offset2 != null) {
                afterOffsets.add(offset2);
            }
        }
        Integer nearestAfter = CollectionsKt.minOrNull((Iterable<Integer>) afterOffsets);
        // A side that found nothing contributes null, and that null is dropped before the two
        // sides are combined.
        return CollectionsKt.minOrNull((Iterable<Integer>) ArraysKt.filterNotNull(new Integer[]{nearestBefore, nearestAfter}));
    }

    // Parse "1.234,56" / "1,234.56" / "1234.5" / "1.500.000" into minor units. A separator followed by
    // one or two digits is the decimal one; otherwise separators group thousands.
    public static final Long parseAmountMinor(String raw) {
        String s = StringsKt.trim((CharSequence) raw).toString();
        String fraction = "";
        String str = StringsKt.replace(s, " ", "", false);
        // An empty string, or any character other than a digit, dot or comma, returns null.
        if (str.length() == 0) return null;
        int index1 = 0;
        while (index1 < str.length()) {
            char c = str.charAt(index1);
            if (!Character.isDigit(c) && c != '.' && c != ',') {
                return null;
            }
            index1++;
        }
        int lastDot = StringsKt.lastIndexOf(str, '.', StringsKt.getLastIndex(str), false);
        int lastComma = StringsKt.lastIndexOf(str, ',', StringsKt.getLastIndex(str), false);
        String decimal;
        Character decimalSep;
        if (lastDot >= 0 && lastComma >= 0) {
            decimalSep = Character.valueOf(lastDot > lastComma ? '.' : ',');
        } else if (lastDot >= 0 && (1 <= str.length() - (lastDot + 1) ? str.length() - (lastDot + 1) < 3 : false)) {
            decimalSep = Character.valueOf('.');
        } else if (lastComma < 0 || !(1 <= str.length() - (lastComma + 1) ? str.length() - (lastComma + 1) < 3 : false)) {
            decimalSep = null;
        } else {
            decimalSep = Character.valueOf(',');
        }

        // sepIndex is -1 when there is no decimal separator, so the whole string becomes the
        // integer part and the fraction stays empty.
        int sepIndex = decimalSep != null ? StringsKt.lastIndexOf(str, decimalSep.charValue(), StringsKt.getLastIndex(str), false) : -1;
        if (sepIndex < 0) {
            decimal = str;
        } else {
            decimal = str.substring(0, sepIndex);
        }
        if (sepIndex >= 0) {
            fraction = str.substring(sepIndex + 1);
        }
        StringBuilder intDigits = new StringBuilder();
        // Grouping separators in the integer part are skipped, so "1.500.000" yields the digits
        // "1500000".
        for (int i = 0; i < decimal.length(); i++) {
            char c = decimal.charAt(i);
            if (Character.isDigit(c)) {
                intDigits.append(c);
            }
        }
        String digits = intDigits.toString();
        // The 15-digit cap keeps digits times 100 far below Long.MAX_VALUE, since 10^17 is less
        // than 9.2 x 10^18.
        if (digits.length() == 0 || digits.length() > 15) return null;
        for (int i = 0; i < fraction.length(); i++) {
            if (!Character.isDigit(fraction.charAt(i))) {
                return null;
            }
        }
        Long valueOf = StringsKt.toLongOrNull(digits);
        if (valueOf == null) return null;
        long intPart = valueOf.longValue();
        Integer fracPart = 0;
        if (fraction.length() != 0) {
            // Right-pad the fraction with zeros to two digits.
            CharSequence padded;
            // Fractions of two or more digits keep only their first two digits: "1.234,567" gives
            // 1234 and 56, which is 123456. A single digit is padded, so ",5" means 50.
            if (2 <= fraction.length()) {
                padded = fraction.subSequence(0, fraction.length());
            } else {
                StringBuilder padBuilder = new StringBuilder(2);
                padBuilder.append((CharSequence) fraction);
                int missing = 2 - fraction.length();
                for (int i = 1; i <= missing; i++) {
                    padBuilder.append('0');
                }
                padded = padBuilder;
            }
            Integer intOrNull = StringsKt.toIntOrNull(StringsKt.take(padded.toString(), 2));
            if (intOrNull == null) return null;
            fracPart = intOrNull;
        }
        int frac = fracPart.intValue();
        // Zero amounts such as "0,00" return null, so a zero value never becomes a candidate.
        if (intPart == 0 && frac == 0) return null;
        // Checks that intPart times 100 plus frac fits in a long before computing it.
        if (intPart > (Long.MAX_VALUE - ((long) frac)) / 100) return null;
        // Example: "1.500,5" gives intPart 1500 and frac 50, which returns 150050.
        return Long.valueOf((intPart * 100) + ((long) frac));
    }
}
