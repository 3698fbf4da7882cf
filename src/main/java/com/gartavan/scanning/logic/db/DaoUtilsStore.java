package com.gartavan.scanning.logic.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.FileBean;

/**
 * Holds the app database and one {@link CommonDaoUtils} per table.
 */
public class DaoUtilsStore {

    private static final String DB_NAME = "scanning.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_FILE = "file_bean";

    private static volatile DaoUtilsStore instance;
    private final CommonDaoUtils<FileBean> fileDaoUtils;

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                if (instance == null) {
                    instance = new DaoUtilsStore(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private DaoUtilsStore(Context context) {
        fileDaoUtils = new CommonDaoUtils<>(new DbHelper(context), TABLE_FILE, new FileBeanMapper());
    }

    public CommonDaoUtils<FileBean> getFileDaoUtils() {
        return fileDaoUtils;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_FILE + " ("
                    + CommonDaoUtils.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "file_content TEXT, file_name TEXT, file_path TEXT, pic_path TEXT, create_time TEXT, "
                    + "type INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0, file_type TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_FILE);
            onCreate(db);
        }
    }

    private static class FileBeanMapper implements CommonDaoUtils.Mapper<FileBean> {
        @Override
        public ContentValues toValues(FileBean bean) {
            ContentValues values = new ContentValues();
            values.put("file_content", bean.getFileContent());
            values.put("file_name", bean.getFileName());
            values.put("file_path", bean.getFilePath());
            values.put("pic_path", bean.getPicPath());
            values.put("create_time", bean.getCreateTime());
            values.put("type", bean.getType());
            values.put("status", bean.getStatus());
            values.put("file_type", bean.getFileType());
            return values;
        }

        @Override
        public FileBean fromCursor(Cursor cursor) {
            FileBean bean = new FileBean();
            bean.setId(cursor.getLong(cursor.getColumnIndexOrThrow(CommonDaoUtils.COLUMN_ID)));
            bean.setFileContent(cursor.getString(cursor.getColumnIndexOrThrow("file_content")));
            bean.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("file_name")));
            bean.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("file_path")));
            bean.setPicPath(cursor.getString(cursor.getColumnIndexOrThrow("pic_path")));
            bean.setCreateTime(cursor.getString(cursor.getColumnIndexOrThrow("create_time")));
            bean.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
            bean.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
            bean.setFileType(cursor.getString(cursor.getColumnIndexOrThrow("file_type")));
            return bean;
        }

        @Override
        public Long getId(FileBean bean) {
            return bean.getId();
        }

        @Override
        public void setId(FileBean bean, Long id) {
            bean.setId(id);
        }
    }
}
