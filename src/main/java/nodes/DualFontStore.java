/*
 * BaseUi holder owning two separate PaymentCapture instances, primaryFonts and fallbackFonts,
 * built with base argument 0.
 */
package nodes;

import ui.BaseUi;

public final class DualFontStore extends BaseUi {
    public final PaymentCapture primaryFonts = new PaymentCapture();
    public final PaymentCapture fallbackFonts = new PaymentCapture();

    public DualFontStore() {
        super(0);
    }
}
