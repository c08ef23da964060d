/*
 * Keeps the shared mail state for the logged-in account and reads and writes its mailboxes with
 * JavaMail over IMAP and SMTP. Most network methods build their own Properties and Session from
 * mEmailBean and connect a Store on Dispatchers.IO. They then open one folder and turn each
 * Message into a MessageBean through createMessageBean, before switching to Dispatchers.Main to
 * push the result into one of the MutableLiveData lists. Accounts whose endText is "@qq.com"
 * connect with a plain store, while the others cast the store to IMAPStore and send an ID command
 * built by getImapConfig. replyEmail, setGarbage and the default form of deleteMessages read
 * mMessage, so sendMessage must run before them; both send paths address mPersonSelectList, which
 * setSelectPerson fills.
 */
package com.pelvanor.emailguru.module.util

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import org.jsoup.Jsoup
import com.sun.mail.imap.IMAPStore
import org.jsoup.nodes.Document
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Properties
import java.util.regex.Pattern
import javax.activation.DataHandler
import javax.mail.Authenticator
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Store
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.search.AndTerm
import javax.mail.search.BodyTerm
import javax.mail.search.FlagTerm
import javax.mail.search.OrTerm
import javax.mail.search.SearchTerm
import javax.mail.search.SubjectTerm
import javax.mail.util.ByteArrayDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Used as a process-wide singleton through getInstance. Its LiveData lists are changed in place on
 * the main thread and then assigned back to value, because LiveData notifies observers only on
 * setValue, even when the same list instance is set again.
 */
class EmailHelp {

    /**
     * The message currently being acted on, set only by sendMessage. replyEmail, setGarbage and
     * the default argument of deleteMessages read it, so calling them before sendMessage throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mMessage: MessageBean

    /**
     * Read-only view of mMessage, used by setGarbage and by the draft path of replyEmail; reading
     * it before sendMessage fails in the same way.
     */
    val message: MessageBean get() = mMessage

    /**
     * Assigned on the main thread by createLoginSession each time it runs; a later call replaces
     * the earlier Session.
     */
    private var mSession: Session? = null

    /**
     * Page size shared by getAllEmail, getCaoGaoEmail, getSendEmail and the paged searchEmail; the
     * page numbers passed to them start at 1.
     */
    private var mPageCount: Int = 10

    //<editor-fold desc= "DataBinding">
    //是否展开选择
    var mIsOpenSelect = MutableLiveData(false)
    //是否选择所有的Item
    var mIsSelectAll = MutableLiveData(false)
    //当前登陆的邮箱
    var mEmailBean: MutableLiveData<EmailBean> = MutableLiveData()
    //所有出现过的收件人
    var mPersonAllList: MutableList<Person> = mutableListOf()
    //当前选中的收件人
    var mPersonSelectList: MutableList<Person> = mutableListOf()
    //已出现过的首字母
    private val seenInitials = HashSet<String>()

