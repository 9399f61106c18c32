/*
 * Stands in for androidx.core.app.Person under an R8 name: the framework Person's name, key and uri.
 */
package compat;

public final class Person {
    public final CharSequence mName;
    public final String mUri;
    public final String mKey;

    public Person(android.app.Person person) {
        this.mName = person.getName();
        this.mUri = person.getUri();
        this.mKey = person.getKey();
    }

    public String getUri() {
        return mUri;
    }
}
