/*
 * Lets the user compose an email. Recipients for To, CC and BCC are picked as chips, attachments
 * come from the system document picker, and the subject and body live in the view model's
 * mMessageBean. Each chip observer checks the address and copies accepted chips into a view-model
 * list: mEmailUtil.mPersonSelectList, mPersonCC or mPersonBCC. The send check and the back check
 * later read these lists. Picked files go to readFilesAsy, and the mAttachmentList LiveData drives
 * the attachment list, where tapping an item removes it; both sending and saving a draft go
 * through sendEmail and close the page in its callback.
 */
package com.pelvanor.emailguru.module.create

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.util.finishPage
import com.bumptech.glide.e_2
import com.bumptech.glide.bindDialog
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.commd.DialogHelp
import com.pelvanor.emailguru.databinding.DialogCommonBinding
import com.pelvanor.emailguru.databinding.FragmentCreateEmailBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.person.PersonListFragment
import com.pelvanor.emailguru.module.util.Attachment
import com.pelvanor.emailguru.module.util.FileUtils
import com.pelvanor.emailguru.module.util.Person
import com.tylersuehr.chips.Chip
import com.tylersuehr.chips.ChipDataSource
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.screen.AppUtils
import listener.ActionListener
import app.permission.PermissionChecker
import app.permission.PermissionIntents
import toast.showLongToastInFragment
import org.koin.androidx.viewmodel.ViewModelOwner

class CreateMailFragment : MYBaseFragment<FragmentCreateEmailBinding, CreateEmailVm>() {
    /**
     * LazyThreadSafetyMode.NONE drops locking, so the first read must not race; here it happens on
     * the main thread, from lifecycle callbacks.
     */
    override val mViewModel: CreateEmailVm by lazy(LazyThreadSafetyMode.NONE) {
        // the fragment arguments are handed to the view model as parameters
        getViewModel<CreateEmailVm>(
            null,
            { ViewModelOwner.from(this) },
            { e_2.i(arguments) }
        )
    }

    companion object {
        /**
         * onActivityResult matches this code to tell the document picker's result apart from any
         * other.
         */
        const val READ_REQUEST_CODE = 99999

        fun start(any: Any) {
            IntentBuilder(any).start(CreateMailFragment::class.java)
        }

        /**
         * Puts the recipient under the key "addressee" before opening the page.
         */
        fun start(any: Any, addressee: String) {
            val builder = IntentBuilder(any)
            builder.put("addressee", addressee)
            builder.start(CreateMailFragment::class.java)
        }
    }

    /**
     * A diff-based list of picked attachments; the row action listener removes the tapped
     * attachment through deleteFile.
     */
    private val mSendAdapter =
        object : CommonAdapter<Attachment>(
            ListHelper.getSimpleItemCallback(), 1, 13, null,
            ActionListener<Attachment> { itemView: View, view: View, item: Attachment, position: Int ->
                deleteFile(item)
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_file
            }
        }

    /**
     * Returning true consumes the key, so back() alone decides whether the page closes.
     */
    override fun onKeyBack(fromBar: Boolean): Boolean {
        back()
        return true
    }

    override fun onClickBack(view: View) {
        back()
    }

    /**
     * Offers to save a draft only when there is a recipient (an addressee or a To chip), the body
     * is non-empty and the subject is not an empty string; otherwise the page closes at once. In
     * the dialog, cancel closes the page without saving, while confirm calls sendEmail with true
     * and closes the page only from its callback.
     */
    private fun back() {
        //文本内容不为空时提示是否存入草稿箱
        if ((!mViewModel.addressee.value.isNullOrEmpty() || mViewModel.mEmailUtil.mPersonSelectList.isNotEmpty()) && mViewModel.mMessageBean.value?.mEmailSubject?.isEmpty() != true && !mViewModel.mMessageBean.value?.mEmailSendContent.isNullOrEmpty()) {
            bindDialog<DialogCommonBinding> {
                layoutId = R.layout.dialog_common
                action = { binding: DialogCommonBinding, dialog: Dialog? ->
                    binding.content.text = "确认要把此邮件存入草稿箱吗？"
                    binding.cancel.setOnClickListener {
                        finishPage()
                        dialog?.cancel()
                    }
                    binding.sure.setOnClickListener {
                        mViewModel.sendEmail(true, {
                            this@CreateMailFragment.finishPage()
                        })
                        dialog?.cancel()
                    }
                }
            }.show(this)
        } else {
            finishPage()
        }
    }

