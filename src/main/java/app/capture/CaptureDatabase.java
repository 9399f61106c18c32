/*
 * SQLiteOpenHelper over a single captures table. onCreate makes the table and a time index, and
 * onUpgrade adds missing columns to older files. Reads map rows back through
 * PaymentHelpersKt.rowToNotification. importAll reuses insertCapture and updateVerdict inside one
 * transaction, so a batch is rolled back if an exception escapes. The shared instance lives in the
 * volatile instance field and is created by CaptureLookup.getDatabase through Companion.
 */
package app.capture;

import H.j0_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;

/**
 * SQLite store of captures. Creating it makes the captures table; upgrading adds any
 * missing columns via [addColumnIfMissing].
 */
public final class CaptureDatabase extends SQLiteOpenHelper {

    /** Newest captures first, at most [limit]. */
    @NotNull
    public final ArrayList<Capture> latest(int limit) {
        ArrayList out = new ArrayList();
        // Sorting by id after epoch_ms gives captures with the same timestamp a stable order; the
        // limit is passed as text, as query() expects.
        Cursor cursor = getReadableDatabase().query(
                "captures", PaymentHelpersKt.COLUMNS, null, null, null, null, "epoch_ms DESC, id DESC",
                String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                out.add(PaymentHelpersKt.rowToNotification(cursor));
            }
        } catch (Throwable e) {
            // The error is rethrown after the cursor is passed on with it, so the original
            // exception still reaches the caller.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        // On success the same call runs with null, so the cursor is handed over exactly once on
        // either path.
        CloseableKt.closeFinally(cursor, null);
        return out;
    }

