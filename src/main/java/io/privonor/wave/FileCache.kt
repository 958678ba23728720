/*
 * Stores, reads and removes files under a folder inside the app's private files directory. Every
 * operation runs its file work while holding one per-instance ReentrantLock, so calls on the same
 * FileCache never overlap. Each public method has two branches: with a thread-local telemetry
 * session it sends a start event, does the work, then sends a finish event with the elapsed time;
 * without one it does the same work silently. writeStreamToFile writes to a `.tmp` sibling and
 * renames it, and cleanupTempFiles deletes leftover `.tmp` files. getFilePath and
 * writeStreamToFile take relative folder names, while readFile and removeFile take full paths such
 * as the ones those two return.
 */
package io.privonor.wave

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Uses context only for its filesDir; parentDirectory is the folder under filesDir that every
 * relative path here resolves into.
 */
internal class FileCache(
    private val context: Context,
    private val parentDirectory: String
) {

    /**
     * Guards the file work of every public method; it belongs to the instance, so two separate
     * FileCache objects do not exclude each other.
     */
    private val lock = ReentrantLock()
    /**
     * Attached to every event this class sends: start and finish events, and the per-file info and
     * fail events during cleanup.
     */
    private val tracker = EventTracker(name = "File", AppDispatchers.io())
    /**
     * Every File and output stream used below is created through these small helpers.
     */
    fun toFile(path: String) = File(path)
    fun resolveFile(parent: File, child: String) = File(parent, child)
    fun resolveFile(parent: String, child: String) = File(parent, child)
    fun openOutputStream(file: File) = file.outputStream().buffered()
    /**
     * For example, filesDir "/data/files", parentDirectory "cache" and relativeDirPath "img" give
     * "/data/files/cache/img".
     */
    private fun resolvePath(relativeDirPath: String) =
        "${context.filesDir.absolutePath}/$parentDirectory/$relativeDirPath"

    /**
     * Cleans up all leftover temp files (`.tmp`) in given directory.
     */
    fun cleanupTempFiles(
        subDirectory: String,
    ) {
        val trackers = arrayOf(tracker)
        // A null session selects the else branch, which does the same work without start or finish
        // events.
        val session = TelemetrySession.fromThreadLocal()
        if (session != null) {
            // Taken before the start event is sent, so the later TimeElapsedMS also covers sending
            // that event and waiting for the lock.
            val timeStarted = System.currentTimeMillis()
            session.startEvent(
                name = "Cleaning up temp files was started"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf("StartTime" to timeStarted)
            ).send()
            lock.withLock {
                val dir = toFile(resolvePath(subDirectory))
                // This return exits cleanupTempFiles itself and withLock releases the lock on the
                // way out, so the finished event below is not sent when the folder is missing.
                if (!dir.exists()) return

                // Matches the suffix writeStreamToFile appends. listFiles returns null when the
                // path is not a readable directory, and the ?. then skips the loop.
                dir.listFiles { file ->
                    file.name.endsWith(".tmp")
                }?.forEach { tmpFile ->
                    try {
                        // The info event is sent whenever delete returns, whether it returns true
                        // or false; only a thrown exception leads to the fail event instead.
                        tmpFile.delete()
                        // Reads the thread-local session again rather than using session, so each
                        // ?. step drops the event if it yields null.
                        TelemetrySession.fromThreadLocal()?.infoEvent(
                            name = "Deleted orphan temp file"
                        )?.withTrackers(
                            tracker,
                        )?.withParams(
                            params = mapOf("Path" to tmpFile.absolutePath)
                        )?.send()
                    } catch (e: Exception) {
                        TelemetrySession.fromThreadLocal()?.failEvent(
                            name = "Failed to delete temp file"
                        )?.withTrackers(
                            tracker,
                        )?.withParams(
                            params = mapOf("Path" to tmpFile.absolutePath)
                        )?.send()
                    }
                }
            }
            // A second startEvent carries the finish data: with StartTime 1000 and a finish at
            // 1250, TimeElapsedMS is 250.
            session.startEvent(
                name = "Cleaning up temp files was finished"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf(
                    "StartTime" to timeStarted,
                    "TimeElapsedMS" to System.currentTimeMillis() - timeStarted
                )
            ).send()
        } else {
            lock.withLock {
                val dir = toFile(resolvePath(subDirectory))
                if (!dir.exists()) return

                dir.listFiles { file ->
                    file.name.endsWith(".tmp")
                }?.forEach { tmpFile ->
                    try {
                        tmpFile.delete()
                        // This branch was chosen because fromThreadLocal returned null, so these
                        // events are sent only if it now returns a session.
                        TelemetrySession.fromThreadLocal()?.infoEvent(
                            name = "Deleted orphan temp file"
                        )?.withTrackers(
                            tracker,
                        )?.withParams(
                            params = mapOf("Path" to tmpFile.absolutePath)
                        )?.send()
                    } catch (e: Exception) {
                        TelemetrySession.fromThreadLocal()?.failEvent(
                            name = "Failed to delete temp file"
                        )?.withTrackers(
                            tracker,
                        )?.withParams(
                            params = mapOf("Path" to tmpFile.absolutePath)
                        )?.send()
                    }
                }
            }
        }
    }

    /**
     * Gives the absolute path only when the file exists. With a missing file, or any exception
     * while resolving or checking it, the result is null, so callers cannot tell those cases
     * apart.
     */
    fun getFilePath(fileName: String, subDirectory: String): String? {
        val trackers = arrayOf(tracker)
        val session = TelemetrySession.fromThreadLocal()
        if (session != null) {
            val timeStarted = System.currentTimeMillis()
            session.startEvent(
                name = "Getting file path was started"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf("StartTime" to timeStarted)
            ).send()
            // The existence check runs under the lock, so a write or removal on this instance
            // cannot happen between resolving the file and checking it.
            val path: String? = lock.withLock {
                try {
                    resolveFile(
                        resolvePath(subDirectory),
                        fileName
                    ).takeIf { it.exists() }
                        ?.absolutePath
                } catch (e: Exception) {
                    null
                }
            }
            session.startEvent(
                name = "Getting file path was finished"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf(
                    "StartTime" to timeStarted,
                    "TimeElapsedMS" to System.currentTimeMillis() - timeStarted
                )
            ).send()
            return path
        }
        return lock.withLock {
            try {
                resolveFile(
                    resolvePath(subDirectory),
                    fileName
                ).takeIf { it.exists() }
                    ?.absolutePath
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Copies inputStream into subfolder/fileName and returns the absolute path on success. The
     * stream is closed on return, and the subfolder is created if it is missing.
     */
    fun writeStreamToFile(
        inputStream: InputStream,
        fileName: String,
        subfolder: String
    ): Result<String> {
        val trackers = arrayOf(tracker)
        val session = TelemetrySession.fromThreadLocal()
        if (session != null) {
            val timeStarted = System.currentTimeMillis()
            session.startEvent(
                name = "Writing to file was started"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf("StartTime" to timeStarted)
            ).send()
            val result: Result<String> = lock.withLock {
                /*
                 * We first write to a temp file and then rename it to the final name,
                 * so an interrupted write leaves only a `.tmp` file behind, which
                 * cleanupTempFiles removes, instead of an incomplete final file.
                 */
                var tmpFile: File? = null
                try {
                    val parentDir = toFile(resolvePath(subfolder))
                    if (!parentDir.exists() && !parentDir.mkdirs()) {
                        // return@withLock makes this failure the lambda's value, so, unlike
                        // cleanup's early return, the finish event is still sent.
                        return@withLock Result.failure<String>(
                            Exception("Failed to create file directory")
                        )
                    }
                    val finalFile = resolveFile(parentDir, fileName)
                    // For fileName "a.bin" this is "a.bin.tmp", the name cleanupTempFiles looks
                    // for.
                    tmpFile = resolveFile(parentDir, "$fileName.tmp")
                    // An already buffered stream is used as is, so it is not wrapped a second
                    // time.
                    val bufferedInputStream = (inputStream as? BufferedInputStream) ?: inputStream.buffered()
                    // Both use blocks close before the rename, so the output buffer is flushed and
                    // the temp file is complete before it gets the final name.
                    bufferedInputStream.use { input ->
                        openOutputStream(tmpFile)
                            .use { output ->
                                input.copyTo(output)
                            }
                    }
                    // renameTo reports failure by returning false rather than throwing, so that
                    // case is handled by this else branch and not by the catch.
                    if (tmpFile.renameTo(finalFile)) {
                        Result.success(finalFile.absolutePath)
                    } else {
                        // Unlikely to fail because tmp file and final file uses the same parent directory.
                        tmpFile.delete()
                        Result.failure(Exception("Failed to rename temp file to final destination"))
                    }
                } catch (exception: Exception) {
                    // Any exception removes the temp file; an older copy of the final file stays as
                    // it was. Errors during this cleanup are ignored so that the original exception
                    // is returned.
                    try {
                        // tmpFile is still null if the exception came before it was assigned, for
                        // example while creating the folder, and then nothing is deleted.
                        tmpFile?.takeIf { it.exists() }?.delete()
                    } catch (ignored: Exception) {
                    }
                    // Only Exception is caught; an Error propagates to the caller, and withLock
                    // still releases the lock.
                    Result.failure(exception)
                }
            }
            session.startEvent(
                name = "Writing to file was finished"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf(
                    "StartTime" to timeStarted,
                    "TimeElapsedMS" to System.currentTimeMillis() - timeStarted
                )
            ).send()
            return result
        }
        // The same temp-then-rename write with the same results, without telemetry.
        return lock.withLock {
            var tmpFile: File? = null
            try {
                val parentDir = toFile(resolvePath(subfolder))
                if (!parentDir.exists() && !parentDir.mkdirs()) {
                    return@withLock Result.failure<String>(
                        Exception("Failed to create file directory")
                    )
                }
                val finalFile = resolveFile(parentDir, fileName)
                tmpFile = resolveFile(parentDir, "$fileName.tmp")
                val bufferedInputStream = (inputStream as? BufferedInputStream) ?: inputStream.buffered()
                bufferedInputStream.use { input ->
                    openOutputStream(tmpFile)
                        .use { output ->
                            input.copyTo(output)
                        }
                }
                if (tmpFile.renameTo(finalFile)) {
                    Result.success(finalFile.absolutePath)
                } else {
                    // Unlikely to fail because tmp file and final file uses the same parent directory.
                    tmpFile.delete()
                    Result.failure(Exception("Failed to rename temp file to final destination"))
                }
            } catch (exception: Exception) {
                try {
                    tmpFile?.takeIf { it.exists() }?.delete()
                } catch (ignored: Exception) {
                }
                Result.failure(exception)
            }
        }
    }

    /**
     * Reads the whole file at a full path into one String with readText's default UTF-8 charset. A
     * missing file gives a failure with the message "File does not exist", and any other read
     * error is returned as the failure.
     */
    fun readFile(path: String): Result<String> {
        val trackers = arrayOf(tracker)
        val session = TelemetrySession.fromThreadLocal()
        if (session != null) {
            val timeStarted = System.currentTimeMillis()
            session.startEvent(
                name = "Reading file was started"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf("StartTime" to timeStarted)
            ).send()
            val result: Result<String> = lock.withLock {
                try {
                    val file = toFile(path)
                    // A path that exists but cannot be read as text, such as a directory, passes
                    // this check and fails in readText, which the catch turns into a failure.
                    if (!file.exists()) {
                        Result.failure(Exception("File does not exist"))
                    } else {
                        Result.success(file.readText())
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
            session.startEvent(
                name = "Reading file was finished"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf(
                    "StartTime" to timeStarted,
                    "TimeElapsedMS" to System.currentTimeMillis() - timeStarted
                )
            ).send()
            return result
        }
        return lock.withLock {
            try {
                val file = toFile(path)
                if (!file.exists()) {
                    Result.failure(
                        Exception("File does not exist")
                    )
                } else {
                    Result.success(file.readText())
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Takes a full path and reports nothing back: a missing file is skipped, and any exception
     * thrown while deleting is swallowed.
     */
    fun removeFile(path: String) {
        val trackers = arrayOf(tracker)
        val session = TelemetrySession.fromThreadLocal()
        if (session != null) {
            val timeStarted = System.currentTimeMillis()
            session.startEvent(
                name = "Removing file was started"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf("StartTime" to timeStarted)
            ).send()
            lock.withLock {
                try {
                    val file = toFile(path)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                }
            }
            session.startEvent(
                name = "Removing file was finished"
            ).dispatchOn(
                scope = AppDispatchers.io()
            ).withTrackers(
                *trackers
            ).withParams(
                mapOf(
                    "StartTime" to timeStarted,
                    "TimeElapsedMS" to System.currentTimeMillis() - timeStarted
                )
            ).send()
        } else {
            // The same deletion without start or finish events.
            lock.withLock {
                try {
                    val file = toFile(path)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