    fun goSysFileSelect() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, READ_REQUEST_CODE)
    }

    /**
     * The binding gets this fragment as page and the view model as vm, and lifecycleOwner is set
     * so views bound to LiveData update.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding?.lifecycleOwner = this
        mViewBinding?.page = this
        mViewBinding?.vm = mViewModel
        initListView()
        AdHelp.showAdInter(requireActivity(), "inter_write_email_ad")
    }

    /**
     * All three chip inputs offer the same mPersonAllList as suggestions, and each observer keeps
     * its own view-model list in step with its chips.
     */
    private fun initListView() {
        mViewBinding.chipsInput.setFilterableChipList(
            mViewModel.mEmailUtil.mPersonAllList.map { it as Chip })

        mViewBinding.chipsInput.addSelectionObserver(object : ChipDataSource.SelectionObserver {
            override fun onChipDeselected(removedChip: Chip?) {
                val bean = Person.createBean(removedChip)
                mViewModel.mEmailUtil.removePerson(bean)
            }

            override fun onChipSelected(addedChip: Chip) {
                // An address that fails isValidEmail is passed to replaceChip and never added, so
                // mPersonSelectList holds only addresses that passed the check; the To field has
                // no count limit.
                if (!mViewModel.mEmailUtil.isValidEmail(addedChip.subtitle.toString())) {
                    mViewBinding.chipsInput.chipDataSource.replaceChip(addedChip)
                    showLongToastInFragment("邮箱验证失败")
                    return
                }
                val bean = Person.createBean(addedChip)
                mViewModel.mEmailUtil.mPersonSelectList.add(bean)
            }
        })
        mViewBinding.chipsInput2.setFilterableChipList(
            mViewModel.mEmailUtil.mPersonAllList.map { it as Chip })

        mViewBinding.chipsInput2.addSelectionObserver(object : ChipDataSource.SelectionObserver {
            override fun onChipDeselected(removedChip: Chip?) {
                val bean = Person.createBean(removedChip)
                // Removal matches on name and email rather than on object identity, because
                // createBean builds a new Person from the chip; every entry equal in both fields
                // is dropped, so duplicates go together.
                mViewModel.mPersonCC.removeAll {
                    it.name == bean.name && it.email == bean.email
                }
            }

            override fun onChipSelected(addedChip: Chip) {
                // The cap is checked before the address: with five CC entries already held, a
                // sixth chip is rejected with the "at most 5 CC" toast even if its address is
                // valid.
                if (mViewModel.mPersonCC.size >= 5) {
                    mViewBinding.chipsInput2.chipDataSource.replaceChip(addedChip)
                    showLongToastInFragment("最多设置5个抄送")
                    return
                }
                if (!mViewModel.mEmailUtil.isValidEmail(addedChip.subtitle.toString())) {
                    mViewBinding.chipsInput2.chipDataSource.replaceChip(addedChip)
                    showLongToastInFragment("邮箱验证失败")
                    return
                }
                val bean = Person.createBean(addedChip)
                mViewModel.mPersonCC.add(bean)
            }
        })
        mViewBinding.chipsInput3.setFilterableChipList(
            mViewModel.mEmailUtil.mPersonAllList.map { it as Chip })

        mViewBinding.chipsInput3.addSelectionObserver(object : ChipDataSource.SelectionObserver {
            override fun onChipDeselected(removedChip: Chip) {
                val bean = Person.createBean(removedChip)
                mViewModel.mPersonBCC.removeAll {
                    it.name == bean.name && it.email == bean.email
                }
            }

            override fun onChipSelected(addedChip: Chip) {
                // The same five-entry cap and the same order of checks as the CC field, applied
                // here to mPersonBCC.
                if (mViewModel.mPersonBCC.size >= 5) {
                    mViewBinding.chipsInput3.chipDataSource.replaceChip(addedChip)
                    showLongToastInFragment("最多设置5个密送")
                    return
                }
                if (!mViewModel.mEmailUtil.isValidEmail(addedChip.subtitle.toString())) {
                    mViewBinding.chipsInput3.chipDataSource.replaceChip(addedChip)
                    showLongToastInFragment("邮箱验证失败")
                    return
                }
                val bean = Person.createBean(addedChip)
                mViewModel.mPersonBCC.add(bean)
            }
        })
        // The adapter is attached on the first emission, and each list is copied with toList so
        // every submission is a new list instance, since deleteFile changes the same list in place
        // and posts it again.
        mViewModel.mAttachmentList.observe(requireActivity()) {
            if (mViewBinding.recyclerViewFile.adapter == null) {
                mViewBinding.recyclerViewFile.adapter = mSendAdapter
            }
            mSendAdapter.submitList(it.toList())
        }
    }


    /**
     * Pushes the current To list back into the first chip input; onResume calls this, so it also
     * runs on return from the contact list that onClickAddPerson opens.
     */
    private fun setSelectPerson() {
        mViewBinding.chipsInput.setSelectedChipList(mViewModel.mEmailUtil.mPersonSelectList)

    }

    /**
     * With storage permission already granted, the picker opens directly. Otherwise an explanation
     * dialog comes first, then requestPermission with the rationale text. One of its callbacks
     * finishes the host activity, and another opens the picker.
     */
    fun onSelectFile(view: View) {
        if (PermissionChecker.isGranted(
                requireActivity(),
                PermissionIntents.asList(FileUtils.perssion)
            )
        ) {
            goSysFileSelect()
        } else {
            DialogHelp.showPerssionDialog(requireActivity()) {
                AppUtils.requestPermission(
                    requireActivity(), FileUtils.perssion,
                    "权限说明：\n存储权限:主要用途是获取手机系统内的文件，供您选择邮件附件，若拒绝发送邮件时无法携带附件。",
                    { requireActivity().finish() },
                    { false },
                    { goSysFileSelect() }
                )
            }
        }
    }

    /**
     * Removes the item from the LiveData's own list and assigns that list back, because changing
     * it in place does not notify observers; a null list leaves everything unchanged.
     */
    fun deleteFile(item: Attachment) {
        val value = mViewModel.mAttachmentList.value
        if (value != null) {
            value.remove(item)
            mViewModel.mAttachmentList.value = value
        }
    }

    /**
     * Checks recipient, then subject, then body, and the first failure shows its toast and stops.
     * A recipient counts if addressee is non-empty or any To chip was accepted; CC and BCC entries
     * alone do not count.
     */
    fun onClickSend(view: View) {
        if (mViewModel.addressee.value.isNullOrEmpty() && mViewModel.mEmailUtil.mPersonSelectList.isEmpty()) {
            showLongToastInFragment("收件人不能为空")
            return
        }
        if (mViewModel.mMessageBean.value?.mEmailSubject.isNullOrEmpty()) {
            showLongToastInFragment("主题不能为空")
            return
        }
        if (mViewModel.mMessageBean.value?.mEmailSendContent.isNullOrEmpty()) {
            showLongToastInFragment("邮箱内容不能为空")
            return
        }
        mViewModel.sendEmail(false, {
            finishPage()
        })
    }

    /**
     * With no saved contacts there is nothing to choose from, so a toast is shown instead of
     * opening PersonListFragment.
     */
    fun onClickAddPerson(view: View) {
        if (mViewModel.mEmailUtil.mPersonAllList.isEmpty()) {
            showLongToastInFragment("暂时没有联系人")
            return
        }
        PersonListFragment.start(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored. A single pick arrives in data.data
        // with no clip data, and several picks arrive as clip data; each form goes to its own
        // readFilesAsy overload. A single-pick result without a URI shows an error toast, and
        // runCatching catches any exception.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val throwable = runCatching {
                data?.apply {
                    if (this.getClipData() == null) {
                        val dataUri = data.data
                        if (dataUri != null) {
                            mViewModel.readFilesAsy(requireActivity(), dataUri)
                        } else {
                            showLongToastInFragment("出错啦")
                        }
                    } else {
                        mViewModel.readFilesAsy(
                            requireActivity(),
                            this.getClipData()!!
                        )
                    }
                }
            }
            throwable.exceptionOrNull()?.toString()
        }
    }

    /**
     * Refreshes the To chips on every resume.
     */
    override fun onResume() {
        super.onResume()
        setSelectPerson()
    }
}
