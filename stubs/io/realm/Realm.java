// Stand-in for io.realm.Realm (Realm Java, whose runtime is native Android code and cannot run
// on a JVM). One in-memory store shared by every instance: a list of live objects per model class.
// Writes (createObject, deleteFromRealm, deleteAll) are allowed only inside a write transaction.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** model class -> its stored objects, in the order they were created */
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    /** bumped by every write, so live RealmResults know to run their query again */
    static long version;
    static boolean inTransaction;
    static Context applicationContext;
    /** set by close; a closed instance can't be queried */
    boolean closed;

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Realm getDefaultInstance() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        version++;
    }

    public void close() {
        closed = true;
    }

    /** Creates a new object of the class and stores it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
        objects(clazz).add(object);
        version++;
        return object;
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkInTransaction();
        STORE.clear();
        version++;
    }

    static List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }

    static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
