package com.lanvalix.data.store;

/**
 * What kind of user ids a list's data holds, so a user update can tell whether the list shows
 * that user.
 */
public enum MDDataUserType {
    DATA_CONV_UIDS
}
