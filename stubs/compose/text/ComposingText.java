/*
 * Stands in for Compose text's AnnotatedString as the composing-text command builds it (R8-specialised:
 * text, span styles, mask): the text content.
 */
package text;

public final class ComposingText {
    public final String content;

    public ComposingText(String content, Object spanStyles, int mask) {
        this.content = content;
    }
}
