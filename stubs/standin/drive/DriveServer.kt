// Stand-in for the Google Drive v3 service, which can't be reached here: an HTTP server on
// 127.0.0.1 that serves the three calls the app makes through the real Drive client (files.list,
// files.get with alt=media, and files.create as the client uploads it, by a resumable upload). It
// keeps what is uploaded and lists it in upload order, or the newest first when asked to order by
// createdTime desc. Point the app at it with the system property drive.root.url set to rootUrl.
package standin.drive

import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.GZIPInputStream

class DriveServer {
    private class Stored(val id: String, val name: String, val content: ByteArray)

    private val json = JacksonFactory.getDefaultInstance()
    private val files = mutableListOf<Stored>()
    private val uploads = mutableMapOf<String, String>()
    private var nextId = 1
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> synchronized(files) { handle(exchange) } }
        start()
    }

    val rootUrl = "http://127.0.0.1:${server.address.port}/"

    /** The stored files' names, newest first. */
    val names: List<String> get() = synchronized(files) { files.map { it.name } }

    fun content(name: String): String = synchronized(files) { String(files.first { it.name == name }.content) }

    /** Stores a file as an upload would. */
    fun add(name: String, content: ByteArray): String = synchronized(files) {
        Stored((nextId++).toString(), name, content).also { files.add(0, it) }.id
    }

    fun stop() = server.stop(0)

    /**
     * No request is checked for an OAuth token, unlike Drive, which rejects a call that lacks a
     * valid one.
     */
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty()
        val uploadId = Regex("upload_id=([^&]+)").find(query)?.groupValues?.get(1)
        when {
            // Lists every stored file: unlike Drive, this ignores the q filter, the page size and
            // the fields in the query.
            exchange.requestMethod == "GET" && path == "/drive/v3/files" -> {
                val newestFirst = "orderBy=createdTime desc" in URLDecoder.decode(query, "UTF-8")
                val listed = if (newestFirst) files else files.reversed()
                reply(exchange, 200, json.toByteArray(FileList().setFiles(listed.map { it.toFile() })))
            }
            exchange.requestMethod == "GET" && path.startsWith("/drive/v3/files/") && "alt=media" in query ->
                files.firstOrNull { it.id == path.substringAfterLast('/') }
                    ?.let { reply(exchange, 200, it.content) } ?: reply(exchange, 404, ByteArray(0))
            exchange.requestMethod == "POST" && path == "/upload/drive/v3/files" && "uploadType=resumable" in query -> {
                val metadata = json.fromInputStream(body(exchange), File::class.java)
                val id = (nextId++).toString()
                uploads[id] = metadata.name
                exchange.responseHeaders.add("Location", "${rootUrl}upload/drive/v3/files?uploadType=resumable&upload_id=$id")
                reply(exchange, 200, ByteArray(0))
            }
            exchange.requestMethod == "PUT" && uploadId != null && uploads.containsKey(uploadId) -> {
                val stored = Stored(uploadId, uploads.remove(uploadId)!!, body(exchange).readBytes())
                files.add(0, stored)
                reply(exchange, 200, json.toByteArray(stored.toFile()))
            }
            else -> reply(exchange, 404, ByteArray(0))
        }
    }

    /** The request body, unpacked where the client sent it compressed. */
    private fun body(exchange: HttpExchange) =
        if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(exchange.requestBody)
        else exchange.requestBody

    /**
     * Every file reports text/plain whatever type the upload declared, whereas Drive keeps the
     * declared type.
     */
    private fun Stored.toFile() = File().setId(id).setName(name).setMimeType("text/plain")

    private fun reply(exchange: HttpExchange, status: Int, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
