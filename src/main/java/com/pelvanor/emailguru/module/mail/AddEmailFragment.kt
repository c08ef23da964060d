/*
 * Takes a mailbox username and password for a chosen provider, checks them and logs in through
 * AddEmailVm. The selected EmailBean arrives through start as a parcelable extra under
 * CODE_SELECT_EMAIL, and the view model reads it into mEmailBean, which the layout is bound to.
 * onClickLogin checks that both fields are filled and that the full address is well formed, then
 * asks the view model to log in. After a successful login, ActivityStack.finishTo receives a
 * bundle with isSelect set to true. onClickDoc maps the provider suffix to a help page number.
 */
package com.pelvanor.emailguru.module.mail

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityStack
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.commd.DialogHelp
import com.pelvanor.emailguru.databinding.FragmentAddEmailBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.doc.DocFragment
import com.pelvanor.emailguru.module.util.EmailBean
import com.pelvanor.emailguru.module.util.UserHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showLongToastInFragment

class AddEmailFragment : MYBaseFragment<FragmentAddEmailBinding, AddEmailVm>() {

    override val mViewModel: AddEmailVm by viewModel()



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets bound LiveData, such as mEmailBean, refresh the layout.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setVm(mViewModel)

        // An interstitial ad is requested with this key each time the fragment's activity is
        // created.
        AdHelp.showAdInter(requireActivity(), "inter_add_email_ad")
    }


    //点击 帮助
    fun onClickDoc(view: View) {

        //跳转对应
        when (mViewModel.mEmailBean.value?.endText) {
            // Matches the selected bean's suffix against the three UserHolder beans' (the whole bean
            // also holds the typed name); any other selection opens no help page.
            UserHolder.emailQqBean.endText -> {
                DocFragment.start(this, 1)
            }

            UserHolder.email163Bean.endText -> {
                DocFragment.start(this, 2)
            }

            UserHolder.email126Bean.endText -> {
                DocFragment.start(this, 3)
            }
        }
    }


    //点击登录
    fun onClickLogin(view: View) {

        // Both values come from the same bean, so a missing bean gives null for each and fails at
        // the username check.
        val email = mViewModel.mEmailBean.value?.username
        val adPassword = mViewModel.mEmailBean.value?.userPassword
        if (email.isNullOrEmpty()) {
            showLongToastInFragment("用户名不能为空")
            return
        }
        if (adPassword.isNullOrEmpty()) {
            showLongToastInFragment("密码不能为空")
            return
        }

        val endStr = mViewModel.mEmailBean.value?.endText
        // The checked address is the username followed by the provider suffix, so the username
        // field holds only the part before the suffix.
        if (mViewModel.mEmailUtil.isValidEmail(email + endStr).not()) {
            showLongToastInFragment("邮箱格式不正确")
            return
        }

        //登录
        mViewModel.loginUser(mViewModel.mEmailBean.value!!) {
            if (it != null) {
                showLongToastInFragment("登录成功")
                // On success, finishTo gets 2 and a bundle with isSelect set to true; a null
                // session leads instead to the failure toast.
                ActivityStack.finishTo(2, Bundle().apply {
                    putBoolean("isSelect", true)
                })
            } else {
                showLongToastInFragment("登录失败")
            }
        }


    }


    fun onClickSpinner(view: View) {

        // The dialog helper gets the tapped view and the view model.
        DialogHelp.showPPDialog(view, mViewModel)
    }


    companion object {

        //邮箱选择
        const val CODE_SELECT_EMAIL = "selectEmail"

        ///////////////////////////////////////////////////////////////////////////
        // 入口
        // ///////////////////////////////////////////////////////////////////////////

        fun start(any: Any,selectEmail:EmailBean) {

            val intentBuilder = IntentBuilder(any)
            intentBuilder.putExtra(CODE_SELECT_EMAIL, selectEmail)
            // The bean extra set here is what AddEmailVm.onPauseBundle later reads into
            // mEmailBean.
            intentBuilder.startFragment(AddEmailFragment::class.java)
        }
    }
}
