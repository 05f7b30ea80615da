// Stand-in for the ActiveAndroid ORM library (com.activeandroid), written from this app's calls.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Opens the app's SQLite database and creates each model's table from its @Table/@Column
 * annotations the first time the model is used.
 */
public final class ActiveAndroid {
    private static final String DB_NAME = "reforming.db";

    private static SQLiteDatabase sDatabase;
    private static final Set<Class<?>> sCreated = new HashSet<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        sCreated.clear();
        sDatabase = context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        return sDatabase;
    }

    /**
     * The table name of a model class; creates the table if this is its first use.
     */
    public static synchronized String getTableName(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        String name = table != null ? table.name() : type.getSimpleName();
        if (sCreated.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                    .append(" (").append(Model.ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : type.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    sql.append(", ").append(column.name()).append(' ').append(sqlType(field.getType()));
                }
            }
            sDatabase.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static String sqlType(Class<?> type) {
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return "INTEGER";
    }
}
