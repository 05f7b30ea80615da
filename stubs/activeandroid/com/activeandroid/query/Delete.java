// Stand-in for the ActiveAndroid ORM library (com.activeandroid), written from this app's calls.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

/**
 * Removes all rows of a model's table: new Delete().from(X.class).execute().
 */
public class Delete {
    private Class<? extends Model> mType;

    public Delete from(Class<? extends Model> type) {
        mType = type;
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase().delete(ActiveAndroid.getTableName(mType), null, null);
    }
}
