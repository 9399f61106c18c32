/*
 * Stands in for Compose UI's AndroidPaint under its obfuscated name, over an Android Paint (c): g = filter
 * quality, k = shader, l = stroke cap, m = stroke join, n = stroke width, o = style (1 = stroke).
 */
package i2;

import android.graphics.Paint;
import android.graphics.Shader;

public final class m_2 {
    public final Paint c;

    public m_2(Paint paint) {
        this.c = paint;
    }

    public void g(int quality) {
        c.setFilterBitmap(quality != 0);
    }

    public void k(Shader shader) {
        c.setShader(shader);
    }

    public void l(int cap) {
        c.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public void m(int join) {
        c.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void n(float width) {
        c.setStrokeWidth(width);
    }

    public void o(int style) {
        c.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
