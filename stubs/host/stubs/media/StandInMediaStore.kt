// Stand-in for the phone's media store (the "media" content provider), which Robolectric lacks:
// audio rows in an in-memory SQLite table, queried with the caller's projection, selection and
// order. Use: val media = StandInMediaStore.install(); media.add("Title", 180_000, "/sdcard/a.mp3").
package stubs.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

class StandInMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, title_key TEXT, duration INTEGER, _data TEXT, is_music INTEGER)")
        return true
    }

    /** One audio file; the title key sorts as the title in lower case. */
    fun add(title: String, durationMs: Long, path: String, isMusic: Boolean = true) {
        db.insert("audio", null, ContentValues().apply {
            put("title", title)
            put("title_key", title.lowercase())
            put("duration", durationMs)
            put("_data", path)
            put("is_music", if (isMusic) 1 else 0)
        })
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query("audio", projection, selection, selectionArgs, null, null, sortOrder)

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install(): StandInMediaStore = Robolectric.setupContentProvider(StandInMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
