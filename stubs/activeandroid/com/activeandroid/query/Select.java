// Stand-in for the ActiveAndroid ORM library (com.activeandroid), written from this app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Starts a query over all rows of a model's table: new Select().from(X.class).execute().
 */
public class Select {
    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type);
    }
}
