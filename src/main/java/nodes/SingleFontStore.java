/*
 * BaseUi holder owning one PaymentCapture, built with base argument 0.
 */
package nodes;

import ui.BaseUi;

public final class SingleFontStore extends BaseUi {
    public final PaymentCapture fonts = new PaymentCapture();

    public SingleFontStore() {
        super(0);
    }
}
