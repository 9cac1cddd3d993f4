/*
 * Shows the banana balance in the chat-room fragment's view: each update is cast to
 * BalanceData.Banana and its amount is formatted into the balance text of the bananaBalance block.
 */
package com.zenlalia.android.ui.draggable.panel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenlalia.android.R
import com.zenlalia.android.bus.BalanceData
import com.zenlalia.android.utils.extension.toDisplayString

class BananaBalanceObserver(private val fragment: PanelChatRoomFragment) :
        Observer<Any?> {

    override fun onChanged(balanceData: Any?) {
        // The cast throws if any other type is posted.
        val data = balanceData as BalanceData.Banana
        val bananaBalance = fragment.requireView().findViewById<View>(R.id.bananaBalance)
        bananaBalance.findViewById<TextView>(R.id.balance).text = data.amount.toDisplayString()
    }

}
