// Stand-in for the ActiveAndroid ORM library (com.activeandroid), written from this app's calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

/**
 * Base of the local tables: save() inserts the row, or updates it once it has an id, and
 * delete() removes it. Only fields annotated with @Column are stored.
 */
public abstract class Model {
    /** Row id column of every table. */
    public static final String ID = "Id";

    private Long mId;

    /**
     * This returns nothing, unlike the library's save(), which returns the row id.
     */
    public final void save() {
        String table = ActiveAndroid.getTableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : getClass().getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                String name = column.name();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer || value instanceof Long || value instanceof Short) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    // Any other type, a Model reference included, is stored as its toString()
                    // text; the library stores a referenced Model's id instead.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // When the update touches no row, the stub inserts a new row and takes its new id. The
        // library only updates once the id is set.
        if (mId != null && ActiveAndroid.getDatabase().update(table, values, ID + "=?",
                new String[]{String.valueOf(mId)}) > 0) {
            return;
        }
        mId = ActiveAndroid.getDatabase().insert(table, null, values);
    }

    public final void delete() {
        if (mId == null) {
            return;
        }
        String table = ActiveAndroid.getTableName(getClass());
        ActiveAndroid.getDatabase().delete(table, ID + "=?", new String[]{String.valueOf(mId)});
        mId = null;
    }

    /**
     * Fills the id and the @Column fields from the current row of a cursor over this table.
     */
    public final void loadFromCursor(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
        try {
            for (Field field : getClass().getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                int index = cursor.getColumnIndexOrThrow(column.name());
                Class<?> type = field.getType();
                field.setAccessible(true);
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(this, null);
                    }
                } else if (type == String.class) {
                    field.set(this, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(this, cursor.getLong(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(this, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(this, cursor.getFloat(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(this, cursor.getInt(index) != 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
