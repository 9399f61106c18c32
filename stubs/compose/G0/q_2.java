/*
 * Stands in for Compose UI's ParagraphInfo under its obfuscated name: a = the paragraph, whose g(...)
 * paints it and b() is its height.
 */
package G0;

public final class q_2 {
    public final Paragraph a;

    public q_2(Paragraph paragraph) {
        this.a = paragraph;
    }

    public interface Paragraph {
        void g(f0.q_2 canvas, f0.o_2 brush, float alpha, f0.P_2 shadow, R0.j_2 decoration, h0.e_2 drawStyle, int blendMode);

        float b();
    }
}
