/*
 * Turns purchases, UI clicks, the user id and the push token into AnalyticsBus.Data messages and
 * posts them on AnalyticsBus, sending nothing anywhere itself. Most methods build an AFEvent with
 * a fixed event name and a small parameter map. trackUserData posts UserData instead, and
 * trackPushToken posts PushToken. Whatever subscribes to AnalyticsBus.relay decides what becomes
 * of each message. The object keeps no state, so its methods can be called in any order and from
 * any thread the bus accepts.
 */
package com.zenlalia.android.bus

import com.zenlalia.android.repository.model.SkuItem

object Analytics {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    fun trackPurchase(skuItem: SkuItem, pfId: String) {
        // Price is stored in micro units, so dividing by one million gives the amount as a Float,
        // for example 4990000 becomes 4.99.
        val revenue = skuItem.priceMicroUnit * 1.0f / 1000000
        val skuId = skuItem.skuId
        val currency = skuItem.currency
        // The purchase event carries the sku id, currency and revenue, and reports pfId under the
        // Customer_user_id key.
        val values = mapOf("af_content_id" to skuId,
            "af_currency" to currency,
            "af_revenue" to revenue,
            "Customer_user_id" to pfId)
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("af_purchase", values))
    }

    fun trackUserData(pfId: String) {
        AnalyticsBus.post(AnalyticsBus.Data.UserData(pfId))
    }

    fun trackGiftIconSend(isFollowed: Boolean) {
        // Follow status is sent as "Y" or "N" rather than as a Boolean.
        val followStatus = if (isFollowed) "Y" else "N"
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("gift_icon_send", mapOf("follow_status" to followStatus)))
    }

    fun trackActiveBannerClick(position: Int) {
        // The reported index is one more than position, so position 0 is sent as index 1.
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("active_banner_click", mapOf("index" to (position + 1))))
    }

    fun trackPopStreamerClick(position: Int) {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("pop_streamer_click", mapOf("index" to (position + 1))))
    }

    fun trackLoginFacebookClick() {
        // An empty map means the event is sent with no parameters.
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("login_fb_click", mapOf()))
    }

    fun trackStreamEndConfirmClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("stream_end_confirm_click", mapOf()))
    }

    fun trackMicCloseClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("mic_close_click", mapOf()))
    }

    fun trackMicOpenClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("mic_open_click", mapOf()))
    }

    fun trackFloatPanelCloseClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("float_panel_close_click", mapOf()))
    }

    fun trackFloatPanelOpenClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("float_panel_open_click", mapOf()))
    }

    fun trackLoginGoogleClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("login_google_click", mapOf()))
    }

    fun trackHottestMoreClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("hottest_more_click", mapOf()))
    }

    fun trackLoginLineClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("login_line_click", mapOf()))
    }

    fun trackLoginPhoneClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("login_phone_click", mapOf()))
    }

    fun trackLoginWechatClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("login_wechat_click", mapOf()))
    }

    fun trackHottestRoomClick(position: Int) {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("hottest_room_click", mapOf("index" to (position + 1))))
    }

    fun trackBottomFollowClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("bottom_follow_click", mapOf()))
    }

    fun trackEventSuggestClick(position: Int) {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("event_suggest_click", mapOf("index" to (position + 1))))
    }

    fun trackBottomHomeClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("bottom_home_click", mapOf()))
    }

    fun trackBottomProfileClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("bottom_profile_click", mapOf()))
    }

    fun trackGiftIconClick(isFollowed:Boolean) {
        val followStatus = if (isFollowed) "Y" else "N"
        // Same "Y"/"N" encoding as trackGiftIconSend, under a different event name.
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("gift_icon_click", mapOf("follow_status" to followStatus)))
    }

    fun trackBottomEventsClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("bottom_events_click", mapOf()))
    }

    fun trackPushToken(token: String?) {
        // A null token is not filtered and is posted as is.
        AnalyticsBus.post(AnalyticsBus.Data.PushToken(token))
    }

    fun trackHomeBannerClick(position: Int) {
        // Infix to binds more loosely than +, so this still sends position + 1 under index,
        // matching the other index events.
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("home_banner_click", mapOf("index" to position + 1)))
    }

    fun trackGiftComboClick(isFollowed: Boolean) {
        val followStatus = if (isFollowed) "Y" else "N"
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("gift_combo_click", mapOf("follow_status" to followStatus)))
    }

    fun trackBottomStreamClick() {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("bottom_stream_click", mapOf()))
    }

    fun trackEventHotCampaignClick(title: String) {
        // The campaign title is sent under the campaign_name key.
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("event_hot_campaign_click", mapOf("campaign_name" to title)))
    }
}
