// Stand-in for io.realm.RealmModel (Realm Java), written for this project: the marker interface
// of the classes the in-memory Realm stand-in keeps.
package io.realm;

public interface RealmModel {
}
