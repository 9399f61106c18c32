/*
 * Stands in for a Compose runtime base class under an invented name (built with one int argument by the
 * holders in nodes/).
 */
package ui;

public abstract class BaseUi {
    public final int base;

    protected BaseUi(int base) { this.base = base; }
}
