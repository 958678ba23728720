/*
 * Runs a subclass's initialize with the Application when Android creates the provider, which
 * happens at process start before Application.onCreate. Every data operation returns null or zero.
 */
package io.privonor.wave

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * A ContentProvider that only serves to run [initialize] when the app process starts.
 */
abstract class WaveContentProvider : ContentProvider() {

    abstract fun initialize(application: Application)

    /**
     * When the context is missing or is not an Application, initialize is skipped, yet the
     * provider still reports itself loaded by returning true.
     */
    override fun onCreate(): Boolean {
        (context?.applicationContext as? Application)?.let { initialize(it) }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
