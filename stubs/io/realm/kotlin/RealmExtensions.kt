// Stand-in for io.realm.kotlin.RealmExtensions (Realm Java's Kotlin extensions), written for this
// project: the reified where<T>() the code calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
