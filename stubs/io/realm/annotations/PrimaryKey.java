// Stand-in for io.realm.annotations.PrimaryKey (Realm Java), written for this project: marks the
// field the in-memory Realm stand-in uses to find the stored copy of an object.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
