/*
 * Downloads files into a local cache from a map of cache names to source URLs sent with the work
 * intent. A name with a ".." path segment is skipped, and so is one whose returned file already
 * exists. A failed download deletes whatever it wrote, so the next run tries again.
 */
package gameplay.casinomobile.localcachingwebview

import a.g.a.a.d.n.r_2
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class DownloaderJobIntentService : JobIntentService() {

    /**
     * Expects "urls" to hold a serializable HashMap. An extra of another type fails the cast, and
     * the empty catch ends the work with nothing downloaded.
     */
    override fun onHandleWork(intent: Intent) {
        Log.d(tag, "handleWork called")
        if(intent.hasExtra("urls")) {
            try {
                val serial = intent.getSerializableExtra("urls")
                (serial as HashMap<String, String>).forEach { (to, from) ->
                    // only accept cache names that stay below the cache folder
                    if (leavesCacheFolder(to))
                        return@forEach
                    val file = r_2.a(this, to)
                    // only download files that are not cached yet
                    if (!file.exists())
                        downloadFile(from, file)
                }
            } catch (ex: Exception) {
            }
        }
    }


    /**
     * Splitting on both separators catches "a/../b" and "a\..\b" alike, while a segment such as
     * "..x" passes.
     */
    private fun leavesCacheFolder(name: String): Boolean =
        name.split('/', '\\').any { it == ".." }

    fun downloadFile(urlToFile:String, fileTo: File) {
        try {
            Log.d(tag, "trying to save $urlToFile as ${fileTo.absolutePath}")
            // The connection opens before any file is touched, so an unreachable URL leaves no
            // file behind.
            val inputStream = URL(urlToFile).openStream()
            fileTo.parentFile.mkdirs()
            fileTo.createNewFile()
            inputStream.use { input ->
                FileOutputStream(fileTo.absoluteFile).use { output ->
                    input.copyTo(output)
                }
            }
            Log.d(tag, "saving $urlToFile as ${fileTo.absolutePath}")
        } catch (ex: Exception) {
            // A cut-off copy would pass the exists check as cached: drop it.
            fileTo.delete()
        }
    }

    companion object {
        val tag = DownloaderJobIntentService::class.java.simpleName!!
    }
}
