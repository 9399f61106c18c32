/*
 * Turns a raw message's bytes into a RawEmail. splitMessage cuts the header block from the body
 * and folds the headers into a map keyed by lowercased name. parsePart picks one readable body and
 * decodes it, and decodeHeader handles encoded-word headers such as From and Subject. For every
 * multipart section, parsePart calls splitMessage and then itself again, so nested multiparts are
 * walked depth first and a text/plain part is preferred over a text/html one. Bodies are undone
 * from base64 or quoted-printable, turned into characters with their declared charset, and HTML is
 * reduced to plain lines. All members are static, and nothing but the constant patterns outlives a
 * call.
 */
package app.email;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import lambdas.ParsingLambdas;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class MailParser {
    /**
     * Matches one encoded word: group 1 is the charset, group 2 the B or Q encoding letter in
     * either case, and group 3 the encoded text, which may be empty but cannot contain '?'.
     */
    public static final Regex ENCODED_WORD_PATTERN = new Regex("=\\?([^?]+)\\?([BbQq])\\?([^?]*)\\?=");
    /**
     * Matches a parenthesised comment at the very end of a string, together with the whitespace
     * around it; a comment that itself contains ')' is not matched as a whole.
     */
    public static final Regex COMMENT_PATTERN = new Regex("\\s*\\([^)]*\\)\\s*$");
    /**
     * A named entity is a letter followed by at least one letter or digit, so names have two or
     * more characters; "&amp;" gives group 1 amp.
     */
    public static final Regex ENTITY_NAME_PATTERN = new Regex("&([A-Za-z][A-Za-z0-9]+);");
    /**
     * Group 1 is "x" for the hex form or empty; group 2 uses the hex digit class in both cases, so
     * "&#65;" and "&#x41;" both match.
     */
    public static final Regex NUMERIC_ENTITY_PATTERN = new Regex("&#(x?)([0-9A-Fa-f]+);");
    /**
     * Maps entity names to their replacement text; names are case sensitive, so aacute and Aacute
     * are separate entries.
     */
    public static final Object HTML_ENTITIES = MapsKt.mapOf(new Pair[]{new Pair("amp", "&"), new Pair("lt", "<"), new Pair("gt", ">"), new Pair("quot", "\""), new Pair("apos", "'"), new Pair("nbsp", " "), new Pair("aacute", "á"), new Pair("eacute", "é"), new Pair("iacute", "í"), new Pair("oacute", "ó"), new Pair("uacute", "ú"), new Pair("ntilde", "ñ"), new Pair("Aacute", "Á"), new Pair("Eacute", "É"), new Pair("Iacute", "Í"), new Pair("Oacute", "Ó"), new Pair("Uacute", "Ú"), new Pair("Ntilde", "Ñ"), new Pair("iexcl", "¡"), new Pair("iquest", "¿"), new Pair("laquo", "«"), new Pair("raquo", "»"), new Pair("hellip", "…"), new Pair("ndash", "–"), new Pair("mdash", "—"), new Pair("deg", "°"), new Pair("euro", "€")});

    public static final String decodeHeader(String header) {
        if (!StringsKt.contains(header, "=?", false)) {
            return StringsKt.trim(header).toString();
        }
        // Adjacent encoded words separated only by whitespace are joined before decoding
        Pattern patternCompile = Pattern.compile("\\?=\\s+=\\?");
        Regex compiledRegex = ENCODED_WORD_PATTERN;
        ParsingLambdas parsingLambdas = new ParsingLambdas(10);
        // Joining first lets each word in a run match ENCODED_WORD_PATTERN back to back;
        // "=?x?Q?a?= =?x?Q?b?=" becomes "=?x?Q?a?==?x?Q?b?=", while whitespace between an encoded
        // word and plain text is kept.
        return StringsKt.trim(compiledRegex.replace(patternCompile.matcher(header).replaceAll("?==?"), parsingLambdas)).toString();
    }

    /**
     * Returns the chosen readable part for one header map and its body bytes. It returns null for
     * an attachment, a non-text type, a multipart without a boundary, or a multipart that holds no
     * text part.
     */
    public static final TextPart parsePart(Map<String, String> map, byte[] bArr) {
        String value3 = map.get("content-type");
        // A missing Content-Type is read as text/plain, so a bare message still yields text.
        if (value3 == null) {
            value3 = "text/plain";
        }
        String head = StringsKt.trim(StringsKt.substringBefore(value3, ';', value3)).toString();
        Locale ROOT = Locale.ROOT;
        // The media type is lowercased with Locale.ROOT, so the comparisons below do not depend on
        // the default locale.
        String lowerCase = head.toLowerCase(ROOT);
        // Content-Type parameters such as boundary and charset; quoted values may contain ';'
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        int iX02 = StringsKt.indexOf(value3, ';', 0, false);
        while (iX02 >= 0 && iX02 < value3.length()) {
            int i = iX02 + 1;
            boolean z = false;
            int i2;
            // z flips on every double quote, so a ';' inside a quoted value does not end the
            // parameter; for boundary="a;b" the scan runs past the inner ';'.
            for (i2 = i; i2 < value3.length(); i2++) {
                char cCharAt = value3.charAt(i2);
                if (cCharAt == '\"') {
                    z = !z;
                }
                if (cCharAt == ';' && !z) {
                    break;
                }
            }
            String substring = value3.substring(i, i2);
            String string = StringsKt.trim(substring).toString();
            int iX03 = StringsKt.indexOf(string, '=', 0, false);
            // A piece is kept only when iX03 is positive, so a piece with no '=' or with nothing
            // before it is dropped.
            if (iX03 > 0) {
                String strSubstring = string.substring(0, iX03);
                String string2 = StringsKt.trim(strSubstring).toString();
                Locale lowerCase2 = Locale.ROOT;
                String lowerCase3 = string2.toLowerCase(lowerCase2);
                int i3 = iX03 + 1;
                String strSubstring2 = string.substring(i3);
                String v = StringsKt.trim(strSubstring2).toString();
                String value2;
                // A value of two or more characters that passes both '"' checks loses its first
                // and last character, so "a;b" in quotes becomes a;b; shorter values are kept as
                // they are.
                if (v.length() < 2 || !StringsKt.startsWith(v, '\"', false) || !StringsKt.endsWith(v, '\"', false)) {
                    value2 = v;
                } else {
                    value2 = v.substring(1, v.length() - 1);
                }
                // Names are lowercased and putIfAbsent keeps the first of duplicates, so Charset=
                // followed by charset= stores only the first value.
                linkedHashMap2.putIfAbsent(lowerCase3, value2);
            }
            // When the scan reaches the end of the string the loop stops; otherwise the next piece
            // starts just after the ';' at i2.
            iX02 = i2 < value3.length() ? i2 : -1;
        }
        String value = map.get("content-disposition");
        String head2 = StringsKt.trim(StringUtils.substringBefore(value == null ? "" : value, ';')).toString();
        // When head2 passes the "attachment" check the part yields null before any decoding, so it
        // is never chosen, even if its type is text/plain.
        if (StringsKt.equals(head2, "attachment", true)) {
            return null;
        }
        if (StringsKt.startsWith(lowerCase, "multipart/", false)) {
            String str3 = (String) linkedHashMap2.get("boundary");
            if (str3 != null) {
                // The body is cut at each "--" plus boundary; one piece or fewer means no
                // delimiter was found, so there are no sections.
                List listL0 = StringsKt.split(new String(bArr, Charsets.ISO_8859_1), new String[]{"--".concat(str3)}, false, 0);
                Iterable parts;
                if (listL0.size() <= 1) {
                    parts = CollectionsKt.emptyList();
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : CollectionsKt.drop(listL0, 1)) {
                        String str4 = (String) obj;
                        String str;
                        if (StringsKt.startsWith(str4, "--", false)) {
                            // Closing delimiter
                            str = null;
                        } else {
                            String strH0 = StringsKt.removePrefix(StringsKt.removePrefix(str4, "\r\n"), "\n");
                            str = StringsKt.endsWith(strH0, "\r\n", false) ? StringsKt.dropLast(strH0, 2) : StringsKt.endsWith(strH0, "\n", false) ? StringsKt.dropLast(strH0, 1) : strH0;
                        }
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                    parts = arrayList;
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : parts) {
                    byte[] bytes = ((String) obj2).getBytes(Charsets.ISO_8859_1);
                    Pair split = splitMessage(bytes);
                    // Each section goes back through splitMessage and parsePart, so nested
                    // multiparts resolve recursively, and sections that return null drop out.
                    TextPart textPartParsePart2 = parsePart((Map) split.getFirst(), (byte[]) split.getSecond());
                    if (textPartParsePart2 != null) {
                        arrayList2.add(textPartParsePart2);
                    }
                }
                // Plain text is preferred over HTML
                Iterator it = arrayList2.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((TextPart) obj).mime.equals("text/plain")) {
                        break;
                    }
                }
                TextPart textPart = (TextPart) obj;
                if (textPart == null) {
                    Iterator it2 = arrayList2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            textPart = null;
                            break;
                        }
                        Object next = it2.next();
                        if (((TextPart) next).mime.equals("text/html")) {
                            textPart = (TextPart) next;
                            break;
                        }
                    }
                }
                return textPart;
            }
            // A multipart without a boundary parameter yields null rather than being read as text.
            return null;
        }
        // Only text/plain and text/html bodies are decoded; any other type, for example an image,
        // yields null.
        if (!lowerCase.equals("text/plain") && !lowerCase.equals("text/html")) {
            return null;
        }
        String value4 = map.get("content-transfer-encoding");
        String str2;
        // str2 stays null when there is no Content-Transfer-Encoding. Then, as with any value
        // other than base64 or quoted-printable, the bytes are used unchanged.
        if (value4 == null || (str2 = StringsKt.trim(value4).toString()) == null) {
            str2 = null;
        } else {
            Locale ROOT2 = Locale.ROOT;
            str2 = str2.toLowerCase(ROOT2);
        }
        if (Intrinsics.areEqual(str2, "base64")) {
            Object objE;
            try {
                // The MIME decoder ignores line separators and other characters outside the base64
                // alphabet, so a body wrapped across lines still decodes.
                objE = Base64.getMimeDecoder().decode(new String(bArr, Charsets.ISO_8859_1));
            } catch (Throwable th) {
                objE = ResultKt.createFailure(th);
            }
            // bArr is replaced only when objE is not a Result.Failure; in every other case the later
            // steps work on the encoded bytes.
            if (!(objE instanceof Result.Failure)) {
                bArr = (byte[]) objE;
            }
        } else if (Intrinsics.areEqual(str2, "quoted-printable")) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bArr.length);
            int i4 = 0;
            // Decodes quoted-printable byte by byte; every byte other than '=' (61) is copied
            // unchanged.
            while (i4 < bArr.length) {
                int i5 = bArr[i4] & 255;
                if (i5 == 61) {
                    int i6 = i4 + 1;
                    // At the end of input iHexDigitValue is -1, which is neither CR nor LF, so
                    // control reaches the literal branch further down.
                    int iHexDigitValue = i6 < bArr.length ? bArr[i6] : (byte) -1;
                    // An '=' followed by CR LF skips three bytes, and one followed by a lone CR or
                    // LF skips two, so "=\r\n" and "=\n" both join lines without output.
                    if (iHexDigitValue == 13 || iHexDigitValue == 10) {
                        // Soft line break
                        i4 += (iHexDigitValue == 13 && i4 + 2 < bArr.length && bArr[i4 + 2] == 10) ? 3 : 2;
                    } else if (i4 + 2 < bArr.length) {
                        // Needs two bytes after '='; "=3D" gives 3*16+13 = 61, which is a literal
                        // '='.
                        int iHexDigitValue2 = hexDigitValue(bArr[i6]);
                        int iHexDigitValue3 = hexDigitValue(bArr[i4 + 2]);
                        // An '=' not followed by two hex digits, as in "=G1", is written as is,
                        // and scanning resumes at the byte after it.
                        if (iHexDigitValue2 < 0 || iHexDigitValue3 < 0) {
                            byteArrayOutputStream.write(i5);
                            i4++;
                        } else {
                            byteArrayOutputStream.write((iHexDigitValue2 * 16) + iHexDigitValue3);
                            i4 += 3;
                        }
                    } else {
                        // An '=' in one of the last two positions is copied literally.
                        byteArrayOutputStream.write(i5);
                        i4++;
                    }
                } else {
                    byteArrayOutputStream.write(i5);
                    i4++;
                }
            }
            bArr = byteArrayOutputStream.toByteArray();
        }
        // Starts from UTF-8 and falls back to it when the charset parameter names an unknown or
        // illegal charset, because Charset.forName throws for those.
        Charset charsetForName = Charsets.UTF_8;
        String str5 = (String) linkedHashMap2.get("charset");
        if (str5 != null) {
            String string3 = StringsKt.trim(StringsKt.substringBefore(str5, '*', str5)).toString();
            if (string3 != null) {
                try {
                    charsetForName = Charset.forName(string3);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                    charsetForName = null;
                }
                if (charsetForName == null) {
                    charsetForName = Charsets.UTF_8;
                }
            }
        }
        String str6 = new String(bArr, charsetForName);
        if (lowerCase.equals("text/html")) {
            // Script and style blocks are removed with their contents first; otherwise the generic
            // tag strip later would leave their code as text. (?s) lets them span lines, and the
            // lazy .*? stops at the first matching close tag.
            Pattern patternCompile = Pattern.compile("(?is)<(script|style)\\b.*?</\\1\\s*>");
            String strReplaceAll = patternCompile.matcher(str6).replaceAll(" ");
            // Line breaks and closing block tags become newlines before every other tag turns into
            // a space, so paragraph structure survives the strip.
            Pattern patternCompile2 = Pattern.compile("(?i)<br\\s*/?>");
            String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("\n");
            Pattern patternCompile3 = Pattern.compile("(?i)</(p|div|li|tr|h[1-6]|table|section|article|blockquote)\\s*>");
            String strReplaceAll3 = patternCompile3.matcher(strReplaceAll2).replaceAll("\n");
            Pattern patternCompile4 = Pattern.compile("(?s)<[^>]*>");
            String strReplaceAll4 = patternCompile4.matcher(strReplaceAll3).replaceAll(" ");
            ParsingLambdas parsingLambdas = new ParsingLambdas(11);
            Regex compiledRegex = ENTITY_NAME_PATTERN;
            // Entities are decoded only after tags are gone, so "&lt;b&gt;" ends up as the text
            // <b> instead of being removed as a tag.
            String namedDecoded = compiledRegex.replace(strReplaceAll4, parsingLambdas);
            ParsingLambdas parsingLambdas2 = new ParsingLambdas(12);
            String joinedLines = CollectionsKt.joinToString(SequencesKt.toList(StringsKt.lineSequence(StringsKt.replace(StringsKt.replace(StringsKt.replace(NUMERIC_ENTITY_PATTERN.replace(namedDecoded, parsingLambdas2), (char) 160, ' ', false), "\r\n", "\n", false), '\r', '\n', false))), "\n", "", "", -1, "...", new ParsingLambdas(9));
            // Collapse runs of blank lines
            Pattern patternCompile5 = Pattern.compile("\n{3,}");
            String strReplaceAll5 = patternCompile5.matcher(joinedLines).replaceAll("\n\n");
            str6 = StringsKt.trim(strReplaceAll5).toString();
        }
        // The mime returned is the lowercased type, and the multipart branch compares against it
        // when preferring text/plain over text/html.
        return new TextPart(lowerCase, str6);
    }

    /**
     * Returns 0 to 15 for an ASCII hex digit in either case and -1 otherwise. 'W' and '7' are 'a'
     * - 10 and 'A' - 10, so 'f' gives 102 - 87 = 15 and 'F' gives 70 - 55 = 15. A negative byte
     * casts to a large char and gives -1.
     */
    public static final int hexDigitValue(byte b) {
        char c = (char) b;
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' > c || c >= 'G') {
            return -1;
        }
        return c - '7';
    }

    /**
     * Stores the pending header in objectRef under its lowercased name, with the text in sb as its
     * value. Nothing is stored when no line is pending or iX0 is not positive, and putIfAbsent
     * keeps only the first of repeated headers.
     */
    public static final void flushHeader(Ref.ObjectRef objectRef, StringBuilder sb, LinkedHashMap linkedHashMap) {
        String str;
        String str2 = (String) objectRef.element;
        if (str2 == null) {
            return;
        }
        int iX0 = StringsKt.indexOf(str2, ':', 0, false);
        if (iX0 <= 0) {
            return;
        }
        String strSubstring = str2.substring(0, iX0);
        String string = StringsKt.trim(strSubstring).toString();
        Locale lowerCase = Locale.ROOT;
        String lowerCase2 = string.toLowerCase(lowerCase);
        str = sb.toString();
        linkedHashMap.putIfAbsent(lowerCase2, StringsKt.trim(str).toString());
    }

    /**
     * A missing From or Subject header is passed to decodeHeader as "", and a message with no
     * readable part gets empty text.
     */
    public static final RawEmail parseEmail(byte[] bytes) {
        Pair split = splitMessage(bytes);
        Map headers = (Map) split.getFirst();
        TextPart textPart = parsePart(headers, (byte[]) split.getSecond());
        Instant instant = null;
        String text;
        if (textPart != null) {
            text = textPart.text;
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        String from = (String) headers.get("from");
        String decodedFrom = decodeHeader(from == null ? "" : from);
        String subject = (String) headers.get("subject");
        String decodedSubject = decodeHeader(subject == null ? "" : subject);
        String date = (String) headers.get("date");
        String dateText;
        if (date != null) {
            // Drop a trailing comment such as "(UTC)"
            String stripped = COMMENT_PATTERN.toPattern().matcher(date).replaceAll("");
            dateText = StringsKt.trim(stripped).toString();
        } else {
            dateText = null;
        }
        if (dateText == null) {
            dateText = "";
        }
        if (dateText.length() != 0) {
            Object parsed;
            try {
                // Parses with the RFC_1123_DATE_TIME formatter; any other layout throws, and the
                // date is then left null rather than the whole message failing.
                parsed = ZonedDateTime.parse(dateText, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            if (!(parsed instanceof Result.Failure)) {
                instant = (Instant) parsed;
            }
        }
        return new RawEmail(decodedFrom, decodedSubject, instant, text);
    }

    /**
     * Returns a Pair whose first is the header map and whose second is the body bytes, which is how
     * parseEmail and parsePart read it.
     */
    public static final Pair splitMessage(byte[] bArr) {
        int i;
        String str = new String(bArr, Charsets.ISO_8859_1);
        int iY0 = StringsKt.indexOf(str, "\r\n\r\n", 0, false);
        int iY02 = StringsKt.indexOf(str, "\n\n", 0, false);
        // Whichever blank line comes first wins. iY0 becomes the end of the headers and i the body
        // start, 4 or 2 characters later; with neither, all text counts as headers and the body is
        // empty.
        if (iY0 >= 0 && (iY02 < 0 || iY0 <= iY02)) {
            i = iY0 + 4;
        } else if (iY02 >= 0) {
            i = iY02 + 2;
            iY0 = iY02;
        } else {
            iY0 = str.length();
            i = str.length();
        }
        String strSubstring = str.substring(0, iY0);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        StringBuilder sb = new StringBuilder();
        // objectRef holds the first line of the header being built and sb its value so far, and
        // each new unindented line replaces both.
        for (String str2 : StringsKt.split(StringsKt.replace(strSubstring, "\r\n", "\n", false), new char[]{'\n'}, false, 0)) {
            if (StringsKt.startsWith(str2, ' ', false) || StringsKt.startsWith(str2, '\t', false)) {
                // Folded continuation of the previous header
                sb.append(' ');
                sb.append(StringsKt.trim(str2).toString());
            } else {
                // The previous header must be stored before objectRef and sb are overwritten; the
                // call after the loop stores the last one.
                flushHeader(objectRef, sb, linkedHashMap);
                objectRef.element = str2;
                sb.setLength(0);
                sb.append(StringsKt.trim(StringsKt.substringAfter(str2, ':', "")).toString());
                objectRef.element = str2;
            }
        }
        flushHeader(objectRef, sb, linkedHashMap);
        return new Pair(linkedHashMap, ArraysKt.copyOfRange(bArr, i, bArr.length));
    }
}
