/*
 * Exercises the Room database and its DAOs as DatabaseModule provides them for the Robolectric
 * application, plus AppRepo joined to Robolectric's package manager. The get and run helpers
 * subscribe on the io scheduler and block for the result. Each test gets a fresh module and
 * database, closed after it. Tests cover the app queries with their replace and delete rules,
 * resource lookups, persistence across reopening, and how AppRepo combines installed packages with
 * stored rows.
 */
package com.zenlalia.android.database

import androidx.room.EmptyResultSetException
import com.zenlalia.android.database.entity.AppEntity
import com.zenlalia.android.database.entity.ResourceEntity
import com.zenlalia.android.di.modules.DatabaseModule
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.zenlalia.android.repository.AppRepo
import com.zenlalia.android.repository.model.App
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checked-in Room database as DatabaseModule opens it, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class KingKongDatabaseTest {
    private val module = DatabaseModule()
    /**
     * Each test instance opens its own handle; one test closes it early and opens a second.
     */
    private val db = module.provideKingKongDatabase(RuntimeEnvironment.getApplication())
    private val apps = module.provideAppDao(db)
    private val resources = module.provideResourceDao(db)

    @After
    fun tearDown() {
        db.close()
    }

    // Room refuses the main thread, which the test runs on
    private fun <T> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Name and icon path come from the id: for example, g1 gives name g1 and /icons/g1, which the
     * App assertions below rely on.
     */
    private fun app(id: String, pkg: String, category: String) = AppEntity(id, pkg, category, "name $id", "/icons/$id", 1L)

    @Test
    fun appsQueriesReplaceAndDelete() {
        apps.insertAll(listOf(
            app("1", "com.a", "GAME_ACTION"), app("2", "com.b", "game_puzzle"),
            app("3", "com.c", "SOCIAL"), app("4", "com.d", ""))).get()
        // getAll keeps the GAME% rows (LIKE ignores case), getAllIds every package name
        assertEquals(setOf("1", "2"), apps.getAll().get().map { it.appId }.toSet())
        assertEquals(setOf("com.a", "com.b", "com.c", "com.d"), apps.getAllIds().get().toSet())
        // isGame is stricter than the query: only the GAME_ prefix in upper case
        assertEquals(listOf(true, false), apps.getAll().get().sortedBy { it.appId }.map { it.isGame() })
        // Package names without a row are skipped, and an empty list returns no rows.
        assertEquals(listOf("3"), apps.getByIds(listOf("com.c", "com.none")).get().map { it.appId })
        assertEquals(emptyList<AppEntity>(), apps.getByIds(emptyList()).get())

        // INSERT OR REPLACE: same id overwrites; a new id with a stored package name takes its row
        apps.insert(app("3", "com.c", "GAME_RACING")).get()
        apps.insert(app("5", "com.a", "SOCIAL")).get()
        // After the two inserts, id 1 is gone because id 5 took com.a as SOCIAL, and id 3 is now
        // GAME_RACING, so the GAME% rows are 2 and 3.
        assertEquals(setOf("2", "3"), apps.getAll().get().map { it.appId }.toSet())
        assertEquals(listOf("5"), apps.getByIds(listOf("com.a")).get().map { it.appId })

        // delete goes by primary key, whatever the other fields say
        apps.delete(app("5", "other", "x")).run()
        assertEquals(setOf("com.b", "com.c", "com.d"), apps.getAllIds().get().toSet())
    }

    @Test
    fun resourceFoundReplacedAndMissing() {
        resources.insertAll(listOf(ResourceEntity(7, "http://h/7.webp", "/f/7", "aa"), ResourceEntity(8, "http://h/8.webp", "/f/8", "bb"))).get()
        // The same id 7 replaces the earlier row in every column.
        resources.insert(ResourceEntity(7, "http://h/7b.webp", "/f/7b", "cc")).get()
        assertEquals(ResourceEntity(7, "http://h/7b.webp", "/f/7b", "cc"), resources.findById(7).get())
        // Only the key 8 matters; the blank fields still delete the row.
        resources.delete(ResourceEntity(8, "", "", "")).run()
        // A missing id ends in an error rather than an empty value, so the observer is awaited
        // with a timeout instead of blockingGet.
        val missing = resources.findById(8).subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS)
        assertTrue(missing.errors().single() is EmptyResultSetException)
    }

    @Test
    fun storedRowsOutliveTheDatabaseObject() {
        // The row is written, this handle is closed, and a second database from the module still
        // returns it, so the data lives on disk rather than in the object.
        apps.insert(app("1", "com.a", "GAME_X")).get()
        db.close()
        val again = module.provideKingKongDatabase(RuntimeEnvironment.getApplication())
        try {
            assertEquals(listOf("com.a"), module.provideAppDao(again).getAllIds().get())
        } finally {
            again.close()
        }
    }

    /**
     * Registers a package with the shadow package manager; only launchable packages get a Main
     * activity with a MAIN/LAUNCHER filter.
     */
    private fun install(pkg: String, label: String, launchable: Boolean = true, flags: Int = 0) {
        val pm = RuntimeEnvironment.getApplication().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
        })
        if (launchable) {
            val main = ComponentName(pkg, "$pkg.Main")
            shadowOf(pm).addActivityIfNotPresent(main)
            shadowOf(pm).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @Test
    fun appRepoJoinsTheDeviceAndTheTable() {
        // Five packages: two user games, a tool with no launcher activity, a system app and an
        // updated system app.
        install("com.game.one", "Game One")
        install("com.game.two", "Game Two")
        install("com.tool", "Tool", launchable = false)
        install("com.system", "System", flags = ApplicationInfo.FLAG_SYSTEM)
        install("com.system.updated", "Updated", flags = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
        val repo = AppRepo(RuntimeEnvironment.getApplication().packageManager, apps)
        // Rows exist only for com.game.one, a GAME row, and com.tool.
        repo.insertAppsToDb(listOf(app("g1", "com.game.one", "GAME_ACTION"), app("t", "com.tool", "TOOLS"))).get()

        // installed apps without a row: user apps and updated system apps, launchable or not
        val notInDb = repo.getAppsInstalledNotInDb().blockingGet()
        assertTrue(notInDb.containsAll(listOf("com.game.two", "com.system.updated")))
        assertTrue(notInDb.none { it in listOf("com.game.one", "com.tool", "com.system") })

        // Only the installed GAME row counts as a game, and the App takes its name and icon path
        // from that row.
        assertEquals(listOf(App("name g1", "com.game.one", true, iconFilePath = "/icons/g1")), repo.getInstalledGames().blockingGet())
        // the table first, then the package manager for a launchable app without a row
        assertEquals(App("name g1", "com.game.one", true, iconFilePath = "/icons/g1"), repo.getApp("com.game.one").blockingGet())
        // com.game.two has no row, so its label comes from the package manager and it is not
        // marked as a game.
        val fromDevice = repo.getApp("com.game.two").blockingGet()
        assertEquals(listOf("Game Two", "com.game.two", "false"), listOf(fromDevice.appName, fromDevice.packageName, "${fromDevice.isGame}"))

        // Removal goes by package name, so an App with an empty name still deletes the row.
        repo.removeAppFromDb(App("", "com.game.one")).blockingAwait()
        assertEquals(emptyList<App>(), repo.getInstalledGames().blockingGet())
    }
}
