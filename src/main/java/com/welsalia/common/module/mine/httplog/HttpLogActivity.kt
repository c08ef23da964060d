package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.module.mine.MinePageBinding
import di.ServiceLocator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Lists the requests and responses the network log (httpLog.log) has kept, newest first. */
class HttpLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "网络日志"
        val binding = MinePageBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        val file = File(externalCacheDir ?: cacheDir, "httpLog.log")
        val logs = runCatching {
            val adapter = ServiceLocator.get(Moshi::class.java)
                .adapter<List<HttpLog>>(Types.newParameterizedType(List::class.java, HttpLog::class.java))
            adapter.fromJson(file.readText())
        }.getOrNull().orEmpty()
        if (logs.isEmpty()) binding.addText("暂无网络日志")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
        logs.asReversed().forEach {
            binding.addText("${format.format(Date(it.tReq))}\n${it.req}\n${format.format(Date(it.tRsp))}\n${it.rsp ?: ""}")
        }
    }

    companion object {
        @JvmStatic
        fun start(any: Any) {
            IntentBuilder(any).startActivity(HttpLogActivity::class.java, null)
        }
    }
}
