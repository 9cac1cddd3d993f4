/*
 * Finds and removes emoji by Unicode character type, one UTF-16 unit at a time. containsEmoji is
 * true whenever removal shortened the string.
 */
package com.belraren.kingkong.utils.extension

fun String.containsEmoji() : Boolean{
    val handledText = this.removeAllEmojis()
    // Example: "a😀" has length 3 but strips down to "a", so the result is true.
    return this.length != handledText.length
}

fun String.removeAllEmojis() : String{
    // drops symbols, surrogate halves and format characters
    val result = StringBuilder()
    for (i in this.indices){
        val char = this[i]
        when(Character.getType(char)){
            Character.OTHER_SYMBOL.toInt() -> continue
            Character.SURROGATE.toInt() -> continue
            Character.FORMAT.toInt() -> continue
        }
        result.append(char)
    }
    return result.toString()
}
