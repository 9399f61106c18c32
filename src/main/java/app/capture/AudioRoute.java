/*
 * Two-value enum naming an audio route: CAPTURE or SPEAKER.
 */
package app.capture;

public enum AudioRoute {
    CAPTURE,
    SPEAKER
}
