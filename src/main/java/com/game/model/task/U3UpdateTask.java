/*
 * State for one configuration update: task id and URL, total and finished KB, a downloading flag,
 * and its download tasks.
 */
package com.game.model.task;

import java.util.HashMap;
import java.util.Map;

public class U3UpdateTask{

    public long configTaskId;
    public String configUrl;
    public float totalKB;
    public float finishKB;
    public boolean isU3dResDowning;
    /**
     * Created empty so callers can add U3DownloadTask entries without a null check; HashMap keeps
     * no order and has no synchronization.
     */
    public Map<String, U3DownloadTask> downTaskMap = new HashMap<String, U3DownloadTask>();

    @Override
    public String toString() {
        return "U3UpdateTask{" +
                "downTaskMap=" + downTaskMap +
                ", configUrl='" + configUrl + '\'' +
                ", totalKB=" + totalKB +
                ", finishKB=" + finishKB +
                ", isU3dResDowning=" + isU3dResDowning +
                '}';
    }
}
