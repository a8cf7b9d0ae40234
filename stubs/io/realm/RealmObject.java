// Stand-in for io.realm.RealmObject (Realm Java), written for this project: the base class of
// model objects, with the static delete the app calls on a managed object.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes a managed object from its store; only inside a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmStore store = RealmStore.owning(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(object);
    }
}
