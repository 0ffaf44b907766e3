// Stand-in: Room's open-helper factory, over the framework's SQLiteOpenHelper.
package l1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Consumer;

public final class j_2 {
    /** A helper for the named database whose tables onCreate makes. */
    public SQLiteOpenHelper a(Context context, String name, int version, Consumer<SQLiteDatabase> onCreate) {
        return new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                onCreate.accept(db);
            }

            // Upgrades do nothing; Room's helper hands them to its callback to migrate.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
