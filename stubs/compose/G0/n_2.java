/*
 * Stands in for Compose UI's MultiParagraph under its obfuscated name: h = its paragraph infos (G0.q_2).
 */
package G0;

import java.util.ArrayList;

public final class n_2 {
    public final ArrayList<q_2> h = new ArrayList<>();
}
