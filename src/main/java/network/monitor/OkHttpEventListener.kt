/*
 * Follows one OkHttp call through its lifecycle events, logging each one with the request URL and
 * reporting the start, end and failure to an optional NetworkMonitor. callStart records a nanoTime
 * start and asks the monitor for a call id. callEnd and callFailed later pass that id back to the
 * monitor with the URL. Every other event only writes a debug line. The listener keeps per-call
 * state in startNanos and callId, so one instance serves a single call, as the factory arranges.
 */
package network.monitor

import base.common.logger.TestLogger
import com.lanvalix.apm.network.core.NetworkMonitor
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class OkHttpEventListener(
    private val url: HttpUrl,
    private val monitor: NetworkMonitor?
) : EventListener() {
    /**
     * Set in callStart and subtracted in callEnd; if callStart never ran, the interval is measured
     * from zero.
     */
    private var startNanos: Long = 0

    /**
     * The monitor's id for this call, set in callStart and passed back with its end or failure.
     */
    private var callId: Int = -1

    companion object {
        const val TAG = "OkHttpEventListener"
    }

    private val currentUrl: String
        /**
         * Recomputed on every read from the HttpUrl, through OkHttp 3's url() accessor, which
         * gives a java.net.URL.
         */
        private get() = url.url().toString()

    override fun callEnd(call: Call) {
        // The elapsed time is held in nanoseconds as a double; dividing by 1E6 gives milliseconds,
        // so 2,500,000 ns logs an interval of 2.
        val elapsedNs = (System.nanoTime() - startNanos).toDouble()
        TestLogger.debug(
            TAG,
            "callEnd() url = " + currentUrl + ", interval = " + (elapsedNs / 1E6).toLong() + ", current thread = " + Thread.currentThread().name
        )
        // With no monitor nothing is reported; callId is also -1 if there was no monitor at
        // callStart.
        monitor?.onCallEnd(currentUrl, callId)
    }

    override fun callFailed(call: Call, cause: IOException) {
        TestLogger.debug(
            TAG,
            "callFailed() url = " + currentUrl + ", cause = " + cause.localizedMessage
        )
        // The trace is printed to standard error, then also logged frame by frame (class, file,
        // method and line) under the same tag.
        cause.printStackTrace()
        val stackTraceElements = cause.stackTrace
        for (element in stackTraceElements) {
            TestLogger.debug(
                TAG,
                "callFailed() className = "
                        + element.className + ", "
                        + element.fileName + " , "
                        + element.methodName + ", "
                        + element.lineNumber
            )
        }
        monitor?.onCallFailed(currentUrl, callId, cause)
    }

    override fun callStart(call: Call) {
        TestLogger.debug(TAG, "callStart() monitor = " + monitor + ", call = " + call)
        TestLogger.debug(TAG, "callStart() url = " + currentUrl + ", current thread = " + Thread.currentThread().name)
        // The start time is taken before the monitor is asked for an id, so the monitor's own work
        // counts toward the interval that callEnd logs.
        startNanos = System.nanoTime()
        // With no monitor, callId is -1.
        callId = monitor?.onCallStart(currentUrl) ?: -1
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        // The connect events and all the later events only log; they do no timing and make no
        // monitor calls.
        TestLogger.debug(TAG, "connectEnd() url = " + currentUrl)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        TestLogger.debug(TAG, "connectFailed() url = " + currentUrl)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        TestLogger.debug(TAG, "connectStart() url = " + currentUrl)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        TestLogger.debug(TAG, "connectionAcquired() url = " + currentUrl)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        TestLogger.debug(TAG, "connectionReleased() url = " + currentUrl)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        TestLogger.debug(TAG, "dnsEnd() url = " + currentUrl)
    }

    override fun dnsStart(call: Call, domainName: String) {
        TestLogger.debug(TAG, "dnsStart() url = " + currentUrl)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        TestLogger.debug(TAG, "requestBodyEnd() url = " + currentUrl)
    }

    override fun requestBodyStart(call: Call) {
        TestLogger.debug(TAG, "requestBodyStart() url = " + currentUrl)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        TestLogger.debug(TAG, "requestHeadersEnd() url = " + currentUrl)
    }

    override fun requestHeadersStart(call: Call) {
        TestLogger.debug(TAG, "requestHeadersStart() url = " + currentUrl)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        TestLogger.debug(TAG, "responseBodyEnd() url = " + currentUrl)
    }

    override fun responseBodyStart(call: Call) {
        TestLogger.debug(TAG, "responseBodyStart() url = " + currentUrl)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        TestLogger.debug(TAG, "responseHeadersEnd() url = " + currentUrl)
    }

    override fun responseHeadersStart(call: Call) {
        TestLogger.debug(TAG, "responseHeadersStart() url = " + currentUrl)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        TestLogger.debug(TAG, "secureConnectEnd() url = " + currentUrl)
    }

    override fun secureConnectStart(call: Call) {
        TestLogger.debug(TAG, "secureConnectStart() url = " + currentUrl)
    }
}
