/*
 * Shows the coin balance in the chat-room fragment's view: each update is cast to BalanceData.Coin
 * and its total is formatted into the balance text of the coinBalance block.
 */
package com.zenlalia.android.ui.draggable.panel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenlalia.android.R
import com.zenlalia.android.bus.BalanceData
import com.zenlalia.android.utils.extension.toDisplayString

class CoinBalanceObserver(private val fragment: PanelChatRoomFragment) :
        Observer<Any?> {

    override fun onChanged(balanceData: Any?) {
        // The cast throws if any other type is posted.
        val data = balanceData as BalanceData.Coin
        val coinBalance = fragment.requireView().findViewById<View>(R.id.coinBalance)
        coinBalance.findViewById<TextView>(R.id.balance).text = data.total.toDisplayString()
    }

}
