/*
 * One resource download inside a U3UpdateTask: resource name, size in KB, version string, game id
 * and an int curRation.
 */
package com.game.model.task;

public class U3DownloadTask {
    public String resName;
    public float sizeKB;
    public String versionStr;
    public int gameId;
    public int curRation;

    /**
     * curRation is not a constructor parameter and starts at 0; toString also leaves it out.
     */
    public U3DownloadTask(String resName,float sizeKB,String versionStr,int gameId){
        this.resName = resName;
        this.sizeKB = sizeKB;
        this.versionStr = versionStr;
        this.gameId = gameId;
    }

    @Override
    public String toString() {
        return "U3DownloadTask{" +
                "resName='" + resName + '\'' +
                ", sizeKB=" + sizeKB +
                ", versionStr='" + versionStr + '\'' +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
