/*
 * Copies the bundled city database from assets into the databases dir, then reads it with one
 * query. copyDBFile must run before getAllCities; otherwise no file exists and the list comes back
 * empty.
 */
package com.elsanix.reforming.utils.cityPicker.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elsanix.reforming.utils.cityPicker.model.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the city list from the SQLite database shipped in assets (table city: name, pinyin),
 * after copying it into the app's databases dir.
 */
public class DBManager {
    private static final String DB_NAME = "china_cities.db";

    private Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    /** Copies the database from assets once; later calls keep the copy. */
    public void copyDBFile() {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, so a changed asset is not copied over an earlier
        // copy.
        if (dbFile.exists()) {
            return;
        }
        // The databases directory may not exist yet, so it is created before the file is written.
        dbFile.getParentFile().mkdirs();
        try {
            InputStream in = mContext.getAssets().open(DB_NAME);
            OutputStream out = new FileOutputStream(dbFile);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file, so the next call's exists check does not take it for
            // a finished copy and tries again.
            dbFile.delete();
        }
    }

    /** All cities, sorted by pinyin. */
    public List<City> getAllCities() {
        List<City> result = new ArrayList<>();
        File dbFile = mContext.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            return result;
        }
        // Opened read-only, so the query cannot change the copied file.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT name, pinyin FROM city ORDER BY pinyin", null);
        while (cursor.moveToNext()) {
            // Column 0 is name and column 1 is pinyin, following the order of the SELECT list.
            result.add(new City(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        db.close();
        return result;
    }
}
