// Stand-in for the ActiveAndroid ORM library (com.activeandroid), written from this app's calls.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

/**
 * Removes the rows of a model's table: new Delete().from(X.class).execute() removes all of them,
 * and where("column = ?", value) first keeps it to the matching rows.
 */
public class Delete {
    private Class<? extends Model> mType;
    private String mWhere;
    private String[] mArgs;

    public Delete from(Class<? extends Model> type) {
        mType = type;
        return this;
    }

    public Delete where(String clause, Object... args) {
        mWhere = clause;
        mArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            mArgs[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase().delete(ActiveAndroid.getTableName(mType), mWhere, mArgs);
    }
}
