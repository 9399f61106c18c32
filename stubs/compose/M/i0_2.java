/*
 * Stands in for a small Compose runtime type under its obfuscated name; the decompiled text paint
 * bundle (app/text2/PaintBundle) only keeps one as a field.
 */
package M;

public interface i0_2 {
}
