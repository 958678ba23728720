/*
 * Checks FileCache, which writes a stream to filesDir/<root>/<folder>/<name> and returns the
 * absolute path, through a write, read, lookup and removal. It also runs the write both with and
 * without an enclosing TelemetrySession. The tests require that a write which fails partway leaves
 * the earlier file and no leftover temp file. They also require that cleanupTempFiles, and
 * building DspFullscreenAds, delete ".tmp" files from their folder.
 */
package io.privonor.wave

import android.content.Context
import io.privonor.wave.dsp.adapter.DspFullscreenAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileCacheTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun writesReadsRemovesAndCleansUpInsideASession() = TelemetrySession("test").bind {
        val cache = FileCache(context, "media")
        val path = cache.writeStreamToFile("<html/>".byteInputStream(), "ad.html", "img").getOrThrow()
        // "media" is the root and "img" the folder, so the file lands at
        // filesDir/media/img/ad.html.
        assertEquals(File(context.filesDir, "media/img/ad.html").absolutePath, path)
        assertEquals("<html/>", cache.readFile(path).getOrThrow())
        assertEquals(path, cache.getFilePath("ad.html", "img"))

        // After removal, both the read and the name lookup must report the file as gone: a failed
        // Result and null.
        cache.removeFile(path)
        assertTrue(cache.readFile(path).isFailure)
        assertNull(cache.getFilePath("ad.html", "img"))

        val dir = File(context.filesDir, "media/img")
        // A ".tmp" file stands for an interrupted write; "b.html" is a finished file that must
        // survive the cleanup.
        File(dir, "a.html.tmp").writeText("partial")
        File(dir, "b.html").writeText("kept")
        cache.cleanupTempFiles("img")
        // Exactly one entry remains, so only the ".tmp" file was deleted.
        assertEquals(listOf("b.html"), dir.list()!!.toList())
    }

    @Test
    fun aFailedOverwriteKeepsTheEarlierFileWithAndWithoutASession() {
        val cache = FileCache(context, "media")
        val path = cache.writeStreamToFile("first".byteInputStream(), "kept.html", "img").getOrThrow()
        // Yields three 'x' bytes and then throws, so the write fails after some data has already
        // been read.
        fun failing() = object : java.io.InputStream() {
            private var left = 3
            override fun read(): Int = if (left-- > 0) 'x'.code else throw java.io.IOException("cut")
        }
        // The same failing overwrite is tried once outside a session and once inside one; both
        // must return a failure.
        assertTrue(cache.writeStreamToFile(failing(), "kept.html", "img").isFailure)
        TelemetrySession("test").bind {
            assertTrue(cache.writeStreamToFile(failing(), "kept.html", "img").isFailure)
        }
        assertEquals("first", cache.readFile(path).getOrThrow())
        // A single entry proves that neither failed attempt left a partial or temp file beside the
        // kept one.
        assertEquals(listOf("kept.html"), File(context.filesDir, "media/img").list()!!.toList())
    }

    @Test
    fun theCreativeCacheCleansLeftoverTempFilesWhenBuilt() {
        // The creative folder is created and seeded before construction, so only the constructor
        // can empty it.
        val dir = File(context.filesDir, "privonor_dsp/creatives").apply { mkdirs() }
        File(dir, "a.html.tmp").writeText("partial")
        DspFullscreenAds(context, JsonSerializer())
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }
}
