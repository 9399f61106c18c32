/*
 * Two filter choices, with TODAY at ordinal 0 and ALL at 1.
 */
package app.main;

public enum DateFilter {
    TODAY,
    ALL
}
