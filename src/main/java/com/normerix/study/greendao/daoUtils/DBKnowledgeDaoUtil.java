/*
 * Opens one SQLite database, builds it on first open by running each semicolon-separated statement
 * of a SQL asset, and then answers queries with entity objects. Both title lookups share one query
 * helper. Every article lookup, whether by id list or by title word, ends in getDBKnowledge, which
 * reads the article row and then its content rows. ORDER BY rowid keeps table order, except that
 * id lists keep the caller's order.
 */
package com.normerix.study.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.normerix.study.entitys.DBContentEntity;
import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.entitys.DBTitlteEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Reads titles and articles from the app's SQLite database, which is created on first use from the
 * statements of assets/study.sql.
 */
public class DBKnowledgeDaoUtil {
    private final SQLiteDatabase db;

    public DBKnowledgeDaoUtil(Context context) {
        // The tabs open their DAOs on different threads; only one may create the database.
        synchronized (DBKnowledgeDaoUtil.class) {
            // Version 1 with an empty onUpgrade: onCreate runs only when study.db has not been
            // created yet, so later changes to the asset do not reach an existing database.
            db = new SQLiteOpenHelper(context, "study.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    try (Scanner statements = new Scanner(context.getAssets().open("study.sql"), "UTF-8")) {
                        // Cutting at every semicolon means no statement may hold a semicolon
                        // inside a string literal, or it is split in two.
                        statements.useDelimiter(";");
                        while (statements.hasNext()) {
                            String sql = statements.next().trim();
                            if (!sql.isEmpty()) {
                                db.execSQL(sql);
                            }
                        }
                    } catch (IOException e) {
                        // A missing or unreadable asset ends the constructor with this unchecked
                        // exception.
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
    }

    /**
     * The titles whose title holds the word.
     */
    public List<DBTitlteEntity> getDBTitlteOnTitle(String word) {
        // instr matches the word as a plain, case-sensitive substring, so % and _ carry no special
        // meaning as they would in LIKE.
        return titles("instr(title, ?) > 0", word);
    }

    public List<DBTitlteEntity> getDBTitlteOnThd(String thdKind) {
        return titles("thd_kind = ?", thdKind);
    }

    private List<DBTitlteEntity> titles(String where, String arg) {
        List<DBTitlteEntity> list = new ArrayList<>();
        // Only the two fixed where texts of the callers are joined into the SQL; the searched
        // value always goes in as a bound argument.
        try (Cursor cursor = db.rawQuery("SELECT id, title, thd_kind, hot_new_id, hot_bd_id FROM title WHERE " + where + " ORDER BY rowid", new String[]{arg})) {
            while (cursor.moveToNext()) {
                list.add(new DBTitlteEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        ids(cursor.getString(3)), ids(cursor.getString(4))));
            }
        }
        return list;
    }

    /**
     * Article ids are kept joined by commas; an empty text is an empty list.
     */
    private static List<String> ids(String joined) {
        // Example: "k1,k2" gives [k1, k2]. split does not trim, so spaces around the commas stay
        // inside the ids.
        return joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }

    /**
     * The articles with those ids, in the order of the list; ids with no article are left out.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLong(List<String> ids) {
        List<DBKnowledgeEntity> list = new ArrayList<>();
        // Each id costs its own queries, and the result keeps list order and duplicates: [k4, k0,
        // k1] gives k4 then k1 when k0 has no article.
        for (String id : ids) {
            DBKnowledgeEntity en = getDBKnowledge(id);
            if (en != null) {
                list.add(en);
            }
        }
        return list;
    }

    /**
     * The articles whose title holds the word, for search.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnTitle(String word) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id FROM knowledge WHERE instr(title, ?) > 0 ORDER BY rowid", new String[]{word})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return getDBKnowledgeOnLong(ids);
    }

    /**
     * One article with its content items, or null where there is none.
     */
    public DBKnowledgeEntity getDBKnowledge(String id) {
        try (Cursor cursor = db.rawQuery("SELECT title, publish_time FROM knowledge WHERE id = ?", new String[]{id})) {
            // moveToFirst is false when no row has this id; any further rows with the same id are
            // ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            List<DBContentEntity> content = new ArrayList<>();
            // Content is read while the article cursor is still open, and both try blocks close
            // their cursors on every path, the early return included.
            try (Cursor items = db.rawQuery("SELECT type, ct FROM content WHERE knowledge_id = ? ORDER BY rowid", new String[]{id})) {
                while (items.moveToNext()) {
                    content.add(new DBContentEntity(items.getString(0), items.getString(1)));
                }
            }
            return new DBKnowledgeEntity(id, cursor.getString(0), cursor.getString(1), content);
        }
    }
}
