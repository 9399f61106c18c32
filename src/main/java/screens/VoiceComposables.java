/*
 * The voice settings screen's button labels: preview and reset (the second button runs the reset
 * of the stored voice settings, so its label says so).
 */
package screens;

import app.main.TextButtonContent;

public abstract class VoiceComposables {
    public static final U.a_2 previewLabel = new U.a_2(-1402514287, TextButtonContent.LABEL_5, false);
    public static final U.a_2 saveLabel = new U.a_2(1210497846, TextButtonContent.LABEL_4, false);
}
