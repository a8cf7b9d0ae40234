// Stand-in for io.realm.RealmQuery (Realm Java), written for this project: conditions on the
// fields of one model class, evaluated over the in-memory store when the query is run.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Adds the condition to this query and returns it. */
    public RealmQuery<E> equalTo(String fieldName, Long value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (Object stored : realm.store.all(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = RealmStore.equal(RealmStore.read(fields.get(i), stored), values.get(i));
            }
            if (match) {
                found.add(clazz.cast(stored));
            }
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The largest value of a numeric field over the matches, or null when nothing matches. */
    public Number max(String fieldName) {
        Field field = RealmStore.field(clazz, fieldName);
        Number max = null;
        for (E object : matches()) {
            Object value = RealmStore.read(field, object);
            if (!(value instanceof Number)) {
                continue;
            }
            Number number = (Number) value;
            if (value instanceof Double || value instanceof Float) {
                if (max == null || number.doubleValue() > max.doubleValue()) {
                    max = number.doubleValue();
                }
            } else if (max == null || number.longValue() > max.longValue()) {
                max = number.longValue();
            }
        }
        return max;
    }
}
