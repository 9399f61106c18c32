/*
 * Counts from one history import: rows inserted, rows skipped as already stored, and items that
 * were not valid captures.
 */
package app.capture;

public final class ImportResult {
    public final int imported;
    public final int skipped;
    public final int invalid;

    public ImportResult(int imported, int skipped, int invalid) {
        this.imported = imported;
        this.skipped = skipped;
        this.invalid = invalid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImportResult)) return false;
        ImportResult o = (ImportResult) other;
        return imported == o.imported && skipped == o.skipped && invalid == o.invalid;
    }

    @Override
    public int hashCode() {
        return (imported * 31 + skipped) * 31 + invalid;
    }

    @Override
    public String toString() {
        return "ImportResult(imported=" + imported + ", skipped=" + skipped + ", invalid=" + invalid + ")";
    }
}
