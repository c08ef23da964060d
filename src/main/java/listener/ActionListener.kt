package listener

import android.view.View

/**
 * Click on a list row: the row's root view, the view tapped inside it, the row's item and position.
 */
fun interface ActionListener<T> {
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}
