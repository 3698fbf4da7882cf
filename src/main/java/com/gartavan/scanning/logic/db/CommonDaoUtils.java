package com.gartavan.scanning.logic.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert, delete and list the rows of one SQLite table; a {@link Mapper} turns a record into
 * column values and back. Rows are keyed by the INTEGER PRIMARY KEY column "_id".
 */
public class CommonDaoUtils<T> {

    public static final String COLUMN_ID = "_id";

    /**
     * Column values of a record, a record from the current cursor row, and the record's id.
     */
    public interface Mapper<T> {
        ContentValues toValues(T entity);

        T fromCursor(Cursor cursor);

        Long getId(T entity);

        void setId(T entity, Long id);
    }

    private final SQLiteOpenHelper helper;
    private final String table;
    private final Mapper<T> mapper;

    public CommonDaoUtils(SQLiteOpenHelper helper, String table, Mapper<T> mapper) {
        this.helper = helper;
        this.table = table;
        this.mapper = mapper;
    }

    /**
     * Inserts the record and gives it the new row id; true when the row was written.
     */
    public boolean insert(T entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        long rowId = db.insert(table, null, mapper.toValues(entity));
        if (rowId == -1) {
            return false;
        }
        mapper.setId(entity, rowId);
        return true;
    }

    /**
     * Deletes the row with the record's id.
     */
    public void delete(T entity) {
        helper.getWritableDatabase().delete(table, COLUMN_ID + " = ?", new String[]{String.valueOf(mapper.getId(entity))});
    }

    /**
     * Every row, in insertion order.
     */
    public List<T> queryAll() {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(table, null, null, null, null, null, COLUMN_ID + " ASC")) {
            while (cursor.moveToNext()) {
                list.add(mapper.fromCursor(cursor));
            }
        }
        return list;
    }
}
