/*
 * Where the Bre-B screen's code came from: the camera scan or a shared or picked image.
 */
package app.main;

public enum SourceKind {
    CAMERA,
    IMAGE
}
