/*
 * Measures elapsed times for launch, room entry, home page data, the pay list and opening H5, and
 * reports them, along with a few one-shot facts, as analytics events. Callers set a start
 * timestamp first and then call the matching report method. That method sends the seconds since
 * the start as a Float under extra "time". Launch and room timings reset to 0 after reporting, so
 * each start is sent at most once. The other timings keep their start, so they can report
 * repeatedly.
 */
package bigdata

object BigDataTracker {
    /**
     * Start times are epoch milliseconds compared with System.currentTimeMillis. Only launch and
     * room entry treat 0 as unset.
     */
    private var openH5StartTime = 0L
    private var enterRoomStartTime = 0L
    private var launchStartTime = 0L
    private var homePageStartTime = 0L
    private var payListStartTime = 0L
    private var homePageLoading = false

    fun setLaunchStartTime(time: Long) {
        launchStartTime = time
    }

    fun setEnterRoomStartTime(time: Long) {
        enterRoomStartTime = time
    }

    fun setPayListStartTime(time: Long) {
        payListStartTime = time
    }

    fun setHomePageLoading(loading: Boolean) {
        homePageLoading = loading
    }

    fun setHomePageStartTime(time: Long) {
        homePageStartTime = time
    }

    fun setOpenH5StartTime(time: Long) {
        openH5StartTime = time
    }

    /**
     * Example: a start at 10,000 ms and a report at 12,500 ms sends time 2.5, with sourse stored
     * as type. Without a prior setEnterRoomStartTime, nothing is sent.
     */
    fun reportEnterRoomTime(sourse: Int) {
        if (enterRoomStartTime > 0L) {
            val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_enter_room_time")
                .addExtra("type", sourse)
                .addExtra(
                    "time", (System.currentTimeMillis() - enterRoomStartTime)
                        / 1000.0f
                )
            BigDataManager.send2(eventBuilder.build())
            enterRoomStartTime = 0L;
        }
    }

    /**
     * Gated by the loading flag rather than the start time. The flag is not cleared here, so
     * repeated calls resend with growing times.
     */
    fun reportHomePageDataTime() {
        if (homePageLoading) {
            val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_home_page_data_time")
                .addExtra(
                    "time", (System.currentTimeMillis() - homePageStartTime)
                        / 1000.0f
                )
            BigDataManager.send2(eventBuilder.build())
        }
    }

    /**
     * There is no start check, so if no start time was set, time counts from 0 ms.
     */
    fun reportPayListTime(from: Int) {
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_pay_list_time")
                .addExtra(
                        "time", (System.currentTimeMillis() - payListStartTime)
                        / 1000.0f
                    ).addExtra(
                        "type",from
                    )
        BigDataManager.send2(eventBuilder.build())
    }

    fun reportLaunchTime() {
        if (launchStartTime > 0L) {
            val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_launch_app_time")
                .addExtra(
                    "time", (System.currentTimeMillis() - launchStartTime)
                        / 1000.0f
                )
            BigDataManager.send2(eventBuilder.build())
            launchStartTime = 0L
        }
    }

    fun reportGameUiShown(isShow: Boolean) {
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_game_ui_show")
            .addExtra("isShow", isShow)
        BigDataManager.send2(eventBuilder.build())
    }

    /**
     * Like reportPayListTime, this sends even when openH5StartTime is still 0.
     */
    fun reportOpenH5Time(link: String, isSuccess: Boolean) {
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_open_h5_time")
            .addExtra("time", (System.currentTimeMillis() - openH5StartTime)
                    / 1000.0f)
            .addExtra("link", link)
            .addExtra("isSuccess", isSuccess)

        BigDataManager.send2(eventBuilder.build())
    }

    @JvmStatic
    fun reportResourceDownloadTime(time: Float, link: String) {
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("resource_download_time")
            .addExtra("time", time)
            .addExtra("link", link)

        BigDataManager.send2(eventBuilder.build())
    }

    @JvmStatic
    fun reportPayFailed() {
        // Sends the last text kept by PurchaseResultParser, then clears it. A second call without
        // a new parse sends an empty payMsg.
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_pay_result_failed")
            .addExtra("payMsg", PurchaseResultParser.purchaseInfo)
        BigDataManager.send2(eventBuilder.build())
        PurchaseResultParser.purchaseInfo = ""
    }

    @JvmStatic
    fun reportGameRoomInfo(gameId: Int, roomId: Long, consumedCoinNum: Long) {
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_game_room_info")
            .addExtra("gameId", gameId)
            .addExtra("roomId", roomId)
            .addExtra("consumedCoinNum", consumedCoinNum)
        BigDataManager.send2(eventBuilder.build())
    }

    /**
     * A null errorMsg drops the key from extra, because JSONObject.put removes the mapping for
     * null.
     */
    fun reportPayStatistics(channel: Long, code: Int, errorMsg: String?) {
        val eventBuilder: BigDataEvent.Builder = BigDataEvent.Builder("user_pay_statistics")
            .addExtra("channel", channel)
            .addExtra("code", code)
            .addExtra("errorMsg", errorMsg)
        BigDataManager.send2(eventBuilder.build())
    }
}
