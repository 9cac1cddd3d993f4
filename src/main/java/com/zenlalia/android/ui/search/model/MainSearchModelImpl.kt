/*
 * Keeps recent search keywords in a list mirrored to SharedPreferences as one comma-joined string.
 * loadHistory parses that string into the list on the io scheduler. addHistory reorders the list
 * and rewrites the string, and clearHistory empties both.
 */
package com.zenlalia.android.ui.search.model

import android.content.SharedPreferences
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.utils.extension.PreferenceHelper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MainSearchModelImpl(
        appApi: AppApi,
        appPrefs: SharedPreferences
) : MainSearchModel {
    val prefs = appPrefs
    override val history: ArrayList<String> = arrayListOf()

    override fun loadHistory(): Single<List<String>> {
        return Single.fromCallable<List<String>> {
            var res = prefs.getString("app.search_history", null) ?: ""
            // A missing preference and an empty string both return the list unchanged.
            if (res == "") {
                history
            } else {
                if (res.contains(",")) {
                    val hisStrArr = res.split(",")
                    hisStrArr.forEach {
                        history.add(it)
                    }
                } else {
                    history.add(res)
                }
                history
            }
        }.subscribeOn(Schedulers.io()).map { it }
    }

    override fun clearHistory() {
        history.clear()
        PreferenceHelper.putValue(prefs, "app.search_history", "")
    }

    override fun addHistory(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            return
        }
        // At most ten entries are kept. A repeated keyword moves to the front, and with ten
        // already stored a new keyword evicts the last, oldest one.
        if (history.size < 10) {
            if (history.indexOf(keyword) != -1) {
                history.removeAt(history.indexOf(keyword))
            }
            history.add(0, keyword!!)
        } else {
            if (history.indexOf(keyword) != -1) {
                history.removeAt(history.indexOf(keyword))
            } else {
                history.removeAt(history.size - 1)
            }
            history.add(0, keyword!!)
        }
        // The whole list is saved on every change, newest first.
        PreferenceHelper.putValue(prefs, "app.search_history", history.joinToString(","))
    }
}
