package com.lanvalix.sys.store;

import android.text.SpannableString;

import androidx.collection.f_2;

public class SpannableCache {

    private static f_2<String, SpannableString> cache = new f_2<>(60);

    public static SpannableString get(String id){
        return cache.d(id);
    }

    public static void put(String id,SpannableString spannableString){
        cache.e(id, spannableString);
    }

    public static void clear(){
        cache.c();
    }
}
