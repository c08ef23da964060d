package com.pelvanor.emailguru.testing

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import java.net.URL
import java.net.URLClassLoader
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
 * GreenMail runs in a class loader of its own: it takes javax.mail's default session on every
 * delivery, as the app does on every login, and one default session can't serve both.
 */
object LocalMail {
    const val PASSWORD = "secret"
    private const val IMAP_PORT = 3143
    private val loopback: InetAddress = InetAddress.getByName("127.0.0.1")
    private var greenMail: Any? = null

    /** Starts the servers once per JVM; later calls only empty the mailboxes. */
    @Synchronized
    fun start(): Any {
        greenMail?.let { it.javaClass.getMethod("purgeEmailFromAllMailboxes").invoke(it); return it }
        System.setProperty("greenmail.tls.keystore.file", keystore())
        System.setProperty("greenmail.tls.keystore.password", "changeit")
        val jars = listOf("com/icegreen/greenmail/util/GreenMail.class", "javax/mail/Session.class",
            "javax/activation/DataHandler.class", "org/slf4j/Logger.class").map { jarOf(it) }
        val loader = URLClassLoader(jars.toTypedArray(), ClassLoader.getPlatformClassLoader())
        val setup = loader.loadClass("com.icegreen.greenmail.util.ServerSetup")
        val setups = java.lang.reflect.Array.newInstance(setup, 2)
        val newSetup = setup.getConstructor(Int::class.java, String::class.java, String::class.java)
        java.lang.reflect.Array.set(setups, 0, newSetup.newInstance(465, "127.0.0.1", "smtps"))
        java.lang.reflect.Array.set(setups, 1, newSetup.newInstance(IMAP_PORT, "127.0.0.1", "imap"))
        val gm = loader.loadClass("com.icegreen.greenmail.util.GreenMail").getConstructor(setups.javaClass).newInstance(setups)
        // its server threads inherit the context class loader, which finds javax.mail's mailcap
        val thread = Thread.currentThread()
        val previous = thread.contextClassLoader
        thread.contextClassLoader = loader
        try { gm.javaClass.getMethod("start").invoke(gm) } finally { thread.contextClassLoader = previous }
        startIdFront()
        greenMail = gm
        return gm
    }

    private fun jarOf(resource: String): URL {
        val url = LocalMail::class.java.classLoader.getResource(resource)!!.toString()
        return URL(url.removePrefix("jar:").substringBefore("!/"))
    }

    /** Adds an account that logs in with its whole address, with the folders its provider uses. */
    fun account(address: String, vararg folders: String) {
        val gm = greenMail ?: start()
        gm.javaClass.getMethod("setUser", String::class.java, String::class.java, String::class.java).invoke(gm, address, address, PASSWORD)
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
