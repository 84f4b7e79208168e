// Part of the LitePal stand-in (org.litepal, not served): one SQLite database; each entity class
// is a table named after the class, one column per field, "id" the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Tables {

    /**
     * The file name is fixed here, while LitePal takes the database name from the dbname entry of
     * its litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    /** Opens the app's database; each entity's table is made on its first use. */
    public static synchronized void initialize(Context context) {
        database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        created.clear();
    }

    /** The database, with the table of entityClass created if missing. */
    public static synchronized SQLiteDatabase database(Class<?> entityClass) {
        // Each class's table is made on its first use with CREATE TABLE IF NOT EXISTS, so a field
        // added to an entity later gets no column in a table that already exists; LitePal instead
        // creates and upgrades tables from the mapping list and version in litepal.xml.
        if (created.add(entityClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(entityClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(entityClass)) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName())
                        .append(type == String.class ? " TEXT" : " INTEGER");
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.unique()) {
                    sql.append(" UNIQUE");
                }
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    public static String name(Class<?> entityClass) {
        return entityClass.getSimpleName();
    }

    /** The entity's String, int, long and boolean fields (up to LitePalSupport), less id. */
    static List<Field> columns(Class<?> entityClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = entityClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                // Only these four types are stored; LitePal also maps fields such as float,
                // double, short and Date.
                boolean stored = type == String.class || type == int.class || type == long.class || type == boolean.class;
                if (stored && !field.getName().equals("id")
                        && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static ContentValues values(LitePalSupport entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Marks the entity saved as row id and sets its id field, if it has one. */
    static void setId(LitePalSupport entity, long id) {
        entity.baseObjId = id;
        for (Class<?> c = entity.getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == long.class) {
                    field.setLong(entity, id);
                } else {
                    field.setInt(entity, (int) id);
                }
                return;
            } catch (NoSuchFieldException e) {
                // not declared here: look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One entity from the cursor's current row. */
    public static <T> T read(Cursor cursor, Class<T> entityClass) {
        try {
            Constructor<T> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : columns(entityClass)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (type == int.class) {
                    field.setInt(entity, cursor.getInt(index));
                } else if (type == long.class) {
                    field.setLong(entity, cursor.getLong(index));
                } else {
                    field.setBoolean(entity, cursor.getInt(index) != 0);
                }
            }
            setId((LitePalSupport) entity, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
