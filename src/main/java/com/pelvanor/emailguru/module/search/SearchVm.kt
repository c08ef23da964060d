/*
 * Runs a search screen's logic: it keeps the search history and runs mail searches and read or
 * star changes through EmailHelp. Each history method edits SearchHolder first and then copies its
 * searchHistoryList into mSearchList, so observers see the updated list. Searches and flag changes
 * run inside executeWithPageState and report back through onSuccess and onError.
 */
package com.pelvanor.emailguru.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.module.util.EmailHelp
import com.pelvanor.emailguru.module.util.SearchHolder
import toast.showLongToast
import java.util.Objects

class SearchVm(app:Application):MYBaseViewModel(app) {

    /**
     * Holds the query text that both searchEmail overloads read.
     */
    val mSearchText = MutableLiveData<String>()

    val mSearchList = MutableLiveData<List<String>>()

    val mSearchDelete = MutableLiveData<Boolean>(false)

    val mEmailUtil: EmailHelp by lazy {
        EmailHelp.getInstance()
    }

    fun addSearch(value:String){
        SearchHolder.apply {
            add(value)
            mSearchList.value = searchHistoryList
        }
    }

    fun delete(value: String){
        SearchHolder.apply {
            del(value)
            mSearchList.value = searchHistoryList
        }
    }

    fun deleteAll(){
        SearchHolder.apply {
            delAll()
            mSearchList.value = searchHistoryList
        }
    }

   fun loadSearchList(){
       SearchHolder.apply {
           mSearchList.value = searchHistoryList
       }
   }

    /**
     * Paged search that passes the query as two arguments; call runs on both success and error, so
     * the caller can end its loading state either way.
     */
    fun searchEmail(page:Int,call:()->Unit ={}){
        executeWithPageState {
            mEmailUtil.searchEmail(page,mSearchText.value,mSearchText.value)
        }.apply {
            onSuccess {
                call()
            }.onError {
                call()
                Objects.toString(it)
            }
        }
    }

    /**
     * 设置邮件已读
     */
    fun setReadTarget(isRead:Boolean = false){
        // The message is read once, so the block and the success handler act on the same object.
        val msg = mEmailUtil.message
        executeWithPageState(
            block = {
                msg.setRead(isRead)
            },
        ).onSuccess {
            // The message's local read flag and EmailHelp's state change only when setRead returns
            // true.
            if (it == true){
                mEmailUtil.readOrReadMessage(msg)
                msg.mIsRead.set(isRead)
            }
        }.onError {
            showLongToast(app, "标记出错")
        }
    }


    /**
     * 设置邮件星标
     */
    fun setStarTarget(){
        val msg = mEmailUtil.message
        executeWithPageState(
            block = {
                msg.setStarred()
            },
        ).onSuccess {
            if (it == true){
                showLongToast(app, "设置成功")
                // Flips the local star flag: a starred message is cleared and passed to
                // deleteStartEmail, and any other message is set and passed to addStartEmail.
                if (msg.mIsStarTarget.get()){
                    msg.mIsStarTarget.set(false)
                    mEmailUtil.deleteStartEmail(msg)
                }else{
                    msg.mIsStarTarget.set(true)
                    mEmailUtil.addStartEmail(msg)
                }
            }else{
                showLongToast(app, "设置失败")
            }
        }.onError {
            showLongToast(app, "设置出错")
        }
    }

    /**
     * Unpaged search; a null query is sent as an empty string.
     */
    fun searchEmail(call:()->Unit ={}){
        executeWithPageState {
            mEmailUtil.searchEmail(mSearchText.value?:"")
        }.apply {
            onSuccess {
                call()
            }.onError {
                call()
                Objects.toString(it)
            }
        }
    }

}
