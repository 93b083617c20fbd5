/*
 * Maps a game type to the name of its resource folder and unpacks a game's zip into a
 * version-specific directory. extractGameZip extracts through ZipExtractor, then asks ZipExtractor
 * which directory to use. It logs every file found under that directory and returns its path.
 */
package com.game.service;

import base.common.app.AppInfoUtils;

import com.lanvalix.data.model.GameType;

import java.io.File;

import org.cocos2dx.javascript.ZipExtractor;
import org.cocos2dx.lib.utils.CocosLog;

public class GameResourceUtils {

    public static String getGameFolderName(GameType gameType) {
        // Any game type not listed below, including null, yields an empty string.
        String folderName = "";
        if (GameType.Ludo == gameType) {
            folderName = "gameLudo";
        } else if (GameType.Domino == gameType) {
            folderName = "gameDmo";
        } else if (GameType.NinjaNew == gameType) {
            folderName = "gameNinjia";
        } else if (GameType.Sound == gameType) {
            folderName = "gameSound";
        } else if (GameType.CandyBoom == gameType) {
            folderName = "gameCandy";
        } else if (GameType.MineSweeper == gameType) {
            folderName = "gameMine";
        } else if (GameType.Draw == gameType) {
            folderName = "gameGuess";
        } else if (GameType.BackGame == gameType) {
            folderName = "gameBack";
        } else if (GameType.FourChess == gameType) {
            folderName = "gameFours";
        } else if (GameType.GameUnfo == gameType) {
            folderName = "gameUno";
        } else if (GameType.Chess == gameType) {
            folderName = "gameChess";
        } else if(GameType.Ralsatra == gameType) {
            folderName = "CarRoom";
        } else if(GameType.RalsatraU3d == gameType) {
            folderName = "CarRoomU3d";
        }
        return folderName;
    }

    /**
     * 以游戏版本作为解压文件夹的后缀，进行解压处理
     */
    public static String extractGameZip(String resourcePath, long gameVersion) {
        // The version is appended with no separator, so a resource path ending in game.zip with
        // version 12 extracts to a path ending in game.zip12.
        String extractOutputPath = resourcePath + gameVersion;
        ZipExtractor.extractZip(AppInfoUtils.getAppContext(), resourcePath, extractOutputPath, false);

        // The returned path is whatever ZipExtractor reports for this output and source pair,
        // which is not necessarily extractOutputPath.
        String gameFilePath = ZipExtractor.getCheckOutputDirName(AppInfoUtils.getAppContext(), extractOutputPath, resourcePath);
        CocosLog.d("ZipExtractor gameFilePath:" + gameFilePath);
        //解压包List输出查看内容
        logFilesRecursive(gameFilePath);

        return gameFilePath;
    }

    /**
     * Walks the tree depth-first: each directory is recursed into, each file logs its absolute
     * path, and a starting path that is not a directory is logged as it is.
     */
    private static void logFilesRecursive(String gameFilePath) {
        File checkFile = new File(gameFilePath);
        if (checkFile.isDirectory()) {
            File[] listFiles = checkFile.listFiles();
            for (File file1 : listFiles) {
                if (file1.isDirectory()) {
                    logFilesRecursive(file1.getAbsolutePath());
                } else {
                    CocosLog.d("ZipExtractor logZipPath:" + file1.getAbsolutePath());
                }
            }
        } else {
            CocosLog.d("ZipExtractor logZipPath:" + checkFile.getAbsolutePath());
        }
    }
}
