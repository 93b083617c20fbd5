/*
 * Tracks three kinds of notice state in PreferenceHelper files: a plain count per tip type, a set
 * of uids per tip type, and the time each push id was seen. Every key passes through getUidKey,
 * which ties it to the signed-in user from MeService. Methods that change the count or a uid set
 * are synchronized on the class. Push ids count as shown for three days after savePushId.
 */
package com.lanvalix.model.pref.data;

import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.service.MeService;

import java.util.HashSet;
import java.util.Set;

public class NoticePref extends Preferences {

    /**
     * One file holds both the int counts and the uid sets; the COUNT- and UIDS- prefixes keep
     * their keys apart.
     */
    private static final String NoticeNtyCountPref= "NoticeNtyCountPref";
	private static final String PushNtyIdsPref = "PushNtyIdsPref";
	private static final String PushNtyIdsTimePref= "PushNtyIdsTimePref";
	
    public synchronized static void addNoticeCount(MDUpdateTipType type){
    	// Read, increment and write run under the class lock shared with the other synchronized
    	// methods; for example, a stored 2 becomes 3.
    	int count=getNoticeCount(type);
    	count++;
    	saveNoticeCount(type,count);
    }

	public synchronized static void addNoticeWithUidCount(MDUpdateTipType type,long uid){
		Set<String> uidList = PreferenceHelper.getStringSet(NoticeNtyCountPref,getNoticeUidsKey(type));
		// Nothing stored yet for this type, so start from an empty set.
		if (CheckUtils.isNull(uidList)){
			uidList=new HashSet<String>();
		}
		// A set ignores repeats, so adding uid 42 twice still leaves a count of 1.
		uidList.add(String.valueOf(uid));
		PreferenceHelper.saveStringSet(NoticeNtyCountPref,getNoticeUidsKey(type),uidList);
	}

	public static int getNoticeCount(MDUpdateTipType tipType){
    	return PreferenceHelper.getInt(NoticeNtyCountPref, getNoticeCountKey(tipType),0);
    }

	private static String getNoticeCountKey(MDUpdateTipType type) {
		return getUidKey("COUNT-"+type.name());
	}

	/** The users behind a count are kept apart from the count itself, which is an int. */
	private static String getNoticeUidsKey(MDUpdateTipType type) {
		return getUidKey("UIDS-"+type.name());
	}

	public static int getNoticeWithUidCount(MDUpdateTipType type){
		Set<String> uids = PreferenceHelper.getStringSet(NoticeNtyCountPref, getNoticeUidsKey(type));
		if (CheckUtils.isNotEmptyCollection(uids)){
			return uids.size();
		}
		return 0;
	}
	private static String getUidKey(String key){
		// Mixing in the current user's uid gives each account its own entries, so after switching
		// users earlier counts and ids are not seen.
		return PreferenceHelper.genKey(String.valueOf(MeService.getMeUid()),key);
	}

	public static boolean isShowedPushId(String ntyId){
		if (CheckUtils.isBlank(ntyId)){
			return false;
		}
		// An id that was never saved reads as 0, which fails both checks below and yields false.
		long nty =  PreferenceHelper.getLong(PushNtyIdsPref, getUidKey(ntyId),0);
		long diff=System.currentTimeMillis()-nty;
		// The window is 3*24*60*60*1000 = 259,200,000 ms; an entry saved four days ago is removed
		// and reports false, one saved a day ago reports true.
		if(nty>0&&diff>3*24*60*60*1000){
			PreferenceHelper.remove(PushNtyIdsPref, getUidKey(ntyId));
		}
		if (nty>0&&diff<3*24*60*60*1000){
			return true;
		}
		return false;
	}

    public synchronized static void removeNoticeWithUidCount(MDUpdateTipType type,long uid){
		Set<String> uids = PreferenceHelper.getStringSet(NoticeNtyCountPref, getNoticeUidsKey(type));
		// An absent or empty set is left as it is, so removing a uid that was never added writes
		// nothing.
		if (CheckUtils.isNotEmptyCollection(uids)){
			uids.remove(String.valueOf(uid));
			PreferenceHelper.saveStringSet(NoticeNtyCountPref,getNoticeUidsKey(type),uids);
		}
	}

    public synchronized static void resetNoticeWithUidCount(MDUpdateTipType type){
    	// Writes an empty set rather than removing the key; afterwards the size-based count
    	// returns 0.
    	PreferenceHelper.saveStringSet(NoticeNtyCountPref,getNoticeUidsKey(type),new HashSet<String>());
    }

    public static void saveNoticeCount(MDUpdateTipType type,int count){
        PreferenceHelper.saveInt(NoticeNtyCountPref,getNoticeCountKey(type), count);
    }

	/*
	处理通知id保存
	 */
	public static void savePushId(String ntyId){
		if (CheckUtils.isBlank(ntyId)){
			return;
		}
		// The current time stored here is what isShowedPushId measures its window from.
		PreferenceHelper.saveLong(PushNtyIdsPref,getUidKey(ntyId),System.currentTimeMillis());
	}

	/**
	 * Unlike the one-argument overload, this reports whether one uid is in the set, not how many
	 * uids there are.
	 */
	public static boolean getNoticeWithUidCount(MDUpdateTipType type,long uid){
		Set<String> uids = PreferenceHelper.getStringSet(NoticeNtyCountPref, getNoticeUidsKey(type));
		if (CheckUtils.isNotEmptyCollection(uids)){
			return uids.contains(String.valueOf(uid));
		}
		return false;
	}
}
