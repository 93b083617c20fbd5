/*
 * Stores chat voice messages under the app's internal files directory, in folders of the form
 * <current uid>/audio/<hash of a uid>/, and prunes old recordings. clearChatAudio and
 * clearChatAudio4Test run on an RxJava IO thread. They visit each top-level directory that has an
 * audio subfolder and hand it to a pruning routine. The normal routine keeps recent files by count
 * and age, while the test routine deletes every file younger than thirty days. getAudioPath and
 * getAudioFileName build the paths and timestamped names used when recordings are saved.
 */
package com.lanvalix.model.file;

import base.common.app.AppInfoUtils;
import base.common.code.UrlHashUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.time.DateFormatter;
import base.common.utils.CheckUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import game.functional.Callback1;
import game.functional.Function1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioStore extends FileStore {

    private static final String AUDIO_ROOT_TAG = "audio";
    private static final String AUDIO_PREFIX = "msg_";
    private static final String audioSuffix = ".amr";

    public static void clearChatAudio() {

        // subscribeOn the main thread only affects emitting the dummy value.
        // observeOn(Schedulers.io()) moves the map, and with it all disk work, off the main
        // thread, and the result comes back to the main thread, where it is ignored.
        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object object) {
                        // Failures are logged and swallowed, so the stream still emits true. A
                        // failure while listing the root stops the whole scan, while a failure
                        // inside one audio folder only skips that folder.
                        try {

                            File fileDirs = new File(getInternalFilesPath());
                            File[] uidFiles = fileDirs.listFiles();
                            // Each direct child directory of the files root is treated as a
                            // per-user folder, matching the layout built by getInternalUidPath.
                            for (File idFullFile : uidFiles) {
                                if (idFullFile.isDirectory()) {
                                    String idFullPath = idFullFile.getAbsolutePath()
                                            + File.separator
                                            + AUDIO_ROOT_TAG;
                                    File joinPathDir = new File(idFullPath);
                                    if (joinPathDir.exists() && joinPathDir.isDirectory()) {
                                        TestLogger.logDebug("ChatAudioFile clearChatAudio file:" + idFullPath);

                                        try {
                                            removeUserAudioFile(joinPathDir);
                                        } catch (Throwable e) {
                                            TopLog.logThrowable(e);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<Boolean>() {

            @Override
            public void call(Boolean aBoolean) {

            }
        });
    }

    /**
     * Runs the same scan as clearChatAudio, but each audio folder goes to
     * removeUserAudioFile4Test, which deletes every file newer than thirty days and keeps the
     * older ones.
     */
    public static void clearChatAudio4Test() {

        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object object) {
                        try {

                            File fileDirs = new File(getInternalFilesPath());
                            File[] uidFiles = fileDirs.listFiles();
                            for (File idFullFile : uidFiles) {
                                if (idFullFile.isDirectory()) {
                                    String idFullPath = idFullFile.getAbsolutePath()
                                            + File.separator
                                            + AUDIO_ROOT_TAG;
                                    File joinPathDir = new File(idFullPath);
                                    if (joinPathDir.exists() && joinPathDir.isDirectory()) {
                                        TestLogger.logDebug("ChatAudioFile clearChatAudio file:" + idFullPath);

                                        try {
                                            removeUserAudioFile4Test(joinPathDir);
                                        } catch (Throwable e) {
                                            TopLog.logThrowable(e);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<Boolean>() {

            @Override
            public void call(Boolean aBoolean) {

            }
        });
    }

    public static String getAudioPath(long uid, String localFid){

        // getInternalUidPath creates the directory when storage is available, so callers can write
        // to the returned path at once; localFid is appended as the file name.
        String castResourcePath = getInternalUidPath(AUDIO_ROOT_TAG, UrlHashUtils.hash(String.valueOf(uid)));
        return castResourcePath + localFid;
    }

    public static void deleteAllChatAudio(){
        // Targets the audio folder under the external per-user root from fullDirectory, not the
        // internal tree that getAudioPath and clearChatAudio use.
        String audioPath = fullDirectory(AUDIO_ROOT_TAG);
        delFolder(audioPath);
    }

    public static String getAudioFileName() {
        // Produces names like msg_-<hash of current millis>.amr; the file itself is not created
        // here.
        return generateLocalFidWithTimestamp(AUDIO_PREFIX, audioSuffix);
    }

    /**
     * 总数不足30条时不删除；
     * 30天内不足30条时，删除超过30天的较旧文件，共保留最新的30条；
     * 否则删除全部超过30天的，30天内只保留最新的100条
     */
    private static void removeUserAudioFile(File joinPathDir) {

        if (!joinPathDir.exists()
                || !joinPathDir.isDirectory()) {
            return;
        }

        // Expects two levels: joinPathDir holds one subfolder per hashed uid, and only files
        // inside those subfolders are counted. Empty or unreadable subfolders are skipped.
        File[] files = joinPathDir.listFiles();
        ArrayList<File> overThirtyDays = new ArrayList<File>();
        ArrayList<File> oneMonthDays = new ArrayList<File>();
        long currentTime = System.currentTimeMillis();

        for (File innerFile : files) {
            File[] fileList = innerFile.listFiles();
            if (CheckUtils.isEmptyArray(fileList)) {
                continue;
            }

            for (File f : fileList) {
                // 30*24*60*60*1000 is 2,592,000,000, above the int maximum, so the final factor is
                // a long literal to keep the product from overflowing. A file exactly thirty days
                // old still counts as recent.
                if (currentTime - f.lastModified() > 30 * 24 * 60 * 60 * 1000L) {
                    overThirtyDays.add(f);
                } else {
                    oneMonthDays.add(f);
                }
            }
        }

        // Both lists are sorted newest first, so a sublist from some index to the end holds the
        // oldest files.
        Collections.sort(overThirtyDays, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });

        Collections.sort(oneMonthDays, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });

        int size1 = overThirtyDays.size();
        int size2 = oneMonthDays.size();

        TestLogger.logDebug("ChatAudioFile clearChatAudio===超过30天:" + size1 + ",30天内:" + size2);

        // The per-file listing is logged only when AppInfoUtils reports debug; the counts above
        // are logged either way.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            for (File f : overThirtyDays) {
                TestLogger.logDebug("ChatAudioFile clearChatAudio:" + f.getName() + "," + DateFormatter.formatSlashDateTime(f.lastModified()));
            }

            TopLog.logDebug("ChatAudioFile clearChatAudio===30天内:" + size2);
            for (File f : oneMonthDays) {
                TestLogger.logDebug("ChatAudioFile clearChatAudio:" + f.getName() + "," + DateFormatter.formatSlashDateTime(f.lastModified()));
            }
        }

        List<File> removeList = new ArrayList<>();
        if (size1 + size2 < 30) {
            return;
        } else {

            if (size2 < 30) {
                // Keeps the newest 30 - size2 old files so that 30 remain in all. The start index
                // is in range because size1 + size2 is at least 30. Example: with 15 recent and 20
                // old files, old indices 0 to 14 stay and 15 to 19 are deleted, leaving 30.
                removeList.addAll(overThirtyDays.subList(30 - size2, size1));
            } else {
                // With 30 or more recent files, every old file goes, and recent files beyond the
                // newest 100 go too; 130 recent files lose indices 100 to 129.
                removeList.addAll(overThirtyDays);

                if (size2 > 100) {
                    removeList.addAll(oneMonthDays.subList(100, size2));
                }
            }
        }

        TestLogger.logDebug("ChatAudioFile clearChatAudio===需要清除的条数:" + removeList.size());

        for (File f : removeList) {
            // removeFile swallows any failure, so a file that cannot be deleted is skipped
            // silently.
            removeFile(f);
        }
    }

    private static void removeUserAudioFile4Test(File joinPathDir) {

        if (!joinPathDir.exists()
                || !joinPathDir.isDirectory()) {
            return;
        }

        File[] files = joinPathDir.listFiles();
        ArrayList<File> overThirtyDays = new ArrayList<File>();
        ArrayList<File> oneMonthDays = new ArrayList<File>();
        long currentTime = System.currentTimeMillis();

        for (File innerFile : files) {
            File[] fileList = innerFile.listFiles();
            if (CheckUtils.isEmptyArray(fileList)) {
                continue;
            }

            for (File f : fileList) {
                if (currentTime - f.lastModified() > 30 * 24 * 60 * 60 * 1000L) {
                    overThirtyDays.add(f);
                } else {
                    oneMonthDays.add(f);
                }
            }
        }

        Collections.sort(overThirtyDays, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });

        Collections.sort(oneMonthDays, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });

        int size1 = overThirtyDays.size();
        int size2 = oneMonthDays.size();

        TestLogger.logDebug("ChatAudioFile clearChatAudio===超过30天:" + size1 + ",30天内:" + size2);

        // Unlike the normal routine, this per-file listing is logged without checking for debug.
        for (File f : overThirtyDays) {
            TestLogger.logDebug("ChatAudioFile clearChatAudio:" + f.getName() + "," + DateFormatter.formatSlashDateTime(f.lastModified()));
        }

        TopLog.logDebug("ChatAudioFile clearChatAudio=== 30天内:" + size2);
        for (File f : oneMonthDays) {
            TestLogger.logDebug("ChatAudioFile clearChatAudio:" + f.getName() + "," + DateFormatter.formatSlashDateTime(f.lastModified()));
        }


        List<File> removeList = new ArrayList<>();
        // There is no count threshold here: every file from the last thirty days is deleted and
        // older files stay.
        removeList.addAll(oneMonthDays);
        TestLogger.logDebug("ChatAudioFile clearChatAudio===需要清除的条数:" + removeList.size());

        for (File f : removeList) {
            removeFile(f);
        }
    }
}
