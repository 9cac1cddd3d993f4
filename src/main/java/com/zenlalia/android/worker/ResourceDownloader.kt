/*
 * Worker that downloads one resource, described by its input data, into a folder, using the
 * resource id as the file name. createWork validates the input, looks the resource up in
 * resourceDao and checks the record with RecordFileChecker. It then hands off to DownloadFunction,
 * which receives this worker, the work data and the target file. Invalid input, a missing folder
 * or too many attempts end the work as Success, so WorkManager does not retry it.
 */
package com.zenlalia.android.worker

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenlalia.android.api.ExternalApi
import com.zenlalia.android.api.response.dto.ResourceWorkData
import com.zenlalia.android.database.dao.ResourceDao
import com.zenlalia.android.database.entity.ResourceEntity
import com.zenlalia.android.worker.base.IWorkerFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

class ResourceDownloader(
    context: Context,
    params: WorkerParameters,
    internal val resourceDao: ResourceDao,
    private val externalApi: ExternalApi
) : RxWorker(context, params) {
    override fun createWork(): Single<Result> {
        Timber.d("createWork runAttemptCount = $runAttemptCount")
        // The input Data is parsed into ResourceWorkData before any check.
        val resourceWorkData = ResourceWorkData.fromWorkData(inputData).also { Timber.d("resourceWorkData = $it") }
        // An id of -1 or a null or empty url counts as invalid and returns Success, so the request
        // is dropped rather than retried or marked failed.
        if (resourceWorkData.id == -1 || resourceWorkData.url.isNullOrEmpty()) {
            // ignore invalid resource
            Timber.d("ignore invalid resource, resId = ${resourceWorkData.id}, resUrl = ${resourceWorkData.url}")
            return Single.just(Result.Success(Data.EMPTY))
        }
        // runAttemptCount starts at 0, so counts 0 through 3 (four runs) proceed; at count 4 the
        // worker returns Success and no further retry happens.
        if (runAttemptCount > 3) {
            // give up after too many attempts
            Timber.e("too many failed attempts for ${resourceWorkData.id} - ${resourceWorkData.url}, give up")
            return Single.just(Result.Success(Data.EMPTY))
        }
        // A null or empty folder also ends as Success, for the same reason as invalid input.
        val folderPath = resourceWorkData.folder
        if (folderPath.isNullOrEmpty()) {
            Timber.e("folderPath is empty or null")
            return Single.just(Result.Success(Data.EMPTY))
        }
        // mkdirs creates any missing parent folders and its result is ignored; folder /data/res
        // with id 42, for example, gives /data/res/42.
        val downloadToFilePath = File(folderPath).apply { mkdirs() }.absolutePath +
                File.separator + resourceWorkData.id

        // VerifyErrorMapper recovers errors from the lookup and the record check, while
        // DownloadRetryMapper recovers errors from the download and result mapping; the DAO query
        // is subscribed on the IO scheduler.
        return resourceDao.findById(resourceWorkData.id)
            .map(RecordFileChecker(resourceWorkData))
            .onErrorReturn(VerifyErrorMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .flatMap(DownloadFunction(this, resourceWorkData, File(downloadToFilePath)))
            .map(ResultMapper)
            .onErrorReturn(DownloadRetryMapper.INSTANCE)
    }

    /**
     * A null or empty URL yields a failing Single instead of a thrown exception. Otherwise the
     * response is passed to ResponseBodyWriter with this worker and path. A null path throws
     * NullPointerException at call time, before any Single is returned.
     */
    internal fun downloadFile(downloadUrl: String?, path: String?): Single<Boolean> {
        if (downloadUrl.isNullOrEmpty()) {
            return Single.error(RuntimeException("downloadUrl null for empty"))
        }
        return externalApi.downloadFile(downloadUrl)
            .map(ResponseBodyWriter(this, path!!))
    }

    /**
     * Builds the entity from the work data and inserts it through the given DAO; url, folder and
     * md5 must be non-null, or this throws before the insert.
     */
    internal fun saveResource(resourceDao: ResourceDao, resourceWorkData: ResourceWorkData): Single<Long> {
        return ResourceEntity(
            resourceWorkData.id, resourceWorkData.url!!,
            resourceWorkData.folder!!, resourceWorkData.md5!!
        ).also { Timber.d("saveResourceToDb: $it") }
            .let(resourceDao::insert)
    }

    class Factory @Inject constructor(
        private val resourceDaoProvider: Provider<ResourceDao>,
        private val externalApiProvider: Provider<ExternalApi>
    ) : IWorkerFactory {
        /**
         * Each call takes the DAO and API from their providers.
         */
        override fun createWorker(context: Context, params: WorkerParameters): ResourceDownloader {
            return ResourceDownloader(
                context, params, resourceDaoProvider.get(),
                externalApiProvider.get()
            )
        }
    }
}
