/*
 * Stands in for androidx.core.app.Person (androidx.core, not served): the framework Person's name, key and
 * uri.
 */
package androidx.core.app;

public class Person {
    private final CharSequence mName;
    private final String mUri;
    private final String mKey;

    Person(android.app.Person person) {
        this.mName = person.getName();
        this.mUri = person.getUri();
        this.mKey = person.getKey();
    }

    public CharSequence getName() {
        return mName;
    }

    public String getUri() {
        return mUri;
    }

    public String getKey() {
        return mKey;
    }
}
