// Stand-in for io.realm.RealmResults (Realm Java): the live, read-only list a query returns.
// It runs its query again whenever the store has been written since it last looked.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        if (seenVersion != Realm.version) {
            rows = query.run();
            seenVersion = Realm.version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
