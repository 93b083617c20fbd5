/*
 * Turns the user's birthday, read as epoch milliseconds, into text with the caller's date format;
 * a zero value, or any error thrown while formatting, yields an empty string instead.
 */
package base.sys.activity.auth;

import base.auth.model.AuthUser;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayFormatUtils {

  public static String formatBirthday(AuthUser authUser, SimpleDateFormat timeFormat) {
    long birthday = authUser.getUserBirthday();
    if(!CheckUtils.isZeroLong(birthday)) {
      try {
        Date date = new Date(birthday);
        return timeFormat.format(date);
      }catch (Throwable e) {
        TopLog.logThrowable(e);
      }
    }
    return "";
  }
}
