package com.welsalia.common.module.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding built in code for the library's small Mine pages: a scrolling column the page
 * fills with its rows.
 */
class MinePageBinding private constructor(
    private val rootView: ScrollView,
    val container: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    private val context: Context get() = rootView.context

    private val padding: Int get() = (12 * context.resources.displayMetrics.density).toInt()

    fun addText(text: CharSequence): TextView = TextView(context).apply {
        this.text = text
        setPadding(padding, padding, padding, padding)
        container.addView(this, LinearLayout.LayoutParams(-1, -2))
    }

    fun addButton(text: CharSequence, onClick: (View) -> Unit): Button = Button(context).apply {
        this.text = text
        setOnClickListener(onClick)
        container.addView(this, LinearLayout.LayoutParams(-1, -2))
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MinePageBinding {
            val context = inflater.context
            val root = ScrollView(context)
            val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            root.addView(container, ViewGroup.LayoutParams(-1, -2))
            if (attachToParent) parent?.addView(root)
            return MinePageBinding(root, container)
        }
    }
}
