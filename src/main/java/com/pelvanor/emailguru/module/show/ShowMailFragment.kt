/*
 * Displays one mail message and its attachments, and routes layout clicks to ShowEmailVm. On
 * activity creation it binds the page and view model to the layout, asks the view model to load
 * the message and the spam list, fills the attachment list and shows an interstitial ad. Click
 * handlers delegate work to the view model: marking spam, deleting, opening reply, forward or
 * compose screens, and downloading attachments after a permission dialog. initListView reads
 * mMessageBean's value when it is called, so it runs after loadMessage.
 */
package com.pelvanor.emailguru.module.show

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bumptech.glide.bindPPDialog
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.commd.DialogHelp
import com.pelvanor.emailguru.databinding.FragmentShowEmailBinding
import com.pelvanor.emailguru.databinding.PopDialogEmailBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.create.CreateMailFragment
import com.pelvanor.emailguru.module.reply.ReplyMailFragment
import com.pelvanor.emailguru.module.util.Attachment
import com.pelvanor.emailguru.module.util.FileUtils
import app.logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.screen.AppUtils

class ShowMailFragment :
    MYBaseFragment<FragmentShowEmailBinding, ShowEmailVm>() {
    override val mViewModel: ShowEmailVm by viewModel()


    /**
     * Adapter for the attachment rows; tapping a row passes that Attachment to downFile.
     */
    private val mAdapter =
        object : CommonAdapter<Attachment>(
            ListHelper.getSimpleItemCallback(), 1, 13, null,
            { _: View, _: View, item: Attachment, _: Int -> downFile(item) }
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_file
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner lets LiveData bindings in the layout refresh, and page exposes the
        // onClick methods to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        mViewModel.loadMessage()
        mViewModel.getGarbageList()

        initListView()

        // The interstitial is requested each time the fragment's activity is created.
        AdHelp.showAdInter(requireActivity(), "inter_email_content_ad")
    }

    fun onClickClear(view: View) {
        mViewModel.setGarbage()
    }


    fun onClickDelete(view: View) {
        // The host activity is finished only from the deletion callback and only while it is
        // alive; RESULT_OK is returned to whatever started it.
        mViewModel.deleteMessage {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing) {
                hostActivity.setResult(Activity.RESULT_OK)
                hostActivity.finish()
            } else {
                Logger.instance.log("IntentUtils activity is null or is finishing")
            }
        }
    }

    fun onClickMore(view: View) {
        val pop = bindPPDialog<PopDialogEmailBinding> {
            contentView = null
            layoutId = R.layout.pop_dialog_email
            context = requireContext()
            bindingCallback = { dialogSpinnerBinding, popupHelper ->

                dialogSpinnerBinding.reply.setOnClickListener {
                    // Opens a new mail to the sender's address; an empty string is passed when the
                    // message or sender is missing.
                    CreateMailFragment.start(requireActivity(),
                        mViewModel.mMessageBean.value?.mEmailSendAddress?.address.orEmpty()
                    )
                    popupHelper?.dismiss()
                }

                dialogSpinnerBinding.delete.setOnClickListener {
                    mViewModel.deleteMessage {
                        val hostActivity = this@ShowMailFragment.activity
                        if (hostActivity != null && !hostActivity.isFinishing) {
                            hostActivity.setResult(Activity.RESULT_OK)
                            hostActivity.finish()
                        } else {
                            Logger.instance.log("IntentUtils activity is null or is finishing")
                        }
                    }
                    popupHelper?.dismiss()
                }
            }
        }
        pop.show()
        // The popup dims the background and is anchored below the clicked view.
        pop.dimBackground()
        pop.popupWindow.showAsDropDown(view)
    }

    fun onClickReply(view: View) {
        // Clears any selected recipients so the reply screen starts without leftover picks; the
        // share path does the same before passing its own mode string.
        mViewModel.mEmailUtil.clearSelectPerson()
        ReplyMailFragment.start(requireActivity(),"回复")
    }

    fun onClickShare(view: View) {
        mViewModel.mEmailUtil.clearSelectPerson()
        ReplyMailFragment.start(requireActivity(),"转发")
    }


    private fun initListView() {
        //设置附件
        mViewModel.mMessageBean.value?.attachments?.let {
            mViewBinding.recyclerViewFile.setAdapter(mAdapter)
            mAdapter.submitList(it.toList())
        }

        // The observer is tied to the fragment view's lifecycle. It marks the message as garbage
        // when the spam list holds an entry with the same messageHeard.
        mViewModel.mEmailUtil.mMessageSpamList.observe(viewLifecycleOwner) {
            // This runs on every spam-list change, so the flag is also cleared when the matching
            // entry goes away.
            mViewModel.mMessageBean.value?.run {
                mIsGarbage.set(it.find { it.messageHeard == messageHeard } != null)
            }
        }
    }


    private fun downFile(attachment: Attachment) {
        // The explanation dialog comes first; of the callbacks given to requestPermission, the
        // first finishes the host activity, the second always returns false and the third starts
        // the download.
        DialogHelp.showPerssionDialog(requireActivity()) {
            AppUtils.requestPermission(requireActivity(), FileUtils.perssion,
                "权限说明：\n" +
                        "存储权限:主要用在保存邮箱内的附件，若拒绝将无法下载附件，\n文件目录:/Download/all_file",
                {
                    requireActivity().finish()
                }, { false }, {
                    mViewModel.downFile(attachment)
                })
        }
    }

    companion object {
        /**
         * Builds an IntentBuilder from the given source object and launches this fragment class
         * through it.
         */
        fun start(any: Any) {
            com.welsalia.base.util.IntentBuilder.start(com.welsalia.base.util.IntentBuilder(any), ShowMailFragment::class.java)
        }
    }
}
