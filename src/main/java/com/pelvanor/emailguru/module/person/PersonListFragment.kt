/*
 * Lists every Person from the view model's mEmailUtil and toggles a person's selection on tap. An
 * alphabet side bar follows the first visible row while scrolling, and picking a letter jumps to
 * that initial. Search text from mInputSearch resubmits a filtered copy of the full list.
 * onClickOver hands the selected people back to mEmailUtil and closes the page.
 */
package com.pelvanor.emailguru.module.person

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.databinding.FragmentPersonListBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.util.Person
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonListFragment : MYBaseFragment<FragmentPersonListBinding, PersonListVm>() {

    companion object{
        fun start(any: Any){
            IntentBuilder(any).startFragment(PersonListFragment::class.java)
        }
    }
    override val mViewModel: PersonListVm by viewModel()
    /**
     * Lazy, so mEmailUtil is first read in initListView. The same full list backs searches, resets
     * and the final selection.
     */
    val mItemList: List<Person> by lazy { mViewModel.mEmailUtil.mPersonAllList }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        initListView()
    }

    /**
     * A value of -1 means there has been no scroll gesture since the list was last submitted from
     * a search. Otherwise it holds the latest RecyclerView scroll state.
     */
    var mScrollState = -1

    /**
     * A tap flips the person's observable select flag. The flag lives on the Person object, so a
     * selection survives filtering and clearing the search.
     */
    private val mAdapter = object : CommonAdapter<Person>(
        ListHelper.getSimpleItemCallback(), 1,
        onItemClickListener = { itemView, view, item, position ->
            item.select.set(!item.select.get())
        }
    ){
            override fun getLayoutId(viewType: Int): Int = R.layout.item_person
    }
    private fun initListView(){
        mViewBinding.recyclerView.adapter = mAdapter
        mAdapter.submitList(mItemList)
        mViewBinding.rightSide.onItemScrollUpdateSideBarText(mItemList.firstOrNull()?.initial ?: "A")
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only sync the side bar once the user has scrolled
                if(mScrollState == -1) return
                // Shows the initial of the first visible row in the list that is currently
                // submitted.
                recyclerView.layoutManager?.let { lm ->
                    ((lm as LinearLayoutManager).findFirstVisibleItemPosition()).let { pos ->
                        mViewBinding.rightSide.onItemScrollUpdateSideBarText(mAdapter.currentList[pos].initial)
                    }
                }

            }
        })
        // Scrolls to the first person whose initial equals the tapped letter. For initials A, B,
        // C, C, tapping C goes to index 2.
        mViewBinding.rightSide.setSideBarLayout { str ->
            var idx = -1
            mAdapter.currentList.forEachIndexed { index, person ->
                if(person.initial == str && idx == -1){
                    idx = index
                }
            }
            mViewBinding.recyclerView.scrollToPosition(idx)
        }
        // Each new search text resets mScrollState. The side bar then shows the first result's
        // initial, or A when there are no results.
        mViewModel.mInputSearch.observe(requireActivity(),)
        {
            mScrollState = -1
            if(!it.isNullOrEmpty()){
                // Matches a substring of the name or of the initial, compared case-sensitively.
                mItemList.filter { p->
                    p.name.contains(it) || p.initial.contains(it)
                }.toMutableList().let {pLsit ->
                    mAdapter.submitList(pLsit)
                    mViewBinding.rightSide.onItemScrollUpdateSideBarText(pLsit.firstOrNull()?.initial ?: "A")
                }
            }else{
                mAdapter.submitList(mItemList)
                mViewBinding.rightSide.onItemScrollUpdateSideBarText(mItemList.firstOrNull()?.initial ?: "A")
            }
        }
    }

    fun onClickClose(view: View){
        onToolbarBackPress()
    }

    fun onClickOver(view: View){
        // Collects every selected person across the whole list, not only the rows the current
        // filter shows.
        mViewModel.mEmailUtil.setSelectPerson(mItemList.filter { it.select.get() })
        onToolbarBackPress()
    }
}
