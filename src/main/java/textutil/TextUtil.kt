package textutil

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

/** Whitespace handling when text is taken out of HTML. */
object TextUtil {
    /** Appends [text] with its whitespace runs made single spaces (and none at the start after a space). */
    @JvmStatic
    fun appendNormalisedWhitespace(sb: StringBuilder, lastWasWhite: Boolean, text: String) {
        StringUtil.appendNormalisedWhitespace(sb, text, lastWasWhite)
    }

    @JvmStatic
    fun lastCharIsWhitespace(sb: StringBuilder): Boolean = sb.isNotEmpty() && sb[sb.length - 1] == ' '

    /** Whether the node sits in an element that keeps its whitespace (pre and the like). */
    @JvmStatic
    fun preserveWhitespace(node: Node?): Boolean {
        var current = node
        var depth = 0
        while (current is Element && depth < 6) {
            if (current.tag().preserveWhitespace()) return true
            current = current.parent()
            depth++
        }
        return false
    }
}
