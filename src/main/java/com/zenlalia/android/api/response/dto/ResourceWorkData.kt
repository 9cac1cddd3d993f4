/*
 * Pairs a downloadable Resource with its position in a batch so that it can be passed as
 * WorkManager input Data. toWorkData flattens the resource fields, the batch counters and a folder
 * path into key/value pairs. fromWorkData reads the same private keys back to rebuild an instance,
 * so both methods must keep using these constants.
 */
package com.zenlalia.android.api.response.dto

import androidx.work.Data
import androidx.work.workDataOf

data class ResourceWorkData(
    val resNumber: Int,
    val totalNumber: Int,
    private val resData: Resource,
    private val folderPath: String? = null
) {

    val id: Int
        get() = this.resData.id

    val md5: String?
        get() = this.resData.resourceMd5

    val url: String?
        get() = this.resData.resourceUrl

    val folder: String?
        get() = this.folderPath


    /**
     * The folderPath argument is what gets written under the folder key; the stored folder
     * property is not used here.
     */
    fun toWorkData(folderPath: String): Data {
        return workDataOf(
            KEY_RES_ID to resData.id,
            KEY_RES_URL to resData.resourceUrl,
            KEY_RES_NUMBER to resNumber,
            KEY_RES_TOTAL_NUMBER to totalNumber,
            KEY_RES_MD5 to resData.resourceMd5,
            KEY_RES_FOLDER to folderPath,
        )
    }

    companion object {
        private const val KEY_RES_ID = "key_res_id"
        private const val KEY_RES_URL = "key_res_url"
        private const val KEY_RES_NUMBER = "key_res_no"
        private const val KEY_RES_TOTAL_NUMBER = "key_res_total"
        private const val KEY_RES_MD5 = "key_res_md5"
        private const val KEY_RES_FOLDER = "key_res_folder_path"

        fun fromWorkData(workData: Data): ResourceWorkData {
            // Missing keys fall back to defaults: the id becomes -1, both counters become 0 and
            // the strings become null.
            val resId = workData.getInt(KEY_RES_ID, -1)
            val resURL = workData.getString(KEY_RES_URL)
            val resMd5 = workData.getString(KEY_RES_MD5)
            val folderPath = workData.getString(KEY_RES_FOLDER)
            val resNumber = workData.getInt(KEY_RES_NUMBER, 0)
            val resTotal = workData.getInt(KEY_RES_TOTAL_NUMBER, 0)
            return ResourceWorkData(
                resNumber,
                resTotal,
                Resource(resId, resURL, resMd5),
                folderPath
            )
        }
    }
}
