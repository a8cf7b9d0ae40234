// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java), written for this project. Real
// Realm generates proxy subclasses of each model; the in-memory stand-in keeps the model objects
// themselves, so no class implements this. It is here for the model constructors that check it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
