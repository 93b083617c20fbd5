/*
 * Process-wide LRU store of built spannable strings keyed by id. It holds at most 60 entries,
 * evicts the least recently used one when a new entry would exceed that, and clear empties it.
 */
package com.lanvalix.sys.store;

import android.text.SpannableString;

import androidx.collection.LruCache;

public class SpannableCache {

    private static LruCache<String, SpannableString> cache = new LruCache<>(60);

    public static SpannableString get(String id){
        return cache.get(id);
    }

    public static void put(String id,SpannableString spannableString){
        cache.put(id, spannableString);
    }

    public static void clear(){
        cache.evictAll();
    }
}
