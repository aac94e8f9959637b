package app.common

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * Writes the given files, by name and without folders, into one zip archive. A null list gives
     * an empty archive; folders among the files are left out.
     */
    fun zip(files: Array<File>?, archiveFile: File) {
        ZipOutputStream(FileOutputStream(archiveFile)).use { out ->
            files?.filter { it.isFile }?.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }
}
