/*
 * Edits an outgoing reply or draft: recipient chips, an attachment list and a send or back action.
 * On onActivityCreated the bindings are set, loadMessage is called and initListView loads contacts
 * into the chip input. initListView also starts observing the attachment list. Chip events and
 * PersonListFragment both write to mPersonSelectList on the view model's EmailHelp, and onResume
 * pushes that list back into the chips. Files come from the system document picker through
 * onActivityResult and readFilesAsy. Send, toolbar back and key back all call saveToCaoGaoOrReply,
 * and its callback logs and closes the page.
 */
package com.pelvanor.emailguru.module.reply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.util.LogHelper
import com.welsalia.base.util.finishPage
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.DialogHelp
import com.pelvanor.emailguru.databinding.FragmentReplyEmailBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.person.PersonListFragment
import com.pelvanor.emailguru.module.util.Attachment
import com.pelvanor.emailguru.module.util.FileUtils
import com.pelvanor.emailguru.module.util.Person
import com.tylersuehr.chips.Chip
import com.tylersuehr.chips.ChipDataSource
import app.screen.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.PermissionChecker
import app.permission.PermissionIntents
import app.util2.LogUtils

/**
 * Implements SelectionObserver so that initListView can register this fragment for chip add and
 * remove events.
 */
class ReplyMailFragment : MYBaseFragment<FragmentReplyEmailBinding, ReplyEmailVm>(), ChipDataSource.SelectionObserver {
    override val mViewModel: ReplyEmailVm by viewModel()

    companion object {

        const val NAME = "name"

        // onActivityResult uses this code to tell results from the document picker apart from
        // other results.
        const val READ_REQUEST_CODE = 99999

        fun start(any: Any, name: String) {
            IntentBuilder.from(any).apply { putExtra(NAME, name) }.start<ReplyMailFragment>()
        }
    }

    // Attachment list; clicking an item removes that attachment
    private val mSendAdapter = object : CommonAdapter<Attachment>(
        ListHelper.getSimpleItemCallback(),
        1,
        13,
        onItemClickListener = { _, _, item, _ -> deleteFile(item) }
    ) {
        override fun getLayoutId(type: Int): Int {
            return R.layout.item_file
        }
    }


    /**
     * If storage permission is already granted, the picker opens at once. Otherwise an explanation
     * dialog is shown and the permission is requested. On success the picker opens; the other
     * callback finishes the host activity.
     */
    fun onSelectFile(view: View) {
        if (PermissionChecker.isGranted(requireActivity(), PermissionIntents.asList(FileUtils.perssion))) {
            goSysFileSelect()
        } else {

            DialogHelp.showPerssionDialog(requireActivity()) {
                AppUtils.requestPermission(requireActivity(), FileUtils.perssion, "权限说明：\n" +
                        "存储权限:主要用途是获取手机系统内的文件，供您选择邮件附件，若拒绝发送邮件时无法携带附件。",
                    callback = {   requireActivity().finish() }, callback1 = {
                        false
                    }, success = {

                        goSysFileSelect()

                    })
            }


        }
    }


   private fun goSysFileSelect() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Because multiple selection is allowed, the picked files may come back in clipData
        // instead of data. onActivityResult handles both.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, READ_REQUEST_CODE)

    }

    private fun initListView() {
        val currentlist = mViewModel.mEmailUtil.mPersonAllList
        // Copies the contacts into a new list, so the chip input gets its own list instead of
        // mPersonAllList itself.
        val newList = arrayListOf<Person>()
        for (person in currentlist) {
            newList.add(person)
        }
        val message = mViewModel.mEmailUtil.message
        mViewBinding.chipsInput.setFilterableChipList(newList)
        mViewBinding.chipsInput.addSelectionObserver(this@ReplyMailFragment)

        // When the toolbar title is the reply title, the original sender address is selected as a
        // recipient first.
        if (mViewModel.mToolBarName.value == "回复") {
            mViewModel.mEmailUtil.setSelectPerson(message.mSendAddress)
        }
        mViewModel.mAttachmentList.observe(requireActivity(), Observer {
            // The adapter is attached on the first emission, not when the view is created.
            if (mViewBinding.recyclerViewFile.adapter == null) {
                mViewBinding.recyclerViewFile.adapter = mSendAdapter
            }
            // Keeps message.attachments equal to the latest list. toList gives the adapter a list
            // instance separate from the one that deleteFile changes.
            message.attachments = it
            mSendAdapter.submitList(it.toList())
        })

    }

    private fun setSelectPerson() {
        mViewBinding.chipsInput.setSelectedChipList(mViewModel.mEmailUtil.mPersonSelectList)

    }

    /**
     * Reapplying the selection here makes recipients picked in PersonListFragment appear when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        setSelectPerson()
    }


    override fun onChipDeselected(removedChip: Chip?) {
        val bean = Person.createBean(removedChip)
        mViewModel.mEmailUtil.removePerson(bean)
    }

    /**
     * A chip whose subtitle fails the email check is replaced in the data source and a toast is
     * shown. A valid chip is added to mPersonSelectList, and no duplicate check is done here.
     */
    override fun onChipSelected(addedChip: Chip) {
        //先去验证是否是有效邮箱 如果是有效邮箱 把地址列表加进去
        if (!mViewModel.mEmailUtil.isValidEmail("${addedChip.subtitle}")) {
            mViewBinding.chipsInput.getChipDataSource().replaceChip(addedChip)
            LogUtils.showLongToastInFragment(this, "邮箱验证失败")
        } else {
            val bean = Person.createBean(addedChip)
            mViewModel.mEmailUtil.mPersonSelectList.add(bean)
        }
    }

    fun onClickAddPerson(view: View) {
        // With no contacts, a toast is shown and the contact list does not open.
        if (mViewModel.mEmailUtil.mPersonAllList.isEmpty()) {
            LogUtils.showLongToastInFragment(this, "暂时没有联系人")
        } else {
            PersonListFragment.start(requireActivity())
        }

    }

    fun onClickSend(view: View) {
        // Send passes false, while both back paths pass true.
        mViewModel.saveToCaoGaoOrReply(false) { LogHelper.log(6, null); finishPage() }
    }

    override fun onClickBack(view: View) {
        mViewModel.saveToCaoGaoOrReply(true) { LogHelper.log(6, null); finishPage() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        // loadMessage is called before initListView, which reads the message and the toolbar name.
        mViewModel.loadMessage()
        initListView()
    }

    fun deleteFile(item: Attachment) {
        val value = mViewModel.mAttachmentList.value
        // The list is changed in place, then reassigned so that LiveData emits again. A null value
        // does nothing.
        if (value != null) {
            value.remove(item)
            mViewModel.mAttachmentList.value = value
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {


            kotlin.runCatching {

                if (data != null) {
                    // A single pick arrives as data.data and a multiple pick as clipData. Each is
                    // passed to the matching readFilesAsy overload.
                    if (data.clipData == null) {
                        val fileUri = data.data
                        if (fileUri != null) {
                            mViewModel.readFilesAsy(requireActivity(), fileUri)
                        } else {
                            LogUtils.showLongToastInFragment(this, "出错啦")
                        }

                    } else {
                        val clipData = data.clipData
                        mViewModel.readFilesAsy(requireActivity(), clipData!!)
                    }
                }
            }.exceptionOrNull()?.toString()

        }
    }


    override fun onKeyBack(fromBar: Boolean): Boolean {
        mViewModel.saveToCaoGaoOrReply(true) { LogHelper.log(6, null); finishPage() }
        // Returning true marks the back key as handled, and the page closes through the save
        // callback.
        return true
    }

}
