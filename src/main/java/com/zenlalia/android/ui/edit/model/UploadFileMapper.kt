/*
 * Second stage of the photo upload: from the API's upload details it takes the target URL, header
 * values and the public URL. It PUTs the file there raw, with the given content type and
 * cache-control. When the PUT completes it emits the public URL, which callers can then pass to
 * updatePhotoUrl.
 */
package com.zenlalia.android.ui.edit.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UploadData
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class UploadFileMapper(private val model: EditProfileModelImpl,
                       private val file: File) : Function<ApiDataResponse<UploadData>, SingleSource<String>> {
    override fun apply(uploadResponse: ApiDataResponse<UploadData>): SingleSource<String> {
        val playUrl = uploadResponse.data.playUrl
        val uploadUrl = uploadResponse.data.uploadUrl
        val uploadHeader = uploadResponse.data.header

        // MediaType.parse returns null for a malformed content type, and the body is then sent
        // without a content type.
        val bodyType = MediaType.parse(uploadHeader.contentType)
        val body = RequestBody.create(bodyType, file)
        return model.appApi
                .putRaw(uploadUrl,
                        uploadHeader.cacheControl,
                        body)
                .toSingle(ConstantStringCallable<String>(playUrl) as java.util.concurrent.Callable<String>);
    }

}
