// Stand-in for the ActiveAndroid ORM library (com.activeandroid), written from this app's calls.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of one model's table, in insertion order, back into model objects.
 */
public class From<T extends Model> {
    private final Class<T> mType;

    From(Class<T> type) {
        mType = type;
    }

    public List<T> execute() {
        return query(null);
    }

    /**
     * The first row of the table, or null when the table is empty.
     */
    public T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> query(String limit) {
        String table = ActiveAndroid.getTableName(mType);
        List<T> rows = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase().query(table, null, null, null, null, null, Model.ID, limit);
        try {
            while (cursor.moveToNext()) {
                T row = mType.newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
