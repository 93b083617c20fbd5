/*
 * Turns a server timestamp into a Calendar by cutting the zone text out of the string at fixed
 * offsets chosen by total length. It parses the rest with an English zone-less pattern under "GMT"
 * plus that text. Example: the 30-character sample yields zone "+0000", hence "GMT+0000". A string
 * of any other length is parsed whole with an empty zone, which is plain GMT.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun parseServerDate(serverDate: String): Calendar {
    // 服务器返回的时间格式：Fri Aug 23 10:28:26 +0000 2024
    // SimpleDateFormat 没办法直接分析，所以对字符串进行处理
    // 解析出时区ID值
    var tempDate = ""
    var tempTimezone = ""
    // Each branch copies the first 20 characters, up to the space after the time, and appends the
    // tail after the zone text.
    fun extracted() {
        val len = serverDate.length
        if (len == 28) {
            tempDate = serverDate.substring(0, 20) + serverDate.substring(23)
            tempTimezone = serverDate.substring(20, 23)
        } else if (len == 30) {
            tempDate = serverDate.substring(0, 20) + serverDate.substring(25)
            tempTimezone = serverDate.substring(20, 25)
        } else if (len == 33) {
            tempDate = serverDate.substring(0, 20) + serverDate.substring(28)
            tempTimezone = serverDate.substring(23, 28)
        } else if (len == 34) {
            tempDate = serverDate.substring(0, 20) + serverDate.substring(29)
            tempTimezone = serverDate.substring(23, 29)
        } else {
            tempDate = serverDate
        }
    }
    extracted()

    // The pattern has no zone, so the formatter is given the server's zone before parsing. It throws
    // ParseException if the text does not match.
    val dateFormat = SimpleDateFormat("EEE MMM d HH:mm:ss yyyy", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("GMT$tempTimezone")
    val _date = dateFormat.parse(tempDate)
    // Setting the zone after the time keeps the same instant, but the calendar's fields then read
    // in the server's zone, not the device default.
    val calendar = Calendar.getInstance()
    calendar.time = _date
    calendar.timeZone = TimeZone.getTimeZone("GMT$tempTimezone")
    return calendar
}
