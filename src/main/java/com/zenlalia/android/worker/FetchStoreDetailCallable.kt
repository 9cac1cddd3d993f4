/*
 * Synchronously fetches an app's Play Store details page and parses the embedded JSON into an
 * AppDetail with the given adapter, then sets the package name and the label as shown on this
 * device. It blocks on network I/O, so it must run off the main thread.
 */
package com.zenlalia.android.worker

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.zenlalia.android.api.response.dto.AppDetail
import com.squareup.moshi.JsonAdapter
import org.jsoup.Connection
import org.jsoup.helper.HttpConnection
import java.util.concurrent.Callable

internal class FetchStoreDetailCallable(
    private val appInfo: ApplicationInfo,
    private val pm: PackageManager,
    private val jsonAdapter: JsonAdapter<AppDetail>
) : Callable<AppDetail> {
    override fun call(): AppDetail {
        return appInfo.let { app ->
            val pkg = app.packageName
            val label = app.loadLabel(pm).toString()

            val url = "https://play.google.com/store/apps/details?id=" + pkg

            val connection: Connection = HttpConnection()
            connection.url(url)
            // Blocking GET with a 10,000 ms timeout; a non-OK status throws HttpStatusException,
            // and a page without the JSON-LD script makes get(0) throw IndexOutOfBoundsException.
            val document = connection.timeout(10000).get()
            // the store page embeds the app details as JSON-LD
            val thumb = document.select("script[type=application/ld+json]")
                .get(0).data()

            // The non-null assertion throws if the adapter yields null; packageName and localName
            // come from the device, not from the page.
            return jsonAdapter.fromJson(thumb)!!.let {
                it.apply {
                    packageName = pkg
                    localName = label
                }
            }
        }
    }
}
