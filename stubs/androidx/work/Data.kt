// Stand-in for androidx.work:work-runtime-ktx 2.3.4 (not served): workDataOf.
package androidx.work

/** Builds a Data from key/value pairs (values of the types Data accepts). */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val dataBuilder = Data.Builder()
    for (pair in pairs) {
        dataBuilder.put(pair.first, pair.second)
    }
    return dataBuilder.build()
}
