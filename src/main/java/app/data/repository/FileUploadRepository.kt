/*
 * Wraps the upload service for two kinds of file upload: one whose reply has no typed body and one
 * whose reply carries a string.
 */
package app.data.repository

import app.data.remote.UploadService
import com.alratia.softmask.data.response.ResponseBean
import java.io.File

class FileUploadRepository(private val uploadRemoteData: UploadService){
    suspend fun uploadFile(file: File): ResponseBean<Any> {
        return uploadRemoteData.uploadSleepFile(file)
    }

    suspend fun uploadFileForUrl(file: File): ResponseBean<String> {
        return uploadRemoteData.uploadHeadImg(file)
    }
}
