// Stand-in for io.realm.annotations.PrimaryKey (Realm Java): marks the key field of a model.
// The in-memory store of this stand-in keeps it for reading only; it enforces nothing.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
