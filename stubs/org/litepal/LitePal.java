// Stand-in for LitePal (org.litepal, not served): a small ORM on android.database.sqlite with the
// calls the app makes - initialize, where(...).find / count, delete(Class, id).
package org.litepal;

import android.content.Context;

import org.litepal.crud.Tables;

public class LitePal {

    public static void initialize(Context context) {
        Tables.initialize(context);
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the row of modelClass with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return Tables.database(modelClass).delete(Tables.name(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
