/*
 * The pairing screen's mode: the device role split by whether a peer is stored. pairingState picks
 * it and StatusTitle chooses the title by its ordinal, so the order below is the order it reads.
 */
package session;

public enum PairingMode {
    CAPTURE_UNPAIRED,
    CAPTURE_PAIRED,
    SPEAKER_UNPAIRED,
    SPEAKER_PAIRED
}
