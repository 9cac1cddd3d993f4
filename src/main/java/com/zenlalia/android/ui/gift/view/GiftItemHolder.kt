/*
 * Epoxy model that binds one gift cell: its price text, icon, selection highlight, hit counter and
 * click handler. When type is 2, the cell shows numberOfGift through a format string instead of
 * price, uses the app-gift placeholder and failure drawables, and hides the coin icon; other types
 * show price and the coin icon. When the cell is selected, its background and hit counter are
 * shown. unbind clears the click listener so a recycled view cannot run the previous model's
 * lambda.
 */
package com.zenlalia.android.ui.gift.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImgUrl

abstract class GiftItemHolder : EpoxyModelWithHolder<GiftItemHolder.ViewHolder>()  {


    @EpoxyAttribute lateinit var price: String
    @EpoxyAttribute lateinit var giftIcon: String
    @EpoxyAttribute lateinit var resource: String
    @EpoxyAttribute var giftHitCount: Int = 1
    @EpoxyAttribute var numberOfGift: Int = 0
    @EpoxyAttribute var selected: Boolean = false


    /**
     * Not an EpoxyAttribute, and the subclass leaves it out of equals and hashCode, so a change to
     * type alone does not make two models differ.
     */
    var type : Int = 1

    /**
     * Must be set before bind, since reading an unset lateinit property throws.
     */
    lateinit var listener: () -> Unit

    override fun unbind(holder: ViewHolder) {
        holder.view.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        holder.giftPrice.text =  if (type != 2) price else holder.giftPrice.context.getString(R.string.live_gift_coin,numberOfGift)
        holder.giftIcon.hierarchy.setPlaceholderImage(if (type != 2) R.drawable.default_coingift_icon else R.drawable.default_appgift_icon)
        holder.giftIcon.hierarchy.setFailureImage( if (type ==  2) R.drawable.default_appgift_icon else R.drawable.default_coingift_icon)
        holder.giftIcon.loadImgUrl(giftIcon, 2001)
        holder.view.setOnClickListener { listener() }




        holder.selectBg.visibility = if (selected) View.VISIBLE else View.GONE
        holder.hitCount.visibility = if (selected) View.VISIBLE else View.GONE
        holder.coinIcon.visibility =  if (type !=  2) View.VISIBLE else View.GONE
        if (selected) {
            // Counts below 1 display as 1, so giftHitCount 0 or -3 both show 1.
            holder.hitCount.text =String.format(holder.view.context.getString(R.string.gift_hit_count), if (giftHitCount < 1) 1 else giftHitCount)
        }
    }


    class ViewHolder : KotlinEpoxyHolder() {
        val giftPrice: TextView by bind(R.id.gift_price)
        val giftIcon: SimpleDraweeView by bind(R.id.gift_icon)
        val hitCount: TextView by bind(R.id.gift_hit_count)
        val selectBg: ImageView by bind(R.id.gift_select_bg)
        val coinIcon: ImageView by bind(R.id.coin_icon)


    }


}
