/*
 * Stands in for firebase-common's LibraryVersionComponent.VersionExtractor under its R8 name (R8 gave
 * datatransport's TransportScheduleCallback the same name).
 */
package D2;

public interface i_2 {
}
