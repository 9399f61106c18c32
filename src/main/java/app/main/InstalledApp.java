/*
 * One installed app in the list of apps to listen to: id is its package name (what the selection stores), key
 * its label (shown in the row and used as the list item's key).
 */
package app.main;

public final class InstalledApp {
    public final String id;
    public final String key;

    public InstalledApp(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
