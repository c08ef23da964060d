package com.pelvanor.emailguru.testing

import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.util.Properties
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.Store
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import kotlin.concurrent.thread

/**
 * The local mail server of the tests and of the start command: GreenMail (SMTPS on 465, IMAP on a
 * loopback port) and, on 993, a TLS front for its IMAP that answers the IMAP ID command, which
 * GreenMail 1.6 lacks and the app sends on the 163/126 paths and on every send. The app's hosts
 * (imap.qq.com, smtp.163.com, ...) reach this machine through the hosts file given to the JVM
 * (-Djdk.net.hosts.file), and the JVM trusts the server's certificate through -Djavax.net.ssl.trustStore.
 */
object LocalMail {
    const val PASSWORD = "secret"
    private const val IMAP_PORT = 3143
    private val loopback: InetAddress = InetAddress.getByName("127.0.0.1")
    private var greenMail: GreenMail? = null

    /** Starts the servers once per JVM; later calls only empty the mailboxes. */
    @Synchronized
    fun start(): GreenMail {
        greenMail?.let { it.purgeEmailFromAllMailboxes(); return it }
        System.setProperty("greenmail.tls.keystore.file", keystore())
        System.setProperty("greenmail.tls.keystore.password", "changeit")
        val gm = GreenMail(
            arrayOf(
                ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS),
                ServerSetup(IMAP_PORT, "127.0.0.1", ServerSetup.PROTOCOL_IMAP),
            )
        )
        gm.start()
        startIdFront()
        greenMail = gm
        return gm
    }

    /** Adds an account that logs in with its whole address, with the folders its provider uses. */
    fun account(address: String, vararg folders: String) {
        start().setUser(address, address, PASSWORD)
        withStore(address) { store -> folders.forEach { store.getFolder(it).takeIf { f -> !f.exists() }?.create(Folder.HOLDS_MESSAGES) } }
    }

    /** Appends messages to a folder of an account, as a client would. */
    fun append(address: String, folder: String, vararg messages: Message) = withStore(address) { store ->
        store.getFolder(folder).appendMessages(messages)
    }

    fun <T> withStore(address: String, block: (Store) -> T): T {
        val store = Session.getInstance(Properties()).getStore("imap")
        store.connect("127.0.0.1", IMAP_PORT, address, PASSWORD)
        return try { block(store) } finally { store.close() }
    }

    private fun keystore(): String = LocalMail::class.java.getResource("/mail/localmail.p12")!!.file

    private fun startIdFront() {
        val ks = KeyStore.getInstance("PKCS12")
        LocalMail::class.java.getResourceAsStream("/mail/localmail.p12")!!.use { ks.load(it, "changeit".toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, "changeit".toCharArray()) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        val server = ssl.serverSocketFactory.createServerSocket(993, 50, loopback) as SSLServerSocket
        thread(isDaemon = true, name = "imap-id-front") {
            while (true) {
                val client = server.accept()
                thread(isDaemon = true) { relay(client) }
            }
        }
    }

    /** Relays one IMAP connection line by line: adds ID to the capabilities and answers ID itself. */
    private fun relay(client: Socket) {
        val backend = Socket(loopback, IMAP_PORT)
        val toClient = client.getOutputStream()
        val toServer = backend.getOutputStream()
        thread(isDaemon = true) {
            runCatching {
                copyLines(BufferedInputStream(backend.getInputStream()), toClient) { line ->
                    if (line.startsWith("* CAPABILITY ")) line.trimEnd() + " ID\r\n" else line
                }
            }
            client.close()
        }
        runCatching {
            copyLines(BufferedInputStream(client.getInputStream()), toServer) { line ->
                val parts = line.split(' ', limit = 3)
                if (parts.size >= 2 && parts[1].trim().equals("ID", ignoreCase = true)) {
                    synchronized(toClient) {
                        toClient.write("* ID (\"name\" \"localmail\")\r\n${parts[0]} OK ID completed\r\n".toByteArray())
                        toClient.flush()
                    }
                    null
                } else line
            }
        }
        backend.close()
    }

    /**
     * Copies IMAP lines from [input] to [out], passing each line (not the literals that follow a
     * line ending in {n} or {n+}) through [edit]; a null result drops the line.
     */
    private fun copyLines(input: InputStream, out: OutputStream, edit: (String) -> String?) {
        while (true) {
            val raw = readLine(input) ?: return
            val line = edit(String(raw, Charsets.ISO_8859_1))
            val literal = Regex("\\{(\\d+)\\+?}\\r\\n$").find(String(raw, Charsets.ISO_8859_1))
            synchronized(out) {
                if (line != null) out.write(line.toByteArray(Charsets.ISO_8859_1))
                if (literal != null) {
                    val bytes = ByteArray(literal.groupValues[1].toInt())
                    var read = 0
                    while (read < bytes.size) {
                        val n = input.read(bytes, read, bytes.size - read)
                        if (n < 0) return
                        read += n
                    }
                    if (line != null) out.write(bytes)
                }
                out.flush()
            }
        }
    }

    private fun readLine(input: InputStream): ByteArray? {
        val buf = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return null
            buf.write(b)
            if (b == '\n'.code) return buf.toByteArray()
        }
    }
}
