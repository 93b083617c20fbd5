/*
 * Unpacks a JavaScript game and its engine support files from the APK assets into app-private
 * storage. extractZip writes gameName.zip into filesDir/gameFileName after removing older folders
 * of the same game, then overlays jsb-adapter.zip and cocos2d-jsb.zip into folders chosen by which
 * paths now exist. getOutputDirName gives the folder extractZip uses, while getCheckOutputDirName
 * looks under filesDir/gameName instead. The two deleteGame overloads do the cleanup: one prunes
 * stale sibling folders by name, the other removes a tree recursively.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import files.AssetPathChecker;

import org.cocos2dx.lib.utils.CocosLog;

public class ZipExtractor {

    public static void extractZip(Context context, String gameName,String gameFileName, boolean forceUpdate) {
        File out = new File(getOutputDirName(context, gameFileName));
        // An existing folder means this version is already unpacked: without forceUpdate nothing
        // is extracted, not even the two support archives; with it the folder is wiped and
        // rebuilt.
        if (out.exists()) {
            CocosLog.d("ZipExtractor output directory already exists: " + out.getAbsolutePath());
            if (!forceUpdate) {
                CocosLog.d("ZipExtractor abort unzip" + out.getAbsolutePath());
                return;
            } else {
                CocosLog.d("ZipExtractor forced update" + out.getAbsolutePath());
                deleteGame(out);
            }
        }
        // Example: gameName ludo and gameFileName ludo_3 delete filesDir/ludo_2 but keep ludo_3
        // and unrelated folders such as chess.
        deleteGame(context.getFilesDir(), gameName, gameFileName);
        // A false result from mkdirs is only logged; extraction still proceeds.
        if (!out.mkdirs()) {
            CocosLog.d("ZipExtractor unable to create output directory");
        }
        AssetManager mgr = context.getAssets();
        InputStream zipStream;
        ZipInputStream zipInputStream;
        ZipEntry zipEntry;
        try {
            // 解压js游戏包
            zipStream = mgr.open(gameName + ".zip");
            zipInputStream = new ZipInputStream(zipStream);
            try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping name:" + zipEntry.getName());
                // Directory entries only ensure the folder; file entries are written straight to
                // out plus the entry name, which may contain subfolders.
                if (zipEntry.isDirectory()) {
                    ensureDir(out.getAbsolutePath() + File.separator + zipEntry.getName());
                } else {
                    String destPath = out.getAbsolutePath() + File.separator + zipEntry.getName();
                    //跳过 __MACOSX 里的文件
                    if (destPath.contains("__MACOSX")) {
                        continue;
                    }
                    FileOutputStream output = new FileOutputStream(destPath);
                    try {
                    BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                    // Copies the current entry in 1024-byte chunks; read returns -1 at the end of
                    // this entry, not of the whole archive.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = zipInputStream.read(buf)) != -1) {
                        bufferedOutput.write(buf, 0, len);
                    }
                    // Closing the buffered stream flushes the last partial chunk; the finally
                    // closes the file stream if copying throws first.
                    bufferedOutput.close();
                    zipInputStream.closeEntry();
                    } finally {
                        output.close();
                    }
                }
            }
            } finally {
                // Closes the archive and the asset stream beneath it even when an entry fails.
                zipInputStream.close();
            }
            CocosLog.d("ZipExtractor unzipping game complete. path: " + out.getAbsolutePath());
        } catch (Throwable e) {
            CocosLog.e("ZipExtractor ", e);
            // Removing the folder means a later call finds no folder and unpacks again instead of
            // reusing a partial copy.
            deleteGame(out);
            return;
        }
        // Each archive has its own try. A failed game archive removes the output directory and
        // ends here; a failure in either later archive is logged and the next is still attempted.
        try{
            // jsb-adapter goes into out/gameName when the game archive created that folder,
            // otherwise into out itself.
            String jsbAdapterInStr = out.getAbsolutePath() + File.separator + gameName;
            if (!AssetPathChecker.exists(jsbAdapterInStr)) {
                jsbAdapterInStr = out.getAbsolutePath();
            }
            zipStream = mgr.open("jsb-adapter.zip");
            zipInputStream = new ZipInputStream(zipStream);
            try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping " + zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    ensureDir(jsbAdapterInStr + File.separator + zipEntry.getName());
                } else {
                    // Unlike the game archive, no __MACOSX entries are skipped here.
                    FileOutputStream output =
                            new FileOutputStream(jsbAdapterInStr + File.separator + zipEntry.getName());
                    try {
                    BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = zipInputStream.read(buf)) != -1) {
                        bufferedOutput.write(buf, 0, len);
                    }
                    bufferedOutput.close();
                    zipInputStream.closeEntry();
                    } finally {
                        output.close();
                    }
                }
            }
            } finally {
                zipInputStream.close();
            }
            CocosLog.d("ZipExtractor unzipping jsb-adapter complete. path: " + out.getAbsolutePath());
        }catch (Throwable e) {
            CocosLog.e("ZipExtractor ", e);
        }
        try{
            // cocos2d-jsb goes into the src folder beside the game's files: out/gameName/src if it
            // exists, else out/src.
            String cocosInStr = out.getAbsolutePath() + File.separator + gameName + File.separator + "src";
            if (!AssetPathChecker.exists(cocosInStr)) {
                cocosInStr = out.getAbsolutePath() + File.separator + "src";
            }
            zipStream = mgr.open("cocos2d-jsb.zip");
            zipInputStream = new ZipInputStream(zipStream);
            try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping " + zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    ensureDir(cocosInStr + File.separator + zipEntry.getName());
                } else {
                    FileOutputStream output =
                            new FileOutputStream(cocosInStr + File.separator + zipEntry.getName());
                    try {
                    BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = zipInputStream.read(buf)) != -1) {
                        bufferedOutput.write(buf, 0, len);
                    }
                    bufferedOutput.close();
                    zipInputStream.closeEntry();
                    } finally {
                        output.close();
                    }
                }
            }
            } finally {
                zipInputStream.close();
            }
            CocosLog.d("ZipExtractor unzipping cocos2d-jsb.js complete. path: " + cocosInStr);
        }catch (Throwable e) {
            CocosLog.e("ZipExtractor ", e);
        }
    }

    /**
     * Example: gameName ludo and gameFileName ludo_3 return filesDir/ludo/ludo_3 when that exists,
     * else filesDir/ludo; it never checks filesDir/ludo_3, where extractZip writes.
     */
    public static String getCheckOutputDirName(Context context, String gameName, String gameFileName) {
        File app = context.getFilesDir();
        String outPath = app.getAbsolutePath() + File.separator + gameName;
        if (AssetPathChecker.exists(outPath + File.separator + gameFileName)) {
            File out = new File(outPath + File.separator + gameFileName);
            return out.getAbsolutePath();
        }
        File out = new File(outPath);
        return out.getAbsolutePath();
    }

    /**
     * The same folder extractZip creates and checks: filesDir/gameFileName, independent of
     * gameName.
     */
    public static String getOutputDirName(Context context, String gameFileName) {
        File app = context.getFilesDir();
        File out = new File(app.getAbsolutePath() + File.separator + gameFileName);
        return out.getAbsolutePath();
    }

    /**
     * mkdirs also creates missing parents, so a nested directory entry works even if its parent
     * entry has not been seen yet.
     */
    private static void ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Prunes only the direct children of file, matching by substring: a child is deleted when its
     * name contains gameName but not gameFileName; nothing happens if file is not a directory.
     */
    private static void deleteGame(File file, String gameName, String gameFileName) {
        if (file.isDirectory()) {
            File childFile[] = file.listFiles();
            for (File tem : childFile) {
                String childFileName = tem.getName();
                if (childFileName.contains(gameName)) {
                    if (!childFileName.contains(gameFileName)) {
                        CocosLog.d("ZipExtractor deleteGame not contains oldGame: " + tem.getName() + ",curGameFileName:" +gameFileName);
                        deleteGame(tem);
                    } else {
                        CocosLog.d("ZipExtractor deleteGame contains oldGame: " + tem.getName() + ",curGameFileName:" +gameFileName);
                    }
                }
            }
        }
    }

    /**
     * Depth-first: children go before their parent because File.delete removes only empty
     * directories; failed deletions are ignored, leaving remnants in place.
     */
    private static void deleteGame(File file) {
        if (file.isDirectory()) {
            File childFile[] = file.listFiles();
            for (File tem : childFile) {
                deleteGame(tem);
            }
        }
        file.delete();
    }
}
