package com.belraren.kingkong.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.belraren.kingkong.utils.extension.removeAllEmojis

/**
 * TextView for user names: setNoEmojiText shows the text with emoji and other symbols removed.
 */
open class NoEmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        TextView(context, attrs, defStyleAttr) {

    fun setNoEmojiText(text: String?) {
        setText(text?.removeAllEmojis() ?: "")
    }
}
