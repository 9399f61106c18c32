/* Stands in for kotlin.text.Regex under a renamed name; one object with b4.i_2. */
package text;

public final class RegexPattern extends b4.i_2 {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}
