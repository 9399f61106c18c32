/*
 * Stands in for zxing-android-embedded's com.journeyapps.barcodescanner.ScanOptions, kept under its own
 * name beside its R8 name x_2, which holds the work.
 */
package C3;

public final class ScanOptions extends x_2 {
}
