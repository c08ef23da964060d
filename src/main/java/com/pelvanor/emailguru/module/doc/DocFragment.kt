/*
 * Shows one of three bundled PDF documents chosen by an integer type. start stores docType in the
 * arguments, and DocVm reads it back through Koin. onActivityCreated binds the page and view
 * model, requests an interstitial ad, then loads the chosen asset into the PDF view.
 */
package com.pelvanor.emailguru.module.doc

import android.graphics.Color
import android.os.Bundle
import com.welsalia.base.util.IntentBuilder
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.databinding.FragmentDocBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Des:邮箱
 */
class DocFragment : MYBaseFragment<FragmentDocBinding, DocVm>() {

    companion object {
        /**
         * Stored under the key docType, the same key DocVm reads.
         */
        fun start(any: Any, docType: Int) {
            val builder = IntentBuilder(any)
            builder.putArg("docType", docType)
            IntentBuilder.startParentActivity(builder, DocFragment::class.java)
        }
    }

    override val mViewModel: DocVm by viewModel { parametersOf(arguments) }

    private fun initPdf() {
        mViewBinding.pdfView.let {
            // Values 1 and 2 pick their own file. Any other value, including 0 when the key is
            // missing, falls through to doc_126.pdf. For example, docType 2 loads doc_163.pdf.
            val asset=when(mViewModel.docType){
                1->"doc_qq.pdf"
                2->"doc_163.pdf"
                else->"doc_126.pdf"
            }
            val configure = it.fromAsset(asset)
            // Scrolls vertically from the first page with no scroll handle and no gaps between
            // pages. load() starts rendering with these settings.
            configure.enableSwipe(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .swipeHorizontal(false)
                .enableAnnotationRendering(false)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .invalidPageColor(Color.WHITE)
                .load()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm=mViewModel
        AdHelp.showAdInter(requireActivity(), "inter_code_ad")
        // The PDF is loaded only after binding and the ad request.
        initPdf()
    }

}