    /** Half-open window [from, to), newest first. */
    @NotNull
    public final ArrayList queryBetween(long fromMs, long toMs) {
        ArrayList out = new ArrayList();
        // Example: fromMs 1000 and toMs 2000 include a capture at 1000 but not one at 2000, so
        // adjacent windows never count a capture twice.
        Cursor cursor = getReadableDatabase().query(
                "captures", PaymentHelpersKt.COLUMNS, "epoch_ms >= ? AND epoch_ms < ?",
                new String[]{String.valueOf(fromMs), String.valueOf(toMs)}, null, null, "epoch_ms DESC, id DESC");
        try {
            while (cursor.moveToNext()) {
                out.add(PaymentHelpersKt.rowToNotification(cursor));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return out;
    }

    /** Inserts a capture row; returns its row id, or -1 on failure. */
    public final long insertCapture(@NotNull String packageName, @NotNull String app, @NotNull String title,
                                    @NotNull String body, long epochMs, @NotNull CaptureSource source, boolean verified) {
        // No verdict is written here; importAll sets one afterwards through updateVerdict.
        ContentValues values = new ContentValues();
        values.put("`package`", packageName);
        values.put("app", app);
        values.put("title", title);
        values.put("body", body);
        values.put("epoch_ms", epochMs);
        values.put("source", source.rawValue);
        // Stored as 1 or 0 to fit the INTEGER column.
        values.put("verified", verified ? 1 : 0);
        // insert() reports failure by returning -1 instead of throwing, and importAll counts that
        // case as skipped.
        return getWritableDatabase().insert("captures", null, values);
    }

    /** Sets the verdict of an existing row (null clears it). */
    public final void updateVerdict(long id, @Nullable PaymentType verdict) {
        ContentValues values = new ContentValues();
        if (verdict == null) {
            values.putNull("verdict");
        } else {
            values.put("verdict", verdict.rawValue);
        }
        // Matched by id; an unknown id updates nothing and raises no error.
        getWritableDatabase().update("captures", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes every stored capture (the history screen's delete dialog). */
    public final void deleteAll() {
        getWritableDatabase().delete("captures", null, null);
    }

    /** True if a capture with the same package, title and body exists within ±[windowMs] of [epochMs]. */
    public final boolean isDuplicate(@NotNull String packageName, @NotNull String title, @NotNull String body,
                                     long epochMs, long windowMs) {
        // Example: epochMs 10000 with windowMs 500 searches 9500 to 10500, both ends included
        // because BETWEEN is inclusive; LIMIT 1 stops at the first hit.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM captures WHERE `package` = ? AND title = ? AND body = ? AND epoch_ms BETWEEN ? AND ? LIMIT 1",
                new String[]{
                        packageName, title, body,
                        String.valueOf(epochMs - windowMs), String.valueOf(epochMs + windowMs)});
        boolean found;
        try {
            found = cursor.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return found;
    }

    /**
     * In one transaction, inserts every item not already stored with the same package,
     * title, body and time, applying its verdict to the new row; counts inserted and
     * skipped items.
     */
    @NotNull
    public final ImportResult importAll(@NotNull List<Capture> items) {
        // Both counts start at zero; every item ends up in exactly one of them.
        int inserted = 0;
        int skipped = 0;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Capture item : items) {
                String packageName = item.packageName;
                String title = item.title;
                String body = item.body;
                // Unlike isDuplicate, this check needs the exact same epoch_ms. Re-importing the
                // same items skips every one, while a capture 1 ms apart is inserted.
                Cursor cursor = getReadableDatabase().rawQuery(
                        "SELECT 1 FROM captures WHERE `package` = ? AND title = ? AND body = ? AND epoch_ms = ? LIMIT 1",
                        new String[]{packageName, title, body, String.valueOf(item.epochMs)});
                boolean exists;
                try {
                    exists = cursor.moveToFirst();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
                if (!exists) {
                    // The item's own id is not used; the table assigns a new one.
                    long id = insertCapture(
                            item.packageName, item.app, title, body, item.epochMs, item.source, item.verified);
                    if (id >= 0) {
                        inserted += 1;
                        // Apply the carried verdict to the new row.
                        PaymentType verdict = item.verdict;
                        if (verdict != null) updateVerdict(id, verdict);
                    } else {
                        // A failed insert is counted as skipped and does not stop the batch.
                        skipped += 1;
                    }
                } else {
                    skipped += 1;
                }
            }
            // Marked successful only after the whole loop; an exception before this point makes
            // endTransaction roll back every insert of the batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return new ImportResult(inserted, skipped, 0);
    }

    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built helper; the
     * double-checked locking in CaptureLookup.getDatabase depends on this.
     */
    public static volatile CaptureDatabase instance;
    public static final CaptureLookup Companion = new CaptureLookup();


    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        db.execSQL("\n    CREATE TABLE captures(\n        id INTEGER PRIMARY KEY AUTOINCREMENT,\n        `package` TEXT NOT NULL,\n        app TEXT NOT NULL,\n        title TEXT NOT NULL,\n        body TEXT NOT NULL,\n        epoch_ms INTEGER NOT NULL,\n        verdict TEXT,\n        source TEXT NOT NULL DEFAULT 'notification',\n        verified INTEGER NOT NULL DEFAULT 0\n    )\n");
        // The descending epoch_ms index matches the newest-first ordering and the time filters
        // used by the queries.
        db.execSQL("CREATE INDEX idx_captures_epoch_ms ON captures(epoch_ms DESC)");
    }

    /**
     * Ignores oldVersion and newVersion; each step checks the live schema, so running it from any
     * older version, or twice, changes nothing extra.
     */
    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        // Add each of these columns that the older schema lacks.
        addColumnIfMissing(db, "verdict", "TEXT");
        // SQLite only adds a NOT NULL column that has a default, which is why source and verified
        // carry one.
        addColumnIfMissing(db, "source", "TEXT NOT NULL DEFAULT 'notification'");
        addColumnIfMissing(db, "verified", "INTEGER NOT NULL DEFAULT 0");
    }

    /** SQLite has no ADD COLUMN IF NOT EXISTS, so check `pragma table_info` first. */
    public static void addColumnIfMissing(@NotNull SQLiteDatabase db, @NotNull String column, @NotNull String definition) {
        boolean present = false;
        Cursor cursor = db.rawQuery("PRAGMA table_info(captures)", null);
        try {
            // BackgroundAction kind 0 returns the next column name on each call and null when the
            // cursor runs out. The names are compared as they come, stopping at the first match.
            BackgroundAction nextName = new BackgroundAction(0, cursor);
            Iterator names = SequencesKt.constrainOnce(SequencesKt.<String>generateSequence((Function0) nextName, new j0_2(nextName, 2))).iterator();
            while (names.hasNext()) {
                if (Objects.equals((String) names.next(), column)) {
                    present = true;
                    break;
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        if (!present) {
            // The name is put into the SQL text inside backticks, because ALTER TABLE cannot bind
            // identifiers as parameters.
            db.execSQL("ALTER TABLE captures ADD COLUMN `" + column + "` " + definition);
        }
    }

    /**
     * Only forwards to SQLiteOpenHelper; the file is opened, and onCreate or onUpgrade run, on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public CaptureDatabase(@NotNull Context context, @Nullable String name,
                           @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
