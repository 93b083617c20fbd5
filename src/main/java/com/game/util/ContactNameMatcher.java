/*
 * Looks up a phone number in the device contacts and returns the display name of the first contact
 * whose number matches, or null when none does. The query number and each stored number are both
 * stripped of spaces, plus signs and hyphens, then compared by substring in either direction. No
 * lookup happens when the contacts permission is not held.
 */
package com.game.util;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.permission.PermissionSource;
import app.permission2.PermissionHelper;

public class ContactNameMatcher {

    public static String findContactNameByPhone(String phoneNumber) {
        if (CheckUtils.isBlank(phoneNumber)) {
            return null;
        }
        Cursor cursor = null;
        // Normalisation example: " +86 138-0000 " is trimmed, loses its space and then its plus
        // sign and hyphen, ending as "861380000".
        String phoneNum = phoneNumber.trim().replace(" ", "");
        phoneNum = phoneNum.replace("+", "").replace("-", "");
        phoneNum = phoneNum.replace("+", "");
        try {
            if (PermissionHelper.hasPermissions(PermissionSource.MOBILE_CONTACT)) {
                cursor = AppInfoUtils.getAppContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{
                                ContactsContract.Data.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                        }, null, null, null);
                // Rows are read in provider order and the first match is returned, so later
                // contacts that would also match are never checked.
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameFieldColumnIndexName = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);
                    String number = cursor.getString(nameFieldColumnIndex).trim().replace(" ", "");
                    number = number.replace("+", "").replace("-", "");
                    number = number.replace("+", "");
                    String name = cursor.getString(nameFieldColumnIndexName);
                    // Empty stored numbers are skipped because an empty string is contained in
                    // every query and would match anything.
                    if (!TextUtils.isEmpty(number)) {
                        // Containment works both ways: a query of "861380000" matches a stored
                        // "1380000", and a query of "1380" matches any stored number containing
                        // those digits.
                        if (number.contains(phoneNum) || phoneNum.contains(number)) {
                            return name;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while querying or reading a row is logged, and the method then falls
            // through to return null.
            TopLog.logThrowable(e);
        } finally {
            // Runs on every path, including the early return of a match, so the cursor is closed
            // once the query succeeded.
            if (CheckUtils.isNotNull(cursor)) {
                cursor.close();
            }
        }
        return null;
    }
}
