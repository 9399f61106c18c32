/*
 * Direction of a payment notice as NoticeParser.classify decides it: money going out, money coming
 * in, or not decided. The listener drops DEBIT notices and the day total counts only CREDIT ones.
 * Every name the decompiler gave this kind points here.
 */
package app.capture;

public enum NoticeKind {
    DEBIT,
    CREDIT,
    UNKNOWN
}
