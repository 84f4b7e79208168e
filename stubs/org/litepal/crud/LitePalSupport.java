// Stand-in for LitePal's LitePalSupport (org.litepal, not served): the base of a stored entity;
// save() inserts its row, or updates it once saved, and delete() removes it.
package org.litepal.crud;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class LitePalSupport {

    /** The row id once saved or found, 0 before. */
    long baseObjId;

    /** Inserts the row (setting the entity's id), or updates it once saved; false if refused. */
    public boolean save() {
        SQLiteDatabase db = Tables.database(getClass());
        String table = Tables.name(getClass());
        try {
            if (baseObjId > 0) {
                return db.update(table, Tables.values(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            Tables.setId(this, db.insertOrThrow(table, null, Tables.values(this)));
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Deletes the saved row; returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = Tables.database(getClass()).delete(Tables.name(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
