/*
 * Holds the profile screen's item list and header as LiveData, building the list once from user
 * data and then patching single items in place. loadProfile emits the stored user first and then a
 * refreshed user zipped with room detail; each emission republishes the header and swaps in new
 * header and description items. Every swap goes through replaceItem, which writes into itemList
 * and publishes it. The wealth and revenue fields are read only when the list is built, so later
 * values reach the screen through replaceWealthItem and updateRevenueItem.
 */
package com.zenlalia.android.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.bus.UserBalanceChangedBus
import com.zenlalia.android.bus.UserMeChangedBus
import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.data.SettingItem
import com.zenlalia.android.ui.profile.data.Wealth
import com.zenlalia.android.ui.profile.model.ProfileModel
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ProfileViewModel(
    private val view: ProfileView,
    private val model: ProfileModel,
) : AutoDisposeViewModel() {

    private val itemsData: MutableLiveData<List<ProfileUiModel>> = MutableLiveData()
    private val headerData: MutableLiveData<ProfileUiModel.ProfileHeader> =
        MutableLiveData()

    val items: LiveData<List<ProfileUiModel>> = itemsData
    val header: LiveData<ProfileUiModel.ProfileHeader> = headerData

    /**
     * Set from the room detail during the refresh; it becomes null when there is no room, and the
     * header check isLive == true treats that null like false.
     */
    private var isLive: Boolean? = false
    /**
     * Starts at zero for both values and seeds the wealth row only if it is still unchanged when
     * the list is first built.
     */
    internal var wealth = Wealth(
        0L,
        0L
    )
    /**
     * Empty until the first user emission, so before that every lookup finds nothing and replace
     * calls do not change the list.
     */
    private var itemList = mutableListOf<ProfileUiModel>()
    internal var revenue: Long = 0L

    /**
     * Both bus subscriptions get this view model and are kept in disposables with the screen's
     * other subscriptions.
     */
    init {
        disposables += UserMeChangedBus.relay
            .subscribe(
                UserMeChangedConsumer<Any>(
                    this
                ), CrashReporter.userMeErrorHandler
            )
        disposables += UserBalanceChangedBus.relay
            .subscribe(BalanceChangedConsumer<Any>(this), CrashReporter.userBalanceErrorHandler)
    }

    fun loadProfile() {
        val roomDataSource = model.getRoomDetail()
        // The zip passes the refreshed user through unchanged and sets isLive as a side effect, so
        // the header built for that emission already uses the new live flag.
        val userMeDataSource = model.refreshUserMe().zipWith(
            roomDataSource,
            BiFunction<UserMeData, RoomData?, UserMeData> { userMeData, roomData ->
                isLive = roomData?.hasUserPfId()
                userMeData
            })

        // The stored user arrives before the refreshed one, and observeOn moves both onto the main
        // thread, where LiveData setValue must be called.
        disposables += model.getUserMe()
            .subscribeOn(Schedulers.io())
            .concatWith(userMeDataSource)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Only the first emission builds the list; later emissions keep the other rows and
                // replace only the header and description.
                if (itemList.isEmpty()) {
                    itemList = buildProfileItems(it!!).toMutableList()
                }
                val newProfileHeader = it!!.toProfileHeaderModel(isLive == true)
                headerData.setValue(newProfileHeader)
                itemList.firstOrNull { it is ProfileUiModel.ProfileHeader }.run {
                    replaceItem(this, newProfileHeader)
                }
                itemList.firstOrNull { it is ProfileUiModel.ProfileDescription }.run {
                    // Inside run the receiver is the found item, so it still refers to the emitted
                    // user data.
                    replaceItem(this, it!!.toProfileDescriptionModel())
                }
            }, Consumer {
                view.onProfileError()
                CrashReportBus.post(CrashReportBus.Error(it))
            })
    }

    /**
     * Errors notify the view and go to the crash bus, the same as in loadProfile.
     */
    fun fetchBalance() {
        disposables += model.getBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserBalanceConsumer.INSTANCE, Consumer {
                view.onBalanceError()
                CrashReportBus.post(CrashReportBus.Error(it))
            })
    }


    /**
     * Does nothing if no description item exists yet; otherwise only its collapsed flag changes.
     */
    fun updateDescriptionFlag(isCollapsed: Boolean) {
        itemList.firstOrNull { it is ProfileUiModel.ProfileDescription }.run {
            val descriptionModel = this as? ProfileUiModel.ProfileDescription
            descriptionModel?.let {
                replaceItem(it, it.copy(collapsed = isCollapsed))
            }
        }
    }

    /**
     * indexOf locates the item by equality, so the first equal element is the one replaced.
     */
    private fun replaceItem(oldItem: ProfileUiModel?, newItem: ProfileUiModel) {
        if (oldItem != null) {
            itemList.indexOf(oldItem).also {
                itemList[it] = newItem
                if (itemList.isNotEmpty()) {
                    itemsData.setValue(itemList)
                }
            }
        }
    }

    internal fun replaceWealthItem(wealthItem: ProfileUiModel.ProfileWealth) {
        replaceItem(itemList.firstOrNull { it is ProfileUiModel.ProfileWealth }, wealthItem)
    }

    /**
     * The revenue argument shadows the field, so only the list row changes and the field keeps its
     * old value.
     */
    internal fun updateRevenueItem(revenue: Long) {
        val oldItem = itemList.firstOrNull {
            it is ProfileUiModel.SettingListItem && it.itemInfo is SettingItem.MyRevenue
        }
        val newItem = ProfileUiModel.SettingListItem(SettingItem.MyRevenue(revenue))
        if (oldItem != null) {
            replaceItem(oldItem, newItem)
        }
    }

    private fun buildProfileItems(data: UserMeData): List<ProfileUiModel> {
        // List order is display order. The wealth item starts from the stored wealth until
        // replaceWealthItem swaps it out.
        return listOf(
            data.toProfilePopularityModel(),
            ProfileUiModel.ProfileWealth(wealth),
            ProfileUiModel.SettingListSpace(1),
            data.toProfileDescriptionModel(false),
            ProfileUiModel.SettingListSpace(2),
            ProfileUiModel.SettingListItem(SettingItem.Wallet),
            ProfileUiModel.SettingListItem(SettingItem.MyViewerLevel(data.uGlv)),
            ProfileUiModel.SettingListItem(SettingItem.MyRevenue(revenue)),
            ProfileUiModel.SettingListSpace(3),
            ProfileUiModel.SettingListItem(SettingItem.Setting),
            ProfileUiModel.SettingListItem(SettingItem.ContactUs),
            ProfileUiModel.SettingListSpace(4)
        )
    }

}
