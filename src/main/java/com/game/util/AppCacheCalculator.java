/*
 * Measures this app's cache, data and code sizes and reports them through a SizeListener.
 * calculateCacheSize picks the path by API level. On Android 8.0 (API 26) and above,
 * queryStorageStats asks StorageStatsManager once per storage volume. Below that,
 * queryPackageSizeLegacy calls PackageManager.getPackageSizeInfo by reflection, and a binder
 * observer delivers the answer. Both paths read the one shared listener field at the moment they
 * report, so setListener must come before calculateCacheSize. Any failure they catch is reported
 * as three zeros.
 */
package com.game.util;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import android.content.pm.IPackageStatsObserver;
import base.common.logger.LogFacade;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

public class AppCacheCalculator {

    public  interface SizeListener{
        void onSizeCalculated(long cacheSize, long appDataSize, long appSize);
    }

    private static AppCacheCalculator instance;

    /**
     * Shared by every query on the singleton; replacing it redirects any result not yet delivered,
     * including a pending legacy observer callback.
     */
    public SizeListener listener;


    private AppCacheCalculator() {
    }

    public static AppCacheCalculator getInstance() {
        if (instance == null) {
            synchronized (AppCacheCalculator.class) {
                if (instance == null) {
                    instance = new AppCacheCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * Reports once for each volume whose UUID resolves, so a device with several volumes produces
     * several callbacks, each carrying that volume's sizes for this app's uid.
     */
    public void queryStorageStats(Context context) {
        try {
            // 使用StorageStatsManager获取存储状态信息
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

            LogFacade.debug("app_use_space1"  , "8.0以上 开始统计" );

            for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
                String uuidStr = storageVolume.getUuid();
                UUID uuid;
                try {
                    // A null UUID string maps to UUID_DEFAULT; a string that is not in standard
                    // UUID form makes fromString throw, and that volume is skipped without a
                    // callback.
                    uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                int uid = getAppUid(context, context.getPackageName());

                StorageStats stats = null;
                try {
                    stats = storageStatsManager.queryStatsForUid(uuid, uid);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                LogFacade.debug("app_use_space1"  , "8.0以上 onBackListent: "+listener );


                if (listener != null) {
                    LogFacade.debug("app_use_space1"  , "8.0以上  统计完毕: " +stats.getCacheBytes() +" " +stats.getDataBytes()+" "+stats.getAppBytes());
                    listener.onSizeCalculated(stats.getCacheBytes() , stats.getDataBytes() ,stats.getAppBytes() );
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogFacade.debug("app_use_space1"  , "8.0以上 出错: " + e.toString());
            // Any exception or error inside the loop ends the scan and reports zeros once, even
            // when earlier volumes have already reported their sizes.
            if (listener != null) {
                listener.onSizeCalculated(0, 0,0);
            }
        }
    }


    /**
     * 提供回调接口来获取包大小
     */
    public void queryPackageSizeLegacy(Context context) {
        try {
            // getPackageSizeInfo is not part of the public SDK, so it is looked up reflectively;
            // if it is absent, getMethod throws and the catch below reports zeros.
            Method method = PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            LogFacade.debug("app_use_space1"  , "8.0以下 开始统计" );

            // The sizes arrive later through onGetStatsCompleted rather than from invoke, so the
            // listener may fire after this method has returned.
            method.invoke(context.getPackageManager(), context.getPackageName(), new IPackageStatsObserver.Stub() {
                @Override
                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                    LogFacade.debug("app_use_space1"  , "8.0以下 onBackListent: " + listener);
                    if (listener != null) {
                        if (!succeeded || pStats == null) {
                            listener.onSizeCalculated(0, 0, 0);
                            return;
                        }
                        LogFacade.debug("app_use_space1"  , "8.0以下 统计完毕: " +pStats.cacheSize +" " +pStats.dataSize+" "+pStats.codeSize);

                        listener.onSizeCalculated(pStats.cacheSize, pStats.dataSize , pStats.codeSize);
                    }
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();

            LogFacade.debug("app_use_space1"  , "8.0以下 出错: " + e.toString());
            if (listener != null) {
                listener.onSizeCalculated(0, 0 , 0);
            }
        }
    }

    /**
     * Returns the uid from ApplicationInfo, or -1 when the lookup throws, for instance
     * NameNotFoundException for an unknown package.
     */
    public int getAppUid(Context context, String packageName) {
        int uid = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            uid = applicationInfo.uid;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return uid;
    }

    public void calculateCacheSize(Context context){

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            queryStorageStats(context);
        }else{
            queryPackageSizeLegacy(context);
        }
    }

    /**
     * Returns this so calls chain, e.g. getInstance().setListener(l).calculateCacheSize(context).
     */
    public AppCacheCalculator setListener(SizeListener listener) {
        this.listener = listener;
        return this;
    }
}
