// Stand-in for io.realm.RealmObject (Realm Java, whose runtime is native Android code).
// Models extend it; an object made by Realm.createObject lives in Realm's in-memory store, so the
// object itself is the stored row and its setters change what later queries return.
package io.realm;

public abstract class RealmObject {

    /** Removes this object from the store. Only inside a write transaction, as in Realm. */
    public final void deleteFromRealm() {
        Realm.checkInTransaction();
        Realm.objects(getClass()).remove(this);
        Realm.version++;
    }
}