    //所有EmailList
    val mMessageAllList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //未读EmailList
    val mMessageNoReadList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //已发送EmailList
    val mMessageSendList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //草稿箱EmailList
    val mMessageCaoGaoList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //星标EmailList
    val mMessageStarTargetList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //删除EmailList
    val mMessageDeleteList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //垃圾箱EmailList
    val mMessageSpamList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }
    //搜索EmailList
    val mMessageSearchList: MutableLiveData<MutableList<MessageBean>> by lazy { MutableLiveData<MutableList<MessageBean>>(mutableListOf()) }

    //</editor-fold>

    companion object {
        const val TYPE_CAOGAO_126 = "\u8349\u7a3f\u7bb1"
        const val TYPE_CAOGAO_163 = "\u8349\u7a3f\u7bb1"
        const val TYPE_CAOGAO_QQ = "Drafts"
        const val TYPE_DELETE_126 = "\u5df2\u5220\u9664"
        const val TYPE_DELETE_163 = "\u5df2\u5220\u9664"
        const val TYPE_DELETE_QQ = "Deleted Messages"
        /**
         * INBOX is the mailbox name that IMAP reserves for each user's primary folder.
         */
        const val TYPE_INBOX = "INBOX"
        /**
         * Not a server folder: addReadMessage and readOrReadMessage write this tag into
         * messageType.
         */
        const val TYPE_NO_READ = "NO_READ"
        /**
         * The key that clearList(type) matches to empty only the search list.
         */
        const val TYPE_SEARCH = "SEARCH"
        const val TYPE_SEND_126 = "\u5df2\u53d1\u9001"
        const val TYPE_SEND_163 = "\u5df2\u53d1\u9001"
        const val TYPE_SEND_QQ = "Sent Messages"
        const val TYPE_SPAM_126 = "\u5783\u573e\u90ae\u4ef6"
        const val TYPE_SPAM_163 = "\u5783\u573e\u90ae\u4ef6"
        const val TYPE_SPAM_QQ = "Junk"
        const val TYPE_START = "start"

        /**
         * The singleton is held in a static field, so lint's StaticFieldLeak warning is suppressed
         * for it.
         */
        @SuppressLint("StaticFieldLeak")
        private var emailHelp: EmailHelp? = null

        /**
         * Double-checked creation. The outer null check skips the lock once an instance exists,
         * and the inner check, made under the class-object lock, stops two threads that both saw
         * null from each building an instance.
         */
        fun getInstance(): EmailHelp {
            return emailHelp ?: run {
                synchronized(EmailHelp::class.java) {
                    emailHelp ?: run {
                        emailHelp = EmailHelp()
                        // The new instance is seeded through setValue, which LiveData allows only
                        // on the main thread, so the first getInstance call has to be made there.
                        emailHelp?.mEmailBean?.value = UserHolder.mUserEmail
                        emailHelp
                    }
                }!!
            }
        }
    }

    /**
     * 将邮件保存到草稿箱
     */
    private suspend fun addCaoGaoMessage(message: MessageBean): Boolean {
        // Appends the bean's Message to the account's draft folder and adds a new bean to
        // mMessageCaoGaoList. It returns false only when no account is set; connection and server
        // errors are thrown to the caller instead.
        return withContext(Dispatchers.IO) {
            var value = mEmailBean.value
            var isSuccess = false

            if (value != null) {
                val mer = message
                // 登录到 IMAP 存储
                val props = Properties().apply {
                    // Keys prefixed mail.imap apply to the "imap" protocol. With ssl.enable set,
                    // the non-QQ branch's "imap" store still opens an SSL connection, and the
                    // imaps store takes its host from connect's arguments.
                    put("mail.store.protocol", "imaps")
                    put("mail.imap.host", value.hostImap)
                    put("mail.imap.port", value.portImap)
                    put("mail.imap.ssl.enable", "true")
                }

                //QQ专用
                val store = if (value.endText.toString() == "@qq.com") {
                    // Accounts whose endText is "@qq.com" use the store as returned and skip the
                    // ID command, so no cast to IMAPStore is needed.
                    val session1: Session? = Session.getInstance(props)
                    val ss = session1?.getStore("imaps")
                    ss?.connect(value.hostImap, value.userNameEx, value.userPassword)
                    ss
                } else {
                    val session2 = Session.getInstance(props)
                    // The cast gives access to id(), which sends the IMAP ID command (RFC 2971)
                    // with the client fields from getImapConfig once the login has succeeded.
                    val ss: IMAPStore = session2?.getStore("imap") as IMAPStore
                    ss.connect(value.hostImap, value.userNameEx, value.userPassword)
                    val map: HashMap<String, String> = getImapConfig(value)
                    ss.id(map)
                    ss
                }
                // 获取草稿箱
                val inbox: Folder? = store?.getFolder(value.typeCaoGao)
                // If typeCaoGao names a folder the server doesn't have, open throws
                // FolderNotFoundException and nothing is appended.
                inbox?.open(Folder.READ_WRITE)

                // The bean is built from the local MimeMessage, not from the copy stored on the
                // server. mer.message!! throws if the bean carries no Message, and
                // createMessageBean also adds recipients to mPersonAllList from this IO thread.
                val createMessageBean = createMessageBean(mer.message!!, value.typeCaoGao)
                // 追加邮件到草稿箱
                inbox?.appendMessages(arrayOf(createMessageBean.message))
                // 关闭草稿箱并清除已标记删除的邮件
                inbox?.close(true)
                store?.close()
                // The list update switches to Main because LiveData.setValue must run there; the
                // list is mutated in place and then reassigned so that observers fire.
                withContext(Dispatchers.Main) {
                    //更新草稿箱列表
                    mMessageCaoGaoList.value?.let {
                        it.add(createMessageBean)
                        mMessageCaoGaoList.value = it
                    }
                }

                // Reached only after the append and both closes have returned without throwing.
                isSuccess = true
            }
            isSuccess
        }
    }

    /**
     * 将邮件保存到已发送
     */
    private suspend fun addSendMessage(message: Message): Boolean {
        // Follows addCaoGaoMessage for the sent folder, with two differences: the folder is closed
        // without expunging, and the bean is created after the append rather than before it.
        return withContext(Dispatchers.IO) {
            var value = mEmailBean.value
            var isSuccess = false

            if (value != null) {

                // 登录到 IMAP 存储
                val props = Properties().apply {
                    put("mail.store.protocol", "imaps")
                    put("mail.imap.host", value.hostImap)
                    put("mail.imap.port", value.portImap)
                    put("mail.imap.ssl.enable", "true")
                }

                //QQ专用
                val store = if (value.endText.toString() == "@qq.com") {
                    val session1: Session? = Session.getInstance(props)
                    val ss = session1?.getStore("imaps")
                    ss?.connect(value.hostImap, value.userNameEx, value.userPassword)
                    ss
                } else {
                    val session2 = Session.getInstance(props)
                    val ss: IMAPStore = session2?.getStore("imap") as IMAPStore
                    ss.connect(value.hostImap, value.userNameEx, value.userPassword)
                    val map: HashMap<String, String> = getImapConfig(value)
                    ss.id(map)
                    ss
                }
                // 获取已发送邮件箱
                val inbox: Folder? = store?.getFolder(value.typeSend)
                inbox?.open(Folder.READ_WRITE)
                // 追加邮件到已发送
                inbox?.appendMessages(arrayOf(message))
                // 关闭已发送邮件箱
                inbox?.close(false)
                store?.close()
                // The bean carries the account's typeSend as its messageType, so removeList later
                // routes it to mMessageSendList.
                val createMessageBean = createMessageBean(message, value.typeSend)
                withContext(Dispatchers.Main) {
                    //更新已发送列表
                    mMessageSendList.value?.let {
                        it.add(createMessageBean)
                        mMessageSendList.value = it
                    }
                }

                isSuccess = true
            }
            isSuccess
        }
    }

    /**
     * 将Message转换为自定义的MessageBean
     */
    private fun createMessageBean(message: Message, type: String): MessageBean {
        // Every display field is read from the wrapped Message through MessageBean helpers, which
        // are called inside with(bean). If the Message-ID header is absent, messageHeard falls
        // back to bean.id.
        val messageBean =
            MessageBean(messageType = type, message = message).also { bean ->
                //获取当前邮箱信息
                val eb = mEmailBean.value
                //初始化名称
                bean.mEmailName = eb?.userNameEx.orEmpty()
                //Message-ID头
                bean.messageHeard = message.getMessageHeard() ?: bean.id
                //是否已读
                bean.mIsRead.set(with(bean) { bean.isEmailRead() })
                //标记删除
                bean.mIsDelete = with(bean) { bean.getIsDelete() }
                //星标
                bean.mIsStarTarget.set(with(bean) { bean.isStarred() })
                //发件人地址
                bean.mEmailSendAddress = with(bean) { bean.getSenderName() }
                //邮件主题
                bean.mEmailSubject = with(bean) { bean.getEmailSubject() }
                //时间
                bean.mEmailTime = with(bean) { bean.getEmailDate() }
            }.also {
                //第一个收件人
                val person = it.mAddressList.firstOrNull()
                // The first address in mAddressList becomes mAddressee; when the list is empty, a
                // fixed placeholder string is used instead.
                it.mAddressee = person?.email ?: "暂无收件人..."
                //初始化回复Person（原邮件的发件人）
                it.mSendAddress = listOfNotNull(it.mEmailSendAddress).map { a -> Person(a.personal ?: a.address, a.address) }.toMutableList()
            }
        //将mPersonAllList添加所有的收信人
        for (person in messageBean.mAddressList) {
            // 首字母第一次出现时才显示
            val initial = person.initial
            // seenInitials lives as long as the singleton, so only the first person ever seen with
            // a given initial gets worldShow true. For example, two addresses that both start with
            // A, in different messages, give true for the first and false for the second, even on
            // later reloads.
            if (seenInitials.add(initial)) {
                person.worldShow = true
            } else person.worldShow = false
            // Duplicates are checked by comparing each stored person's subtitle with the new
            // person's email. Because of that check, the number of entries in mPersonAllList stays
            // at most one per address, for as long as subtitle holds the email.
            val contains = mPersonAllList.any { it.subtitle == person.email }
            if (!contains)
                mPersonAllList.add(person)
        }

        return messageBean
    }

    /**
     * 生成IMAP ID命令所需的客户端信息
     */
    private fun getImapConfig(
        it: EmailBean
    ): HashMap<String, String> = hashMapOf(
        "id" to it.userNameEx,
        "name" to "My Mail Client", // 客户端名称
        "version" to "1.0.0", // 客户端版本
        "vendor" to "MyCompany", // 客户端厂商
        "date" to Date().time.toString(), // 当前时间
        "support-email" to it.userNameEx, // 客户端支持的电子邮件地址
        "os" to (System.getProperty("os.name") ?: ""),
        "os-version" to (System.getProperty("os.version") ?: ""),
        "client-type" to "desktop",
        "locale" to Locale.getDefault().toString()
    )

    /**
     * 获取邮件的Message-ID头
     */
    private fun Message.getMessageHeard(): String? =
        getHeader("Message-ID")?.first()

    /**
     * 将 InputStream 转换为 ByteArray
     */
    private fun inputStreamToByteArray(inputStream: InputStream): ByteArray {
        // Copies the stream in 1024-byte chunks until read returns -1. A 2500-byte stream takes
        // reads of 1024, 1024 and 452 bytes. The source stream is closed afterwards, so an
        // attachment's stream can be converted only once.
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.close()
        inputStream.close()
        return outputStream.toByteArray()
    }

    /**
     * 生成登陆设置
     */
    private fun loginProperties(emailBean: EmailBean) =
        Properties().apply {
            // Holds the same IMAP settings that the other methods build inline; createLoginSession
            // is the only caller.
            put("mail.store.protocol", "imaps")
            put("mail.imap.host", emailBean.hostImap)
            put("mail.imap.port", emailBean.portImap)
            put("mail.imap.ssl.enable", "true")
        }

    /**
     * 回复邮件
     */
    suspend fun replyEmail(isCaoGao: Boolean = false): Boolean {
        // Builds a reply to mMessage, addressed to mPersonSelectList, and then sends it or saves
        // it as a draft. The IMAP store is connected, identified and closed before any message
        // work, so bad credentials fail here before anything goes out. It returns false only when
        // no account is set.
        return withContext(Dispatchers.IO) {
            mEmailBean.value?.let { eb ->
                // 连接到邮件服务器
                val properties = Properties().apply {
                    put("mail.store.protocol", "imaps")
                    put("mail.imap.host", eb.hostImap)
                    // SMTP uses an SSL socket on portSmp through socketFactory.class, with
                    // STARTTLS also enabled. Transport.send later uses these settings together
                    // with the explicit user and password.
                    put("mail.smtp.host", eb.hostSmp)
                    put("mail.smtp.port", eb.portSmp)
                    put("mail.smtp.auth", "true")
                    put("mail.smtp.starttls.enable", "true")
                    put("mail.smtp.socketFactory.port", eb.portSmp)
                    put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory")

                }
                // A new Session is created without an Authenticator, so every connect and send
                // below passes the credentials explicitly.
                val session = Session.getInstance(properties)

                // getStore("imaps") returns an IMAPSSLStore, which is a subclass of IMAPStore, so
                // this cast holds.
                val store: IMAPStore = session?.getStore("imaps") as IMAPStore

                store.connect(eb.hostImap, eb.userNameEx, eb.userPassword)

                val map: HashMap<String, String> = getImapConfig(eb)
                store.id(map)
                store.close()

                // 创建一封新的邮件消息
                val message = MimeMessage(session)

                // 设置发件人邮箱账号
                val from = InternetAddress(eb.userNameEx)
                // from is parsed from userNameEx alone, so its personal part is null unless that
                // string has the form "Name <address>".
                message.setFrom(from)

                // 设置收件人邮箱地址
                //在from的基础上升级为InternetAddress
                val list = mPersonSelectList.map {
                    // Each selected Person becomes an InternetAddress whose display name and
                    // address are set separately, so the email string is not parsed here.
                    InternetAddress().apply {
                        personal = it.name
                        address = it.email
                    }
                }

                // 邮件正文
                val mEmailSendContent = mMessage.mEmailSendContent

                //内容(包含html)
                val multipart = MimeMultipart()
                //获取HTML解析实例
                val d: Document = Jsoup.parse(mMessage.mEmailHtmlContent)

                //正文
                d.body().also {
                    // The parsed body of mEmailHtmlContent gets, in this order, three line breaks,
                    // a grey block with From/Date/To/Subject lines, a separator and finally the
                    // new text in mEmailSendContent.
                    it.appendElement("br")
                    it.appendElement("br")
                    it.appendElement("br")
                    it.appendElement("div")
                        .apply {
                            // 设置div的背景颜色为浅灰色
                            attr(
                                "style",
                                "background-color: #f0f0f0; border-radius: 10px; padding: 10px;"
                            )
                        }.also { div ->

                            //来自
                            val pFrom = div.appendElement("p")
                                .apply {
                                    // 设置字体大小
                                    attr(
                                        "style",
                                        "font-size: 10px; margin: 0;"
                                    )
                                }
                            // The From line lists the selected recipients in name<address> form,
                            // joined with ", ". A Person without a name prints as "null" inside
                            // the template.
                            pFrom.text("From：" + list.joinToString {
                                "${it.personal}<${it.address}>"
                            })

                            //发送时间
                            val pTime = div.appendElement("p")
                                .apply {
                                    // 设置字体大小
                                    attr(
                                        "style",
                                        "font-size: 10px; margin: 0;"
                                    )
                                }
                            // Shows the cached message's sentDate through Date.toString, or "null"
                            // when mMessage.message is null.
                            pTime.text("Date：" + mMessage.message?.sentDate)

                            //收件人 (默认是 收件人为 发件人自己)
                            val pTo = div.appendElement("p")
                                .apply {
                                    // 设置字体大小
                                    attr(
                                        "style",
                                        "font-size: 10px; margin: 0;"
                                    )
                                }
                            // Because from.personal is usually null (see from above), this line
                            // often reads "null<address>".
                            pTo.text("To：" + from.personal + "<${from.address}>")
                            //主题
                            val pSubject = div.appendElement("p")
                                .apply {
                                    // 设置字体大小
                                    attr(
                                        "style",
                                        "font-size: 10px; margin: 0;"
                                    )
                                }
                            // Prints the original subject, or "null" when the cached bean has no
                            // Message.
                            pSubject.text("Subject：" + mMessage.message?.subject)
                        }

                    //分割线
                    it.appendElement("p").apply {
                        // 设置字体大小
                        attr("style", "font-size: 10px;")
                    }.text("----------------Original----------------")

                    //内容
                    it.appendElement("br")
                    // Jsoup's text() escapes its argument, so any markup typed into
                    // mEmailSendContent shows up literally in the HTML.
                    it.appendElement("br")
                    it.appendElement("br")
                    it.appendElement("p").text(mEmailSendContent)

                }
                // sentDate is the moment the message is built, not the moment Transport.send runs.
                message.sentDate = Date()
                // The subject is prefixed with a full-width colon form of "Re"; a missing original
                // subject gives the text "null" after the prefix.
                message.subject = "Re：" + mMessage.message?.subject

                // 添加附件
                for (attachment in mMessage.attachments) {
                    //判断下InputStream是否为空
                    attachment.mInputStream?.let {
                        // 将 InputStream 转换为 ByteArray
                        val byteArray = inputStreamToByteArray(it)
                        // 创建一个新的 DataSource
                        val ds =
                            ByteArrayDataSource(byteArray, "application/octet-stream")
                        // 创建一个新的 MimeBodyPart
                        val messageBodyPart = MimeBodyPart()
                        // Every attachment goes out as application/octet-stream under its stored
                        // name. Attachments whose mInputStream is null are skipped, and each
                        // stream is closed once it has been read.
                        messageBodyPart.apply {
                            dataHandler = DataHandler(ds)
                            fileName = attachment.name
                        }
                        // 将附件添加到 MimeMultipart
                        multipart.addBodyPart(
                            messageBodyPart
                        )
                    }
                }

                //最终设置
                message.addRecipients(Message.RecipientType.TO, list.toTypedArray())
                //塞入html
                val contentPart = MimeBodyPart()
                // The HTML part is added after the attachments, so it is the last part of the
                // multipart, whose default subtype is mixed.
                contentPart.setContent(d.html(), "text/html;charset=utf-8");
                multipart.addBodyPart(contentPart)

                // The multipart replaces any earlier content; the attachments loop must finish
                // before this line, or later parts would still be added to the same object.
                message.setContent(multipart);
                // saveChanges updates headers such as Content-Type and Message-ID, so the sent or
                // appended copy carries them.
                message.saveChanges();

                // The draft path copies the cached bean with the new MimeMessage and passes it to
                // addCaoGaoMessage. Either path returns true once its calls have returned without
                // throwing.
                if (isCaoGao) {
                    // 保存到草稿箱
                    val message1 = this@EmailHelp.message
                    addCaoGaoMessage(message1.copy(message = message))
                } else {
                    // Authenticates with the given user and password for this send only;
                    // addSendMessage then appends the same MimeMessage to the sent folder.
                    Transport.send(
                        message, eb.userNameEx, eb.userPassword
                    )
                    addSendMessage(message)
                }
                true
            } ?: false
        }
    }

    /**
     * 按主题或内容分页搜索收件箱邮件
     */
    suspend fun searchEmail(
        pageIndex: Int,
        subject: String? = null,
        content: String? = null
    ) {
        // Searches the inbox for messages not flagged deleted whose subject or body contains the
        // given text, then appends one page of the results to mMessageSearchList. If subject and
        // content are both null or empty, nothing is searched and an empty page is appended.
        withContext(Dispatchers.IO) {
            val value = mEmailBean.value

            if (value != null) {
                val list: MutableList<MessageBean> = mutableListOf()

                // 登录到 IMAP 存储
                val props = Properties().apply {
                    put("mail.store.protocol", "imaps")
                    put("mail.imap.host", value.hostImap)
                    put("mail.imap.port", value.portImap)
                    put("mail.imap.ssl.enable", "true")
                }

                //QQ专用
                val store: Store? = if (value.endText.toString() == "@qq.com") {
                    val session1: Session? = Session.getInstance(props)
                    val ss = session1?.getStore("imaps")
                    ss?.connect(value.hostImap, value.userNameEx, value.userPassword)
                    ss
                } else {
                    val session2 = Session.getInstance(props)
                    val ss: IMAPStore = session2?.getStore("imap") as IMAPStore
                    ss.connect(value.hostImap, value.userNameEx, value.userPassword)
                    val map: HashMap<String, String> = getImapConfig(value)
                    ss.id(map)
                    ss
                }
                // 获取收件箱
                val inbox: Folder = store?.getFolder(value.typeInBox) ?: return@withContext

                // Opening the folder is required before search; a missing folder name throws
                // FolderNotFoundException here.
                inbox.open(Folder.READ_WRITE)

                // 创建搜索条件，根据主题和内容进行查询（如果有）
                val searchTerms = mutableListOf<SearchTerm>()
                // The terms are joined with OR, so a match on either one is enough. For example,
                // subject "invoice" with content "march" returns messages matching either string.
                subject?.takeIf { it.isNotEmpty() }?.let { searchTerms.add(SubjectTerm(it)) }
                content?.takeIf { it.isNotEmpty() }?.let { searchTerms.add(BodyTerm(it)) }
                val searchTerm = if (searchTerms.isNotEmpty()) {
                    OrTerm(searchTerms.toTypedArray())
                } else {
                    // 没有提供任何搜索条件
                    null
                }
                //搜索结果
                val all: List<Message> = if (searchTerm != null) {
                    // The AndTerm with FlagTerm(DELETED, false) leaves out messages already
                    // flagged for deletion, such as those handled by setGarbage or deleteMessages
                    // and not yet expunged.
                    inbox.search(AndTerm(searchTerm, FlagTerm(Flags(Flags.Flag.DELETED), false)))?.toMutableList() ?: emptyList()

                } else emptyList()

                //按页取出
                if (all.isNotEmpty()) {
                    // it1 is the number of full pages. Example: 7 results gives it1 0, so
                    // subList(0, 7) is taken. 25 results on page 2 gives subList(10, 20), and
                    // page 3 gives subList(20, 25). A page starting past the results adds nothing.
                    val it1 = all.size / mPageCount
                    // This branch covers only result counts below mPageCount. With exactly 10
                    // results, it1 is 1, so the general branch below takes subList(0, 10) for page
                    // 1.
                    if (it1 == 0 && pageIndex == 1) {
                        val subList = all.subList(0, all.size % mPageCount)
                        for ((index, message) in subList.withIndex()) {
                            list.add(createMessageBean(message, value.typeSearch))
                        }
                    } else {
                        // pageIndex must be at least 1; a value of 0 or less gives a negative
                        // start index, and subList throws IndexOutOfBoundsException.
                        if (mPageCount * (pageIndex - 1) >= all.size) null else {
                            val subList = all.subList(
                                mPageCount * (pageIndex - 1),
                                minOf(mPageCount * (pageIndex - 1) + mPageCount, all.size)
                            )
                            for ((index, message) in subList.withIndex()) {
                                list.add(createMessageBean(message, value.typeSearch))
                            }
                        }
                    }
                }

                // 将搜索到的邮件添加到邮件列表中，并更新UI界面
                withContext(Dispatchers.Main) {
                    // Results are appended to the existing search list, so successive pages
                    // accumulate. clearList(TYPE_SEARCH) or the keyword search resets it.
                    mMessageSearchList.value?.let {
                        it.addAll(list)
                        mMessageSearchList.value = it
                    }
                }
            }
        }
    }

    /**
     * 缓存当前操作的邮件
     */
    fun sendMessage(message: MessageBean) {
        // The only setter of mMessage. Call it before replyEmail, setGarbage or deleteMessages
        // without arguments.
        mMessage = message
    }


    /**
     * 将此邮件设为垃圾邮件
     */
    suspend fun setGarbage(): Boolean {
        // Copies the cached mMessage into the account's spam folder, flags the original deleted,
        // and then removes it from its local list. It returns false only when no account is set.
        return withContext(Dispatchers.IO) {
            val eb = mEmailBean.value ?: return@withContext false

            // 连接到邮件服务器
            val properties = Properties().apply {
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", eb.hostImap)
                put("mail.imap.port", eb.portImap)
                put("mail.imap.ssl.enable", "true")
            }
            val session = Session.getInstance(properties)
            // "@qq.com" accounts use copyMessages on INBOX, which works on messages belonging to
            // the folder it is called on. The other branch appends a full copy of the message to
            // the spam folder instead.
            if (eb.endText.toString() == "@qq.com") {
                val store = session?.getStore("imaps")
                store?.connect(eb.hostImap, eb.userNameEx, eb.userPassword)

                // 获取收件箱文件夹
                val inbox = store?.getFolder("INBOX")
                inbox?.open(Folder.READ_WRITE)

                // 获取垃圾邮件文件夹
                val spamBox = store?.getFolder(eb.typeSpam)
                // The spam folder is opened read-write so that it can receive the copied message.
                spamBox?.open(Folder.READ_WRITE)

                // 复制邮件到垃圾邮件文件夹
                inbox?.copyMessages(arrayOf(message.message), spamBox)
                // Closing the store closes its open folders too.
                store?.close()
            } else {
                val store: IMAPStore = session?.getStore("imap") as IMAPStore
                store.connect(eb.hostImap, eb.userNameEx, eb.userPassword)

                val map: HashMap<String, String> = getImapConfig(eb)
                store.id(map)

                // 获取垃圾邮件文件夹
                val spamBox = store.getFolder(eb.typeSpam)
                spamBox?.open(Folder.READ_WRITE)

                // 追加邮件到垃圾邮件文件夹
                spamBox?.appendMessages((arrayOf(message.message)))
                // Closing the store here happens before the DELETED flag is set on the original,
                // which goes through the folder that message was loaded from.
                store.close()
            }
            // 原邮件标记为已删除（移入垃圾箱），同 SetGarbage.kt
            message.message?.setFlag(Flags.Flag.DELETED, true)

            // removeList picks the list from mMessage.messageType, and the block's final true
            // becomes the method's return value.
            withContext(Dispatchers.Main) {
                //从当前列表中移除该邮件
                removeList(mMessage)
                true
            }
        }
    }


    /**
     * 设置mPersonSelectList
     */
    fun setSelectPerson(persons: List<Person>) {
        // Replaces the selection in place. The references are copied into the existing list, so
        // later changes to the persons argument don't reach mPersonSelectList.
        mPersonSelectList.clear()
        mPersonSelectList.addAll(persons)
    }

    /**
     * 发送邮件或保存为草稿
     */
    suspend fun sndEmail(
        messageBean: MessageBean?,
        isCaoGao: Boolean = false,
    ): Boolean = withContext(Dispatchers.IO) {
        // Builds a new message to mPersonSelectList plus messageBean's Cc and Bcc, then sends it
        // or saves it as a draft, and stores the finished MimeMessage back into
        // messageBean.message. It returns false only when no account is set.
        mEmailBean.value?.let { eb ->
            // 连接到邮件服务器
            val properties = Properties().apply {
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", eb.hostImap)
                put("mail.smtp.host", eb.hostSmp)
                put("mail.smtp.port", eb.portSmp)
                put("mail.smtp.auth", "true")
                put("mail.smtp.starttls.enable", "true")
                put("mail.smtp.socketFactory.port", eb.portSmp)
                put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            }
            val session = Session.getInstance(properties)

            // getStore("imaps") returns an IMAPSSLStore, so the cast to IMAPStore holds.
            val store: IMAPStore = session?.getStore("imaps") as IMAPStore

            // The connect, ID and close sequence only logs in; the send below goes through
            // Transport with its own credentials.
            store.connect(eb.hostImap, eb.userNameEx, eb.userPassword)

            val map: HashMap<String, String> = getImapConfig(eb)
            store.id(map)
            store.close()

            // 创建一封新的邮件消息
            val message = MimeMessage(session)

            // 设置发件人邮箱账号
            val from = InternetAddress(eb.userNameEx)
            // from is parsed from userNameEx alone, so its personal part is null unless the string
            // carries a display name.
            message.setFrom(from)

            // 设置收件人邮箱地址
            //在from的基础上升级为InternetAddress
            val list = mPersonSelectList.map {
                // Selected persons become TO addresses with their name and email set directly, so
                // these addresses are not parsed from strings.
                InternetAddress().apply {
                    personal = it.name
                    address = it.email
                }
            }

            // 邮件正文
            val mEmailSendContent = messageBean?.mEmailSendContent.toString()

            //内容(包含html)
            val d: Document = Jsoup.parse("<Html></Html>")
            // The body starts from an empty document and gets three breaks, a grey header block, a
            // separator and then the text. A null messageBean gives the text "null", because
            // toString is applied to the nullable value.
            d.body().also {
                it.appendElement("br")
                it.appendElement("br")
                it.appendElement("br")
                it.appendElement("div")
                    .apply {
                        // 设置div的背景颜色为浅灰色
                        attr(
                            "style",
                            "background-color: #f0f0f0; border-radius: 10px; padding: 10px;"
                        )
                    }.also { div ->
                        //来自
                        val pFrom = div.appendElement("p").apply {
                            // 设置字体大小
                            attr("style", "font-size: 10px; margin: 0;")
                        }
                        // The From line shows from.personal, which is usually null, followed by
                        // the account address in angle brackets.
                        pFrom.text("From：" + ("${from.personal}<${from.address}>" ?: "未知"))

                        //发送时间
                        val pTime = div.appendElement("p").apply {
                            // 设置字体大小
                            attr("style", "font-size: 10px; margin: 0;")

                        }
                        // The date is rendered with Date.toString in the device's default time
                        // zone.
                        pTime.text("Date：" + Date())

                        //收件人
                        val pTo = div.appendElement("p").apply {
                            // 设置字体大小
                            attr("style", "font-size: 10px; margin: 0;")
                        }
                        // The To line lists every selected recipient in name<address> form, joined
                        // with ", ".
                        pTo.text(
                            "To：" +
                                    list.joinToString {
                                        "${it.personal}<${it.address}>"
                                    }
                        )

                        // A Cc line appears only when mCC is non-empty; it prints the list through
                        // its toString, not as formatted addresses.
                        if (messageBean?.mCC.orEmpty().isNotEmpty()) {
                            //Cc
                            val p9 = div.appendElement("p").apply {
                                // 设置字体大小
                                attr("style", "font-size: 10px; margin: 0;")
                            }
                            p9.text("Cc：" + messageBean?.mCC)
                        }

                        // A Bcc line appears only when mBCC is non-empty, so Bcc addresses become
                        // visible in the body to every recipient.
                        if (messageBean?.mBCC.orEmpty().isNotEmpty()) {
                            //Bcc
                            val p9 = div.appendElement("p").apply {
                                // 设置字体大小
                                attr("style", "font-size: 10px; margin: 0;")
                            }
                            p9.text("Bcc：" + messageBean?.mBCC)
                        }

                        //主题
                        val p9 = div.appendElement("p").apply {
                            // 设置字体大小
                            attr("style", "font-size: 10px; margin: 0;")
                        }
                        // This line reads the subject of messageBean.message, while the header
                        // subject set below comes from mEmailSubject; when message is null or
                        // unset, the body line shows "null".
                        p9.text("Subject：" + messageBean?.message?.subject)
                    }

                //分割线
                it.appendElement("p").apply {
                    // 设置字体大小
                    attr("style", "font-size: 10px;")
                }.text("----------------Original----------------")

                //内容
                it.appendElement("br")
                it.appendElement("br")
                it.appendElement("br")
                it.appendElement("p").text(mEmailSendContent)

            }
            // sentDate records when the message is built.
            message.sentDate = Date()
            // A null messageBean or a null mEmailSubject makes the subject the text "null",
            // because toString is applied to the nullable value.
            message.subject = messageBean?.mEmailSubject.toString()

            //塞入附件
            val multipart = MimeMultipart()

            // With no bean there are no attachments, and the multipart holds only the HTML part.
            if (messageBean != null) {
                for (attachment in messageBean.attachments) {
                    //判断下InputStream是否为空
                    attachment.mInputStream?.let {
                        // 将 InputStream 转换为 ByteArray
                        val byteArray = inputStreamToByteArray(it)
                        // 创建一个新的 DataSource
                        val ds = ByteArrayDataSource(byteArray, "application/octet-stream")
                        // 创建一个新的 MimeBodyPart
                        val messageBodyPart = MimeBodyPart()
                        // Each attachment is sent as application/octet-stream under its stored
                        // name; its stream is consumed and closed by inputStreamToByteArray.
                        messageBodyPart.apply {
                            dataHandler = DataHandler(ds)
                            fileName = attachment.name
                        }
                        // 将附件添加到 MimeMultipart
                        multipart.addBodyPart(
                            messageBodyPart
                        )
                    }
                }
            }

            //最终设置
            message.addRecipients(Message.RecipientType.TO, list.toTypedArray())
            // Each Cc person is parsed by InternetAddress(String), which throws AddressException
            // on a malformed email before anything is sent.
            messageBean?.mCC?.let { ccList ->
                for (person in ccList) {
                    val ccAddress = InternetAddress(person.email)
                    message.addRecipient(Message.RecipientType.CC, ccAddress)
                }
            }
            // Bcc persons are added one by one in the same way as Cc; JavaMail's SMTP transport
            // delivers to them but leaves them out of the transmitted headers.
            messageBean?.mBCC?.let { ccList ->
                for (person in ccList) {
                    val bccAddress = InternetAddress(person.email)
                    message.addRecipient(Message.RecipientType.BCC, bccAddress)
                }
            }

            //塞入html
            val contentPart = MimeBodyPart()
            // The HTML is declared UTF-8, so non-ASCII text in names and content is kept.
            contentPart.setContent(d.html(), "text/html;charset=utf-8");

            // The HTML part is added after the attachments, so it comes last in the multipart.
            multipart.addBodyPart(contentPart)
            message.setContent(multipart);
            // saveChanges writes the headers, including Message-ID, before the message is stored
            // into the bean and sent or appended.
            message.saveChanges();
            //赋值
            messageBean?.message = message

            // The send path runs Transport.send and then appends to the sent folder. The draft
            // path needs a non-null messageBean; without one nothing is saved, but true is still
            // returned.
            if (!isCaoGao) {
                Transport.send(
                    message, eb.userNameEx, eb.userPassword
                )

                // Runs only after Transport.send returns, so a failed send never reaches the sent
                // folder.
                addSendMessage(message)
            } else {
                // addCaoGaoMessage reads messageBean.message, which was just set to the new
                // MimeMessage.
                if (messageBean != null) {
                    addCaoGaoMessage(
                        messageBean
                    )
                }
            }

            // Any exception from connecting, addressing or sending escapes before this line, so
            // true means that every step completed.
            true
        } ?: false
    }


    /**
     * 判断邮箱地址是否合法
     */
    fun isValidEmail(email: String): Boolean {
        val pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        )
        val matcher = pattern.matcher(email)
        // matches() tests the entire input, so leading or trailing spaces make the address
        // invalid.
        return matcher.matches()
    }

    /**
     * 添加到未读列表
     */
    fun addReadMessage(message: MessageBean) {
        // Overwrites messageType with TYPE_NO_READ before adding. There is no duplicate check, so
        // adding the same bean twice lists it twice.
        mMessageNoReadList.value?.let { list ->
            message.messageType = TYPE_NO_READ
            list.add(message)
            mMessageNoReadList.value = list
        }
    }

    /**
     * 邮件设为已读/未读
     */
    fun readOrReadMessage(message: MessageBean) {
        // Syncs the unread list with mIsRead. An unread bean is retagged and added without a
        // duplicate check, and a read bean is removed by equals.
        mMessageNoReadList.value?.let { mutableList ->
            if (!message.mIsRead.get()) {
                message.messageType = TYPE_NO_READ
                mutableList.add(message)
            } else {
                mutableList.remove(message)
            }
            // Assigning the same list back is what notifies observers of the in-place change.
            mMessageNoReadList.value = mutableList
        }
    }

    /**
     * 删除数据源
     */
    fun removeList(message: MessageBean?) {
        // The when compares messageType with the account's folder-name fields in order, and the
        // first match wins, so if two fields hold the same string the earlier branch is taken. A
        // type that matches none of them leaves every list unchanged.
        val type = message?.messageType
        when (type) {
            mEmailBean.value?.typeInBox -> {
                //收件箱
                resetData(mMessageAllList, message)
            }

            // An unread bean may also sit in the inbox, sent or draft list, so all four lists are
            // filtered.
            mEmailBean.value?.typeNoRead -> {
                resetData(mMessageNoReadList, message)
                resetData(mMessageAllList, message)
                resetData(mMessageSendList, message)
                resetData(mMessageCaoGaoList, message)
            }

            mEmailBean.value?.typeSend -> {
                resetData(mMessageSendList, message)
            }

            mEmailBean.value?.typeCaoGao -> {
                resetData(mMessageCaoGaoList, message)
            }

            mEmailBean.value?.typeStart -> {
                resetData(mMessageStarTargetList, message)
            }

            mEmailBean.value?.typeDelete -> {
                resetData(mMessageDeleteList, message)
            }

            mEmailBean.value?.typeSpam -> {
                resetData(mMessageSpamList, message)
            }

            mEmailBean.value?.typeSearch -> {
                resetData(mMessageSearchList, message)
            }
        }
    }

    /**
     * Removes entries by id rather than by equality, and assigns a new list instance. For example,
     * ids [1, 2, 3] with a message of id 2 become [1, 3].
     */
    private fun resetData(
        data: MutableLiveData<MutableList<MessageBean>>,
        message: MessageBean?
    ) {
        data.value?.let { l ->
            val list: MutableList<MessageBean> = mutableListOf()
            l.iterator().forEach {
                // With a null message, the comparison is against null, so only entries whose id is
                // null are dropped.
                if (it.id != message?.id) list.add(it)
            }
            data.value = list.toMutableList()
        }
    }

    /**
     *移除未读中的已读邮件
     */
    fun removeNoReadMessage(message: MessageBean): Boolean {
        // Removes by equals and returns whether anything was removed; it also returns false when
        // the list value is null.
        return mMessageNoReadList.value?.let { mutableList ->
            val removeAll = mutableList.removeAll { it == message }
            mMessageNoReadList.value = mutableList
            removeAll
        } ?: false
    }

    /**
     * 删除当前选中的收件人
     */
    fun removePerson(person: Person) {
        // An entry is removed only when both its name and its email match; a person with the same
        // email under a different name stays selected.
        mPersonSelectList.removeAll { it.name == person.name && it.email == person.email }
    }

    /**
     * 清空当前选中的收件人
     */
    fun clearSelectPerson() {
        // Clears the recipients that replyEmail and sndEmail read for their TO addresses.
        mPersonSelectList.clear()
    }

    /**
     * 创建全局Session
     */
    suspend fun createLoginSession(emailBean: EmailBean): Session =
        Session.getInstance(
            loginProperties(emailBean), object : Authenticator() {
                // getInstance creates a new Session on each call, so the properties and
                // credentials of the given account take effect.
                override fun getPasswordAuthentication(): PasswordAuthentication =
                    PasswordAuthentication(emailBean.userNameEx, emailBean.userPassword)
            }
        ).also { nSession ->
            withContext(Dispatchers.Main) { mSession = nSession }
        }

    /**
     * 将邮件移到删除邮箱并标记为已删除
     * isExpunge 为 true 时只标记为已删除
     */
    suspend fun deleteMessages(
        mess: List<MessageBean> = mutableListOf(mMessage),
        isExpunge: Boolean = false
    ): Folder? {
        // Opens the account's delete folder. For each bean it either appends a copy there and
        // flags the original deleted, or, with isExpunge, only flags it. The folder is returned
        // still open, or null when no account is set, and the default argument reads mMessage at
        // call time.
        return withContext(Dispatchers.IO) {
            val value = mEmailBean.value

            var inbox: Folder? = null

            if (value != null) {
                // 登录到 IMAP 存储
                if (value.endText.toString() == "@qq.com") {
                    // mail.store.protocol is pop3 here, but getStore("imaps") names its protocol
                    // explicitly, so that property doesn't choose the store; the host comes from
                    // connect.
                    val props = Properties().apply {
                        put("mail.store.protocol", "pop3")
                        put("mail.imap.ssl.enable", "true")
                    }

                    val store = Session.getInstance(props)?.getStore("imaps")

                    store?.connect(value.hostImap, value.userNameEx, value.userPassword)

                    // 获取删除邮箱
                    inbox = store?.getFolder(value.typeDelete)
                    // The folder has to be open for appendMessages to run on this connection in
                    // read-write mode.
                    inbox?.open(Folder.READ_WRITE)

                    mess.forEach {
                        // Both modes flag the original Message; only the non-expunge mode also
                        // copies it into the delete folder first.
                        if (isExpunge) {
                            // 标记邮件为已删除
                            it.message?.setFlag(Flags.Flag.DELETED, true)
                        } else {
                            // 追加到删除邮箱后标记为已删除
                            inbox?.appendMessages(arrayOf(it.message))
                            // setFlag acts through the folder the Message was loaded from, so for
                            // a server message that folder has to still be open.
                            it.message?.setFlag(Flags.Flag.DELETED, true)
                        }
                    }

                } else {
                    // Boolean objects are stored for auth and ssl.enable instead of strings;
                    // JavaMail's property lookup accepts either form.
                    val prots = Properties().apply {
                        put("mail.store.protocol", "imaps")
                        put("mail.imap.auth", true)
                        put("mail.imap.host", value.hostImap)
                        put("mail.imap.port", value.portImap)
                        put("mail.imap.ssl.enable", true)
                    }
                    // The imaps store is an IMAPSSLStore, so the cast to IMAPStore used for id()
                    // holds.
                    val store: IMAPStore = Session.getInstance(prots)?.getStore("imaps") as IMAPStore
                    store.connect(value.hostImap, value.userNameEx, value.userPassword)

                    val map: HashMap<String, String> = getImapConfig(value)
                    store.id(map)

                    // The same delete folder is returned to the caller, which can expunge or close
                    // it.
                    inbox = store.getFolder(value.typeDelete)
                    inbox?.open(Folder.READ_WRITE)

                    // Each bean is handled independently, so a failure part way through leaves the
                    // earlier beans already copied and flagged.
                    mess.forEach {
                        if (isExpunge) {
                            // 标记邮件为已删除
                            it.message?.setFlag(Flags.Flag.DELETED, true)
                        } else {
                            // 追加到删除邮箱后标记为已删除
                            inbox?.appendMessages(arrayOf(it.message))
                            // The original is flagged only after the append has returned, so a
                            // failed append leaves it unflagged.
                            it.message?.setFlag(Flags.Flag.DELETED, true)
                        }
                    }

                }

            }

            // The store is left connected, because closing it would also close the returned
            // folder.
            return@withContext inbox
        }
    }

    /**
     * 将邮件恢复到收件箱
     */
    suspend fun recoverMessage(mess: MessageBean): Boolean {
        // Appends the bean's Message back into the inbox, flags the original deleted and expunges
        // the inbox. It returns false only when no account is set.
        return withContext(Dispatchers.IO) {
            val value = mEmailBean.value ?: return@withContext false

            // The "@qq.com" branch sets pop3 as the default protocol but still names imaps
            // explicitly, so the host and port come from connect.
            val store: Store? = if (value.endText.toString() == "@qq.com") {
                val props = Properties().apply {
                    put("mail.store.protocol", "pop3")
                    put("mail.imap.ssl.enable", "true")
                }
                val ss = Session.getInstance(props)?.getStore("imaps")
                ss?.connect(value.hostImap, value.userNameEx, value.userPassword)
                ss
            } else {
                val props = Properties().apply {
                    put("mail.store.protocol", "imaps")
                    put("mail.imap.host", value.hostImap)
                    put("mail.imap.port", value.portImap)
                    put("mail.imap.ssl.enable", "true")
                }
                // getStore("imaps") yields an IMAPSSLStore, so the cast holds and id() can be
                // sent.
                val ss: IMAPStore = Session.getInstance(props)?.getStore("imaps") as IMAPStore
                ss.connect(value.hostImap, value.userNameEx, value.userPassword)
                val map: HashMap<String, String> = getImapConfig(value)
                ss.id(map)
                ss
            }

            // 获取收件箱
            val inbox: Folder? = store?.getFolder(value.typeInBox)
            // The inbox must be opened read-write for the expunge below.
            inbox?.open(Folder.READ_WRITE)
            // 追加到收件箱并将删除邮箱中的原邮件标记为已删除
            inbox?.appendMessages(arrayOf(mess.message))
            // The original in the delete folder is flagged DELETED, so it leaves that folder's
            // list. The copy appended to the inbox is a separate message. The expunge and
            // close(true) apply to the inbox only.
            mess.message?.setFlag(Flags.Flag.DELETED, true)
            inbox?.expunge()
            inbox?.close(true)
            store?.close()
            // Reached only when every step has returned; any failure throws instead of producing
            // false.
            true
        }
    }

    /**
     * 移除星标中的邮件
     */
    suspend fun deleteStartEmail(message: MessageBean) {
        // Removes the bean from the local star list by equals on the main thread; the FLAGGED flag
        // on the server is left as it is.
        withContext(Dispatchers.Main) {
            mMessageStarTargetList.value?.let { list ->
                list.removeAll { iit ->
                    iit == message
                }
                mMessageStarTargetList.value = list
            }
        }
    }

    /**
     * 添加星标中的邮件
     */
    suspend fun addStartEmail(message: MessageBean) {
        // Adds the bean on the main thread without a duplicate check, so adding it twice lists it
        // twice.
        withContext(Dispatchers.Main) {
            mMessageStarTargetList.value?.let { list ->
                list.add(message)
                mMessageStarTargetList.value = list
            }
        }
    }

    /**
     * 清除数据源
     */
    suspend fun clearList(emailBean: EmailBean? = null) {
        // Empties every list in place, switches the current account (null means none), and clears
        // UserHolder. The in-place clears notify no observers by themselves. mPersonAllList,
        // mPersonSelectList and seenInitials keep their contents.
        withContext(Dispatchers.Main) {
            mMessageAllList.value?.clear()
            mMessageNoReadList.value?.clear()
            mMessageSendList.value?.clear()
            mMessageCaoGaoList.value?.clear()
            mMessageStarTargetList.value?.clear()
            mMessageDeleteList.value?.clear()
            mMessageSpamList.value?.clear()
            mMessageSearchList.value?.clear()
            mEmailBean.value = emailBean
            //清空用户缓存
            UserHolder.clearUser()
        }
    }

    /**
     * 按类型清除数据源
     */
    fun clearList(type: String) {
        // Matches TYPE_SEARCH or one of three fixed literal labels. Any other type does nothing,
        // and because the clear is in place, observers are not notified.
        when (type) {
            TYPE_SEARCH -> mMessageSearchList.value?.clear()
            "草稿" -> mMessageCaoGaoList.value?.clear()
            "已发送" -> mMessageSendList.value?.clear()
            "收件箱" -> mMessageAllList.value?.clear()
        }
    }

    /**
     * 清除已标记删除的邮件
     */
    suspend fun clearMessage() {
        // Expunges messages flagged deleted: INBOX for accounts whose endText is "@qq.com", and
        // the delete folder for all others.
        withContext(Dispatchers.IO) {
            val value = mEmailBean.value ?: return@withContext
            // delay suspends the coroutine for 100 ms without blocking the IO thread.
            delay(100)

            if (value.endText.toString() == "@qq.com") {
                val props = Properties().apply {
                    put("mail.store.protocol", "pop3")
                    put("mail.imap.ssl.enable", "true")
                }

                val store = Session.getInstance(props)?.getStore("imaps")

                store?.connect(value.hostImap, value.userNameEx, value.userPassword)

                // 获取收件箱
                val inbox: Folder? = store?.getFolder("INBOX")
                // Expunge needs the folder open read-write.
                inbox?.open(Folder.READ_WRITE)

                // 永久删除标记为已删除的邮件
                inbox?.expunge()

                // close(true) expunges once more on close, so a message flagged between the two
                // calls is removed too.
                inbox?.close(true)
                store?.close()

            } else {
                val prots = Properties().apply {
                    put("mail.store.protocol", "imaps")
                    put("mail.imap.auth", true)
                    put("mail.imap.host", value.hostImap)
                    put("mail.imap.port", value.portImap)
                    put("mail.imap.ssl.enable", true)
                }
                val store = Session.getInstance(prots)?.getStore("imaps") as IMAPStore
                store.connect(value.hostImap, value.userNameEx, value.userPassword)

                val map: HashMap<String, String> = getImapConfig(value)
                store.id(map)

                // 获取删除邮箱
                val dFolder: Folder? = store.getFolder(value.typeDelete)
                // The delete folder must be open read-write for expunge; a missing folder throws
                // FolderNotFoundException.
                dFolder?.open(Folder.READ_WRITE)
                // 永久删除标记为已删除的邮件
                dFolder?.expunge()
                // close(true) expunges again before the store is closed.
                dFolder?.close(true);
                store.close()
            }
        }
    }

    //<editor-fold desc= "获取收件箱邮件">
    /**
     * 分页读取收件箱邮件
     */
    suspend fun getAllEmail(page: Int): Unit = withContext(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    ) {
        // Fetches one page of inbox messages, converts them to beans, and appends them to
        // mMessageAllList. Exceptions thrown inside withContext are rethrown to the caller; the
        // handler added to the context applies only to uncaught exceptions of root coroutines.
        val list: List<MessageBean> = mEmailBean.value?.let { value ->
            // 连接到 IMAP 服务器
            val props = Properties().apply {
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", value.hostImap)
                put("mail.imap.port", value.portImap)
                put("mail.imap.ssl.enable", "true")
                // Both peek keys are set because the two branches open different protocols. With
                // peek on, content fetches use BODY.PEEK, so the server doesn't set the seen flag.
                put("mail.imap.peek", "true"); put("mail.imaps.peek", "true") // 列表预览正文不标记已读
            }
            //QQ专用
            val store: Store? = if (value.endText.toString() == "@qq.com") {
                val session1: Session? = Session.getInstance(props)
                val ss = session1?.getStore("imaps")
                ss?.connect(value.hostImap, value.userNameEx, value.userPassword)
                ss
            } else {
                val session2 = Session.getInstance(props)
                val ss: IMAPStore = session2?.getStore("imap") as IMAPStore
                ss.connect(value.hostImap, value.userNameEx, value.userPassword)
                val map: HashMap<String, String> = getImapConfig(value)
                ss.id(map)
                ss
            }

            // 获取收件箱
            val inbox: Folder? = store?.getFolder(value.typeInBox)

            // The folder must be open before messageCount and getMessages can be used.
            inbox?.open(Folder.READ_WRITE) // 以读写模式打开收件箱

            // A null folder gives 0, which sends the page check below to the empty result.
            val allEmailSum = inbox?.messageCount ?: 0 // 获取收件箱中的邮件总数
            // Rounds the page count up: 25 messages with a page size of 10 give 3 pages.
            val pagerSum =
                if (allEmailSum % mPageCount == 0) allEmailSum / mPageCount else allEmailSum / mPageCount + 1

            //加载的最大数量
            if (allEmailSum != 0 && page <= pagerSum) {
                // Message numbers are 1-based and inclusive. Page 2 of 25 fetches 11..20, and the
                // last page fetches 21..25 because its endPoint is allEmailSum.
                val startPoint = (page - 1) * mPageCount + 1
                //最后一页取到末尾
                val endPoint =
                    if (page == pagerSum) allEmailSum else startPoint + mPageCount - 1
                // getMessages takes the range in server order; beans flagged deleted are dropped
                // afterwards, so a page can hold fewer than mPageCount beans.
                val messages =
                    inbox?.getMessages(startPoint, endPoint)
                //开始提取
                messages?.map { message ->
                    createMessageBean(message, value.typeInBox)
                }?.filterNot { it.mIsDelete }?.toMutableList()
            } else null

        } ?: arrayListOf()

        // Pages are appended to the existing list, so successive calls accumulate. A page number
        // past pagerSum adds nothing.
        withContext(Dispatchers.Main) {
            //更新收件箱列表
            mMessageAllList.value?.let {
                it.addAll(list)
                mMessageAllList.value = it
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "获取草稿箱邮件">
    /**
     * 分页读取草稿箱邮件
     */
    suspend fun getCaoGaoEmail(page: Int): Unit = withContext(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    ) {
        //最终的列表集合
        val list: MutableList<MessageBean>? = mEmailBean.value?.let { value ->
            // 连接到 IMAP 服务器
            val props = Properties().apply {
                // No host or port is set, so the host comes from connect and the port is the imaps
                // default, 993.
                put("mail.store.protocol", "imaps")
                put("mail.imap.ssl.enable", "true")
                put("mail.imaps.peek", "true") // 列表预览正文不标记已读
            }
            // One Session serves both branches; the branch decides only whether the ID command is
            // sent.
            val session = Session.getInstance(props)
            // Only the folder is kept; the store that owns it stays connected for the fetches
            // below.
            val inbox: Folder? = if (value.endText.toString() == "@qq.com") {
                val store = session?.getStore("imaps")
                store?.connect(value.hostImap, value.userNameEx, value.userPassword)

                // 获取草稿箱
                store?.getFolder(value.typeCaoGao)
            } else {
                // getStore("imaps") returns an IMAPSSLStore, so the cast to IMAPStore for id()
                // holds.
                val store: IMAPStore = session?.getStore("imaps") as IMAPStore
                store.connect(value.hostImap, value.userNameEx, value.userPassword)

                val map: HashMap<String, String> = getImapConfig(value)
                store.id(map)
                // 获取草稿箱
                store.getFolder(value.typeCaoGao)
            }

            // The folder must be open before its message count or messages can be read.
            inbox?.open(Folder.READ_WRITE) // 以读写模式打开草稿箱

            // A null folder gives 0, which makes pagerSum 0.
            val allEmailSum = inbox?.messageCount ?: 0 // 获取草稿箱中的邮件总数
            //总页数（不足一页也算一页）
            val pagerSum = (allEmailSum + mPageCount - 1) / mPageCount

            // When there are fewer than mPageCount messages, only page 1 returns anything.
            // Example: 7 drafts gives pagerSum 1, and page 1 fetches messages 1..7. Pages use
            // the same 1-based inclusive ranges as getAllEmail: page 2 with 25 drafts fetches
            // 11..20, page 3 fetches 21..25.
            if (pagerSum == 0 && page == 1) {
                //不足一页时取出全部
                val messages = inbox?.getMessages(1, allEmailSum % mPageCount)
                //开始提取
                messages?.map { message ->
                    createMessageBean(message, value.typeCaoGao)
                }?.filterNot { it.mIsDelete }?.toMutableList()
            } else if (allEmailSum == 0 || page > pagerSum) arrayListOf() else {
                // The start is (page − 1) × mPageCount + 1, and the end is capped at allEmailSum.
                // Beans flagged deleted are filtered out afterwards.
                val messages = inbox?.getMessages(
                    (page - 1) * mPageCount + 1, minOf(page * mPageCount, allEmailSum)
                )
                //开始提取
                messages?.map { message ->
                    createMessageBean(message, value.typeCaoGao)
                }?.filterNot { it.mIsDelete }?.toMutableList()
            }

        }

        // A missing account gives an empty result, so the list is reassigned unchanged.
        val result = list ?: arrayListOf()
        withContext(Dispatchers.Main) {
            //更新草稿箱列表
            mMessageCaoGaoList.value?.let {
                it.addAll(result)
                mMessageCaoGaoList.value = it
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "获取删除的邮件">
    /**
     * 读取删除邮箱中的所有邮件
     */
    suspend fun getDeleteEmail() {
        // Loads the whole delete folder in one pass, without paging, and replaces
        // mMessageDeleteList rather than appending.
        withContext(Dispatchers.IO) {
            val value = mEmailBean.value ?: return@withContext
            // 连接到 IMAP 服务器
            val props = Properties().apply {
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", value.hostImap)
                put("mail.imap.port", value.portImap)
                put("mail.imap.ssl.enable", "true")
            }

            val inbox: Folder? = if (value.endText.toString() == "@qq.com") {
                val store = Session.getInstance(props)?.getStore("imaps")
                store?.connect(value.hostImap, value.userNameEx, value.userPassword)
                // 获取删除邮箱
                store?.getFolder(value.typeDelete)
            } else {
                val store: IMAPStore = Session.getInstance(props)?.getStore("imaps") as IMAPStore
                store.connect(value.hostImap, value.userNameEx, value.userPassword)

                val map: HashMap<String, String> = getImapConfig(value)
                store.id(map)

                // 获取删除邮箱
                store.getFolder(value.typeDelete)
            }

            // Opening the folder is needed before messages can be listed.
            inbox?.open(Folder.READ_WRITE) // 以读写模式打开删除邮箱

            //开始提取
            val messageBeanList = inbox?.messages?.map { message ->
                createMessageBean(message, value.typeDelete)
            }?.filterNot { it.mIsDelete }?.toMutableList()

            // When no folder was resolved, the list keeps its previous value.
            withContext(Dispatchers.Main) {
                //更新删除列表
                messageBeanList?.let { mMessageDeleteList.value = it }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "获取未读">
    /**
     * 从收件箱、已发送、草稿箱中取出所有未读邮件
     */
    suspend fun getNoReadEmail() {
        // Recomputes the unread list from the inbox, sent and draft lists already loaded, without
        // contacting the server, so messages on pages not yet loaded are not included.
        withContext(Dispatchers.Main) {
            //更新未读列表
            mMessageNoReadList.value?.let { mutableList ->
                mutableList.clear()
                // The inbox list goes first, then sent, then drafts; a bean present in two lists
                // appears twice.
                mutableList.addAll(mMessageAllList.value?.filter { !it.mIsRead.get() } ?: emptyList())
                mutableList.addAll(mMessageSendList.value?.filter { !it.mIsRead.get() } ?: emptyList())
                mutableList.addAll(mMessageCaoGaoList.value?.filter { !it.mIsRead.get() } ?: emptyList())
                mMessageNoReadList.value = mutableList
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "已发送邮件">
    /**
     * 分页读取已发送邮件
     */
    suspend fun getSendEmail(page: Int): Unit = withContext(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    ) {
        //最终的列表集合
        val list = mEmailBean.value?.let { value ->
            // 连接到 IMAP 服务器
            val props = Properties().apply {
                // Host and port are put under the imap prefix, while the store opened below is
                // imaps, which takes its host from connect.
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", value.hostImap)
                put("mail.imap.port", value.portImap)
                put("mail.imap.ssl.enable", "true")
                put("mail.imap.starttls.enable", "true")
                put("mail.imaps.peek", "true") // 列表预览正文不标记已读
            }
            // store holds the Session here; the Store in each branch is st.
            val store = Session.getInstance(props)
            val inbox: Folder? = if (value.endText.toString() == "@qq.com") {
                val st = store?.getStore("imaps")
                st?.connect(value.hostImap, value.userNameEx, value.userPassword)

                // 获取已发送邮件箱
                st?.getFolder(value.typeSend)
            } else {
                // getStore("imaps") yields an IMAPSSLStore, so the cast to IMAPStore holds.
                val st: IMAPStore = store?.getStore("imaps") as IMAPStore
                st.connect(value.hostImap, value.userNameEx, value.userPassword)
                val map: HashMap<String, String> = getImapConfig(value)
                st.id(map)

                // 获取已发送邮件箱
                st.getFolder(value.typeSend)
            }

            // The folder must be open before messageCount and getMessages can be used.
            inbox?.open(Folder.READ_WRITE) // 以读写模式打开已发送邮件箱

            val allEmailSum = inbox?.messageCount ?: 0 // 获取已发送邮件总数
            // Rounds up: 0 messages give 0 pages, 7 give 1 and 20 give 2.
            val pagerSum = (allEmailSum + mPageCount - 1) / mPageCount // 不足一页也算一页

            // The paging rule is the same as in getCaoGaoEmail: 7 sent messages on page 1 fetch
            // 1..7, and page 2 with 25 fetches 11..20, page 3 21..25.
            if (pagerSum == 0 && page == 1) {
                //不足一页时取出全部
                val messages = inbox?.getMessages(1, allEmailSum % mPageCount)
                // Beans flagged deleted are filtered out after conversion.
                messages?.map { message ->
                    createMessageBean(message, value.typeSend)
                }?.filterNot { it.mIsDelete }?.toMutableList()
            } else if (allEmailSum == 0 || page > pagerSum) arrayListOf() else {
                //开始提取
                val messages = inbox?.getMessages(
                    (page - 1) * mPageCount + 1, minOf(page * mPageCount, allEmailSum)
                )
                // Converted beans carry typeSend, so removeList later routes them to
                // mMessageSendList.
                messages?.map { message ->
                    createMessageBean(message, value.typeSend)
                }?.filterNot { it.mIsDelete }?.toMutableList()
            }

        }

        // A missing account gives an empty result.
        val result: List<MessageBean> = list ?: arrayListOf()
        // Pages are appended, so successive calls accumulate in mMessageSendList.
        withContext(Dispatchers.Main) {
            //更新已发送列表
            mMessageSendList.value?.let {
                it.addAll(result)
                mMessageSendList.value = it
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "获取垃圾箱邮件">
    /**
     * 读取垃圾箱中的所有邮件
     */
    suspend fun getSpamEmail() {
        // Loads the whole spam folder in one pass and replaces mMessageSpamList rather than
        // appending.
        withContext(Dispatchers.IO) {
            val value = mEmailBean.value ?: return@withContext
            // 连接到 IMAP 服务器
            val props = Properties().apply {
                // No host or port is set; connect supplies the host, and imaps uses its default
                // port.
                put("mail.store.protocol", "imaps")
                put("mail.imap.ssl.enable", "true")
            }
            val store = Session.getInstance(props)

            val inbox: Folder? = if (value.endText.toString() == "@qq.com") {
                val st = store?.getStore("imaps")
                st?.connect(value.hostImap, value.userNameEx, value.userPassword)

                // 获取垃圾箱
                st?.getFolder(value.typeSpam)
            } else {
                val st: IMAPStore = store?.getStore("imaps") as IMAPStore
                st.connect(value.hostImap, value.userNameEx, value.userPassword)

                val map: HashMap<String, String> = getImapConfig(value)
                st.id(map)

                // 获取垃圾箱
                st.getFolder(value.typeSpam)
            }

            // Opening the folder is needed before messages can be listed.
            inbox?.open(Folder.READ_WRITE)

            //开始提取
            val messages = inbox?.messages?.map { message ->
                createMessageBean(message, value.typeSpam)
            }?.filterNot { it.mIsDelete }?.toMutableList()

            // When no folder was resolved, the spam list keeps its previous value.
            withContext(Dispatchers.Main) {
                //更新垃圾箱列表
                messages?.let { mMessageSpamList.value = it }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "获取星标邮件">

    /**
     * 读取收件箱中的星标邮件
     */
    suspend fun getStarEmail() {
        // Loads flagged inbox messages into mMessageStarTargetList, replacing its value.
        withContext(Dispatchers.IO) {
            val value = mEmailBean.value ?: return@withContext

            val props = Properties().apply {
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", value.hostImap)
                put("mail.imap.port", value.portImap)
                put("mail.imap.ssl.enable", "true")
                put("mail.smtp.auth", "true")
            }
            val inbox: Folder? = if (value.endText.toString() == "@qq.com") {

                val st = Session.getInstance(props)?.getStore("imaps")
                st?.connect(value.hostImap, value.userNameEx, value.userPassword)

                // 获取收件箱
                st?.getFolder("INBOX")

            } else {
                val st: IMAPStore = Session.getInstance(props)?.getStore("imap") as IMAPStore
                st.connect(value.hostImap, value.userNameEx, value.userPassword)

                val map: HashMap<String, String> = getImapConfig(value)
                st.id(map)
                // 获取收件箱
                st.getFolder("INBOX")
            }

            inbox?.open(Folder.READ_WRITE) // 以读写模式打开收件箱

            // The count of every message in INBOX, used only for the comparison below.
            val i = inbox?.messageCount ?: 0
            //本地星标数量少于收件箱邮件数时重新搜索
            var list: List<MessageBean>? = mMessageStarTargetList.value
            // The server is searched again only when the cached star list is shorter than the
            // inbox. For example, 3 cached stars and 50 inbox messages trigger a search, while a
            // cached list at least as long as the inbox is reused.
            if ((list?.size ?: 0) < i) {
                // FlagTerm(FLAGGED, true) selects the messages that have the flagged flag set.
                list = inbox?.search(FlagTerm(Flags(Flags.Flag.FLAGGED), true))
                    ?.map {
                        // The beans are tagged typeStart, which removeList uses to route them to
                        // the star list.
                        createMessageBean(it, value.typeStart)
                    }?.filterNot { it.mIsDelete }
            }

            //开始提取
            val messages = list?.toMutableList()

            // The list is replaced, and when no search ran, a copy of the cached list is assigned
            // back.
            withContext(Dispatchers.Main) {
                //更新星标列表
                messages?.let { mMessageStarTargetList.value = it }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc= "搜索邮件">
    suspend fun searchEmail(keyword: String): Unit = withContext(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    ) {
        //最终的列表集合
        val list: ArrayList<MessageBean>? = mEmailBean.value?.let { value ->
            // 连接到 IMAP 服务器
            val props = Properties().apply {
                // Host and port are set for the "imap" protocol, which the non-QQ branch opens
                // with SSL enabled.
                put("mail.store.protocol", "imaps")
                put("mail.imap.host", value.hostImap)
                put("mail.imap.port", value.portImap)
                put("mail.imap.ssl.enable", "true")
            }
            //QQ专用
            val store: Store? = if (value.endText.toString() == "@qq.com") {
                val session1: Session? = Session.getInstance(props)
                val ss = session1?.getStore("imaps")
                ss?.connect(value.hostImap, value.userNameEx, value.userPassword)
                ss
            } else {
                val session2 = Session.getInstance(props)
                val ss: IMAPStore = session2?.getStore("imap") as IMAPStore
                ss.connect(value.hostImap, value.userNameEx, value.userPassword)
                val map: HashMap<String, String> = getImapConfig(value)
                ss.id(map)
                ss
            }

            // 获取收件箱
            val inbox: Folder? = store?.getFolder(value.typeInBox)

            // Opening the folder is needed before messages can be listed.
            inbox?.open(Folder.READ_WRITE) // 以读写模式打开收件箱

            //开始提取
            inbox?.messages?.map { message -> createMessageBean(message, value.typeInBox) }?.filterNot { it.mIsDelete }?.let {
                // Filtering runs on the device over every inbox message, and contains is
                // case-sensitive. The checks short-circuit, so getMessageContent is called only
                // for beans whose subject doesn't already match.
                it.filter { messageBean ->
                    //主题
                    messageBean.mEmailSubject.contains(keyword)
                            //内容
                            || with(messageBean) { getMessageContent(); mEmailTextContent.contains(keyword) }
                            //发件人
                            || messageBean.mEmailSendAddress?.personal?.contains(keyword) == true
                            //收件人
                            || messageBean.mAddressee.contains(keyword)
                }
            }?.let {
                // The matches are copied into an ArrayList to fit the declared type of list.
                val arrayList = arrayListOf<MessageBean>()
                arrayList.addAll(it)
                arrayList
            }
        }

        // Replaces mMessageSearchList rather than appending, unlike the paged searchEmail; a
        // missing account gives an empty list.
        val result: MutableList<MessageBean> = list ?: arrayListOf()
        withContext(Dispatchers.Main) {
            //更新搜索列表
            mMessageSearchList.value = result
        }
    }
    //</editor-fold>


}
