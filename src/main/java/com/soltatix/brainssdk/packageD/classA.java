/*
 * Opens the SQLite file "brains.db" at schema version 1 and creates its four tables on first use.
 * Each call of a() builds a new helper and returns a writable database that the caller must close.
 * The query helper closes it through try-with-resources: the cursor closes first, then the
 * database, both after the mapping function returns. The function must therefore finish with the
 * cursor and must not keep it.
 */
package com.soltatix.brainssdk.packageD;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

public class classA extends SQLiteOpenHelper {
    private classA(Context context) {
        super(context, "brains.db", null, 1);
    }

    /** Opens the database; the caller closes it. */
    public static SQLiteDatabase a() {
        return new classA(com.wtools.uinfra.packageB.classF.a().b()).getWritableDatabase();
    }

    /** Runs the query with the values as its parameters and hands the cursor to f. */
    public static <T> T a(String sql, Function<Cursor, T> f, Object... values) {
        // rawQuery takes only string arguments, so each value becomes its String.valueOf text; for
        // example, the int 8 is bound as "8".
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        try (SQLiteDatabase db = a(); Cursor c = db.rawQuery(sql, args)) {
            return f.apply(c);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // place type: 1 home, 2 work; trip_type: 1 home to work, 2 work to home; day: Calendar.DAY_OF_WEEK
        db.execSQL("CREATE TABLE place (type INTEGER PRIMARY KEY, latitude REAL, longitude REAL)");
        // Holds one average per day type and trip type; the composite key allows a single row for
        // each pair.
        db.execSQL("CREATE TABLE trip (day_type INTEGER, trip_type INTEGER, average INTEGER, "
                + "PRIMARY KEY (day_type, trip_type))");
        // Has no key: each use is its own row, so counting rows per package gives usage counts.
        db.execSQL("CREATE TABLE app_use (package TEXT, day INTEGER, hour INTEGER, at_home INTEGER, "
                + "at_work INTEGER, activity INTEGER)");
        // Holds a single-row profile. classW reads these columns by index, so a new column belongs
        // at the end.
        db.execSQL("CREATE TABLE user (gender INTEGER, gender_confidence REAL, age_range TEXT, "
                + "age_range_confidence REAL, age TEXT, first_name TEXT, last_name TEXT, has_children INTEGER, "
                + "has_children_confidence REAL, income TEXT, income_confidence REAL, education TEXT, "
                + "education_confidence REAL, ethnicity TEXT, ethnicity_confidence REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
