/*
 * Runs an email search screen with a result list and a history of past search terms shown as tags.
 * Searches start from the keyboard's search action or from a tapped history tag, and both feed the
 * view model. Results come back through the email utility's search LiveData, which refills the
 * adapter and advances the page counter. History changes come through the view model's search-list
 * LiveData, which rebuilds the tag adapter. Setup in onActivityCreated must finish binding before
 * initSearch attaches the observers.
 */
package com.pelvanor.emailguru.module.search

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.commd.AppHelp
import com.pelvanor.emailguru.databinding.DialogCommonBinding
import com.pelvanor.emailguru.databinding.FragmentSearchBinding
import com.pelvanor.emailguru.databinding.ItemSearchBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.show.ShowMailFragment
import com.pelvanor.emailguru.module.util.MessageBean
import com.pelvanor.emailguru.module.util.SlideHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import toast.showLongToastInFragment

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchVm>() {


    companion object {
        fun start(any: Any) {
            com.welsalia.base.util.IntentBuilder.start(com.welsalia.base.util.IntentBuilder(any), SearchFragment::class.java)
        }
    }

    // View model scoped to this fragment's own ViewModelStore
    override val mViewModel: SearchVm by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SearchVm>(null, { ViewModelOwner.from(this) })
    }

    /**
     * Next page for load-more; it grows by one each time a non-empty result list arrives, so after
     * the first results (page 1) the next load-more asks for page 2.
     */
    var pageIndex = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        // History loading starts before initSearch registers the observer, so LiveData hands the
        // latest value to the observer once it is attached.
        mViewModel.loadSearchList()
        initSearch()
        AdHelp.showAdInter(requireActivity(), "inter_search_ad")
        // Empties the shared result list in place; changing a LiveData's contents without setting
        // a new value notifies no observer.
        mViewModel.mEmailUtil.mMessageSearchList.value?.clear()
    }

    /**
     * Every click first hands the tapped message to the email utility. The star view then toggles
     * the star. Any other view marks an unread message as read and opens ShowMailFragment. Both
     * paths close any open swipe row.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<MessageBean>(
            ListHelper.getSimpleItemCallback(), 1, 13, mapOf(22 to true),
            { _: View, view: View, item: MessageBean, _: Int ->
                mViewModel.mEmailUtil.sendMessage(item)
                if (view.id == R.id.email_start) {
                    mViewModel.setStarTarget()
                } else {
                    if (!item.mIsRead.get()) {
                        mViewModel.setReadTarget(true)
                    }
                    ShowMailFragment.start(this)
                }
                SlideHelper.closeRight()
            }
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_message_new
        }
    }

    private fun initSearch() {
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.refreshLayoutView.setRefreshHeader(ClassicsHeader(requireActivity()))
        mViewBinding.refreshLayoutView.setRefreshFooter(ClassicsFooter(requireActivity()))
        // Both gestures start disabled, so the listeners below stay idle unless they are enabled
        // elsewhere.
        mViewBinding.refreshLayoutView.setEnableLoadMore(false)
        mViewBinding.refreshLayoutView.setEnableRefresh(false)
        mViewBinding.refreshLayoutView.setOnRefreshListener {
            // A refresh clears the "SEARCH" list before asking for page 1, so new results replace
            // the old ones rather than adding to them.
            mViewModel.mEmailUtil.clearList("SEARCH")
            mViewModel.searchEmail(1) {
                mViewBinding.refreshLayoutView.finishRefresh(true)
                mViewBinding.refreshLayoutView.finishLoadMore(true)
            }
        }
        mViewBinding.refreshLayoutView.setOnLoadMoreListener {
            mViewModel.searchEmail(pageIndex) {
                mViewBinding.refreshLayoutView.finishRefresh(true)
                mViewBinding.refreshLayoutView.finishLoadMore(true)
            }
        }

        //搜索结果
        mViewModel.mEmailUtil.mMessageSearchList.observe(requireActivity()) {
            // The adapter gets a copy, so later in-place edits to the live list do not change what
            // the adapter holds.
            mAdapter.submitList(it.toList())
            if (it.isNotEmpty()) {
                pageIndex += 1
            }
        }
        // An empty or null history hides the whole tag bar, and any other value builds a fresh
        // TagAdapter for it.
        mViewModel.mSearchList.observe(requireActivity()) {
            if (it.isNullOrEmpty()) {
                mViewBinding.searchBar.visibility = View.GONE
            } else {
                mViewBinding.searchBar.visibility = View.VISIBLE
                mViewBinding.idFlowlayout.adapter = mSearchAdapter(it)
            }
        }

        mViewBinding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                val value = mViewModel.mSearchText.value
                // Empty input and input longer than 18 characters each show a toast and run no
                // search.
                if (value.isNullOrEmpty()) {
                    showLongToastInFragment("请输入搜索内容")
                } else {
                    if (value.length > 18) {
                        showLongToastInFragment("搜索内容过长")
                    } else {
                        // The search runs before the term is saved to history, and then the
                        // keyboard is hidden.
                        mViewModel.searchEmail()
                        mViewModel.addSearch(value)
                        AppHelp.hideKey(mViewBinding.searchInput)
                    }
                }
                // Returning true consumes the handled key, and false lets other actions pass
                // through.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun mSearchAdapter(list: List<String>): TagAdapter<String> = object : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {

            val binding = DataBindingUtil.inflate<ItemSearchBinding>(
                layoutInflater, R.layout.item_search, null, false
            )
            // Passes the tag text and the delete-mode LiveData to the item layout.
            binding.setVariable(1, list[position])
            binding.setVariable(18, mViewModel.mSearchDelete)
            binding.setOnItemClick {
                // In delete mode a tap removes that term and redraws the tags. Otherwise the tap
                // clears old results, writes the term into mSearchText and searches with no
                // arguments, as the keyboard path does.
                if (mViewModel.mSearchDelete.value == true) {
                    mViewModel.delete(list[position])
                    mViewBinding.idFlowlayout.adapter?.notifyDataChanged()
                } else {
                    AppHelp.hideKey(mViewBinding.searchInput)
                    mViewModel.mEmailUtil.clearList("SEARCH")
                    (mViewModel.mSearchText as MutableLiveData<String>).value = list[position]
                    mViewModel.searchEmail()
                }
            }
            return binding.root
        }
    }

    /**
     * Asks for confirmation before clearing the history. Confirming deletes every term, redraws
     * the tags and closes the dialog, while cancelling only closes it.
     */
    fun onClickDelete(view: View) {
        com.bumptech.glide.bindDialog<DialogCommonBinding> {
            layoutId = R.layout.dialog_common
            action = { binding: DialogCommonBinding, dialog: Dialog? ->
                binding.content.text = "确认清空所有搜索历史吗？"
                binding.cancel.setOnClickListener {
                    dialog?.cancel()
                }
                binding.sure.setOnClickListener {
                    mViewModel.deleteAll()
                    mViewBinding.idFlowlayout.adapter?.notifyDataChanged()
                    dialog?.cancel()
                }
            }
        }.show(this)
    }


}
