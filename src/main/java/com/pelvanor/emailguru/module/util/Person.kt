/*
 * Models a contact that serves both as a chip (title is the name, subtitle is the email, with no
 * avatar) and as a list item with an observable selection flag. The `initial` property derives a
 * one-character grouping letter from the name, falling back to "#". The id and key are both a UUID
 * built from name and email, so equal contacts map to equal keys.
 */
package com.pelvanor.emailguru.module.util

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.ObservableBoolean
import app.util.CommonUtils
import com.welsalia.base.arch.list.JudgeItemContentAreSame
import com.tylersuehr.chips.Chip
import java.util.UUID

data class Person(
    val name: String,
    val email: String,
    var worldShow: Boolean = false,
    var select: ObservableBoolean = ObservableBoolean(false)
) : Chip(),JudgeItemContentAreSame {

    // 获取 name 的首个字符并转换为大写
    private fun getFirstUppercaseLetter(): String {
        // Any exception, including `first()` on an empty name, is caught and yields "#".
        return try {
            // Despite its name, this is true when the first character lies in the CJK ideograph
            // range.
            val containsNumbers = name.first().toString().contains(Regex("[\u4e00-\u9fa5]"))
            // A name starting with a digit, such as "3M", groups under "#".
            if (isNumeric(name.first().toString())){
               return "#"
            }
            if (containsNumbers) {
                // Uses the first character for which `getMappingParts` returns a non-empty result
                // and returns that result's first character uppercased, or "#" if no character
                // yields one.
                for (item in name) {
                    val mappingParts = CommonUtils.getMappingParts(item)
                    if (!mappingParts.isNullOrEmpty())
                      return   mappingParts.first().first().uppercaseChar().toString()
                }
                return "#"
            } else {
                val firstCharacter = name.firstOrNull()
                // For example, "alice" gives "A", while "_bob" falls through and gives "_".
                if (firstCharacter != null && firstCharacter.isLetter() && firstCharacter.isLowerCase()) {
                    return firstCharacter.uppercaseChar().toString()
                }
                return firstCharacter?.toString() ?: "#"
            }
        } catch (e: Throwable) {
            "#"
        }
    }

    private fun isNumeric(value: String): Boolean {
        val regex = "\\d+".toRegex() // \d 表示数字，+ 表示匹配一个或多个字符
        return regex.matches(value)
    }

    /**
     * Recomputed on every read rather than cached.
     */
    val initial: String
        get() = getFirstUppercaseLetter()

    /**
     * A UUID derived from name and email, so getId and getKey stay the same for the same person.
     */
    override fun getId(): Any {
        // The NUL separator keeps pairs such as ("ab","c") and ("a","bc") from hashing to the same
        // bytes.
        return UUID.nameUUIDFromBytes("$name\u0000$email".toByteArray())
    }

    override fun getKey(): Any {
        return getId()
    }

    override fun getSubtitle(): String {
        return email
    }

    override fun getTitle(): String {
        return name
    }

    override fun getAvatarDrawable(): Drawable? {
        return null
    }

    override fun getAvatarUri(): Uri? {
        return null
    }

    companion object {
        /**
         * Built chips start selected, and a null chip becomes the literal strings "null".
         */
        fun createBean(chip: Chip?) = Person(
            chip?.title.toString(),
            chip?.subtitle.toString(),
            false,
            ObservableBoolean(true)
        )
    }
}
