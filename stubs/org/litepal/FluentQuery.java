// Part of the LitePal stand-in (org.litepal, not served): the query LitePal.where(...) returns.
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;

import org.litepal.crud.Tables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        this.where = conditions[0];
        this.args = Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The matching rows, as entities marked saved. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = Tables.database(modelClass).query(Tables.name(modelClass), null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(Tables.read(cursor, modelClass));
            }
        }
        return rows;
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(Tables.database(modelClass), Tables.name(modelClass), where, args);
    }
}
