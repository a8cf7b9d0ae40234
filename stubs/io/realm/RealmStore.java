// Part of the stand-in for Realm Java (io.realm), written for this project: the in-memory store
// behind one RealmConfiguration. It holds the managed objects of each model class in insertion
// order, one write transaction at a time, and rolls a failed transaction back.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds each configuration's objects in memory, keyed by the absolute file path, so they last only
 * as long as the process, unlike Realm, which keeps them in a file on disk. Managed objects here
 * are plain reflective copies of the model class rather than generated proxies, so holds and
 * owning find them by identity among the stored objects. begin snapshots every table and every
 * stored object's non-static, non-transient fields, and cancel writes them back. The lock taken in
 * begin is released only in end, so a write on another thread waits, as with Realm's write lock. A
 * second begin on the same thread throws, as Realm does.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new LinkedHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    private Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Thread writer;
    private Map<Class<?>, List<Object>> savedTables;
    private IdentityHashMap<Object, Object> savedValues;

    static RealmStore of(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore();
                STORES.put(path, store);
            }
            return store;
        }
    }

    /** The store that holds this very object, or null when the object is not managed. */
    static RealmStore owning(Object object) {
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                if (store.holds(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    boolean holds(Object object) {
        lock.lock();
        try {
            List<Object> table = tables.get(object.getClass());
            if (table == null) {
                return false;
            }
            for (Object stored : table) {
                if (stored == object) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    // --- transactions ---

    void begin() {
        lock.lock();
        if (writer != null) {
            lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writer = Thread.currentThread();
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (Object stored : entry.getValue()) {
                savedValues.put(stored, detachedCopy(stored));
            }
        }
    }

    void commit() {
        end();
    }

    void cancel() {
        tables = savedTables;
        for (Map.Entry<Object, Object> entry : savedValues.entrySet()) {
            copyFields(entry.getValue(), entry.getKey());
        }
        end();
    }

    private void end() {
        writer = null;
        savedTables = null;
        savedValues = null;
        lock.unlock();
    }

    void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    // --- reads and writes (writes only inside a transaction) ---

    List<Object> all(Class<?> clazz) {
        lock.lock();
        try {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        } finally {
            lock.unlock();
        }
    }

    Object insert(Object object, boolean update) {
        checkInTransaction();
        if (holds(object)) {
            return object;
        }
        Class<?> clazz = object.getClass();
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        Field key = primaryKey(clazz);
        if (update && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + clazz.getName());
        }
        if (key != null) {
            Object value = read(key, object);
            for (Object stored : table) {
                if (equal(read(key, stored), value)) {
                    if (!update) {
                        throw new IllegalStateException("Primary key value already exists: " + value
                                + " ('" + clazz.getSimpleName() + "." + key.getName() + "')");
                    }
                    copyFields(object, stored);
                    return stored;
                }
            }
        }
        Object managed = detachedCopy(object);
        table.add(managed);
        return managed;
    }

    void delete(Object object) {
        checkInTransaction();
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }
    }

    void deleteAll() {
        checkInTransaction();
        tables.clear();
    }

    // --- field access ---

    static Object detachedCopy(Object source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copyFields(source, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in "
                + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number
                && !(a instanceof Double || a instanceof Float)
                && !(b instanceof Double || b instanceof Float)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
