/*
 * The group screens' file class: its stability marker, read and discarded by the actions the group
 * screens build (ActionRunnable kind 1).
 */
package app.group.ui;

public final class GroupJoinScreenKt {
    public static final int DEFAULT_FLAGS = 0;

    private GroupJoinScreenKt() {
    }
}
