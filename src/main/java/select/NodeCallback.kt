package select

import org.jsoup.nodes.Node

/** Visits an HTML node on the way in and on the way out (depth-first). */
interface NodeCallback {
    fun appendSpaceBeforeNode(node: Node?, depth: Int)

    fun appendNodeText(node: Node?, depth: Int)
}
