package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.ActionListener

/**
 * A ListAdapter over data-binding item layouts. Each item is bound to the variable [itemVarId];
 * the [extras] (variable id to value) are set on every item; a click goes to [onItemClickListener],
 * through the click variable [clickVarId] when the layout has it, else through the item view.
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemVarId: Int,
    private val clickVarId: Int = -1,
    private val extras: Map<Int, Any?>? = null,
    private val onItemClickListener: ActionListener<T>? = null
) : ListAdapter<T, CommonAdapter.BindingViewHolder>(diffCallback) {

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BindingViewHolder(binding, parent.findViewTreeLifecycleOwner())
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(itemVarId, item)
        extras?.forEach { (id, value) -> binding.setVariable(id, value) }
        val listener = onItemClickListener
        if (listener != null) {
            val click = View.OnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(binding.root, view, getItem(pos), pos)
                }
            }
            if (clickVarId < 0 || !binding.setVariable(clickVarId, click)) {
                binding.root.setOnClickListener(click)
            }
        }
        // LiveData bound in the item layout updates only with a lifecycle owner; it is set once the
        // variables are, since setting it may run the bindings at once.
        binding.lifecycleOwner = holder.lifecycleOwner
        binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding, val lifecycleOwner: LifecycleOwner?) :
        RecyclerView.ViewHolder(binding.root)
}
