/*
 * Stands in for firebase-common's LibraryVersionComponent.VersionExtractor under its R8 name (R8 gave
 * datatransport's TransportScheduleCallback the same name): a(error) = onSchedule, null on success.
 */
package D2;

public interface i_2 {
    void a(Exception error);
}
