/*
 * Keeps the list of Box2D disk bodies on the board, turns queued spawn requests into bodies,
 * destroys disks flagged dead, and runs short move animations on a pool of four threads. Spawns
 * can be queued from any thread but become bodies only when flushPendingSpawns runs. Animation
 * tasks never move a body; they write positions into each disk's offscreenPos under diskLock, and
 * syncDiskPositions later applies them with setTransform. Creating, moving and destroying bodies
 * therefore happen only in flushPendingSpawns, syncDiskPositions and removeDeadDisks.
 */
package com.miberel.newcarrom.controller;

import android.os.SystemClock;

import app.game3.SoundHelper;
import app.model.Coord;

import ralsatra.RalsatraBodyFactory;
import ralsatra.RalsatraLog;
import ralsatra.RalsatraState;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.telnono.gamelib.surfaceAnimation.AlphaAnimation2;
import com.telnono.gamelib.surfaceAnimation.AnimationS;
import com.telnono.gamelib.surfaceAnimation.TranslateXAnimation;
import com.telnono.gamelib.surfaceAnimation.TranslateYAnimation;
import com.telnono.gamelib.utils.VectorMath;

import physics.Disk;
import physics.PhyPara;
import physics.SpawnInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DiskManager {

    /**
     * Copy-on-write list: each loop walks a snapshot, so removeDeadDisks can remove while
     * iterating and animation threads can search it without ConcurrentModificationException.
     */
    private List<Disk> disks;
    /**
     * Spawn requests waiting for flushPendingSpawns; added and drained only while holding
     * diskLock.
     */
    private List<SpawnInfo> pendingSpawns;
    /**
     * Guards pendingSpawns and every read or write of a disk's offscreenPos between animation
     * threads and syncDiskPositions.
     */
    private final Object diskLock = new Object();
    private World world;
    private Body groundBody;
    /**
     * At most four animations run at once; extra tasks wait in the pool's queue.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(4);

    public DiskManager(World world, Body groundBody) {
        this.world = world;
        this.groundBody = groundBody;
        disks = new CopyOnWriteArrayList<>();
        pendingSpawns = new CopyOnWriteArrayList<>();
    }

    /**
     * Holding diskLock for the whole pass stops a spawn being queued between the loop and clear()
     * and then lost.
     */
    public void flushPendingSpawns() {
        synchronized (diskLock) {
            if (pendingSpawns == null || pendingSpawns.isEmpty()) return;
            for (SpawnInfo info : pendingSpawns) {
                Disk d = RalsatraBodyFactory.createDisk(info.row, info.col, info.startPos.x, info.startPos.y, info.endPos,
                        info.alpha, world, groundBody);
                int newIndex = d.index;
                // A new disk replaces earlier disks with the same index: each of them is flagged
                // dead for removeDeadDisks and the clash is logged.
                if (markDeadByIndex(newIndex)) {
                    RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: addCreateBody  lastExist but still has the same index = " + newIndex);
                }
                disks.add(d);
            }
            pendingSpawns.clear();
        }
    }

    /**
     * Applies the position an animation left in offscreenPos, with angle 0, then resets the marker
     * so each position is applied once.
     */
    public void syncDiskPositions() {
        if (disks != null && !disks.isEmpty()) {
            for (Disk disk : disks) {
                synchronized (diskLock) {
                    // -2048 marks that no pending position is set
                    if (disk.offscreenPos.x != -2048.0F && disk.offscreenPos.y != -2048.0F) {
                        disk.body.setTransform(disk.offscreenPos.x, disk.offscreenPos.y, 0.0F);
                    }

                    disk.offscreenPos.setXY(-2048.0F, -2048.0F);
                }
            }
        }
    }

    /**
     * Sets isDeath on the PhyPara stored as each body's user data; no body is destroyed here.
     */
    public void flagAllDisks() {
        if (disks != null && !disks.isEmpty()) {
            for (Disk disk : disks) {
                if (disk != null) {
                    ((PhyPara) disk.body.getUserData()).isDeath = true;
                }
            }
        }

    }

    /**
     * Destroys the body and drops the entry of each disk whose para.isDeath is set.
     */
    public void removeDeadDisks() {
        if (disks != null && !disks.isEmpty()) {
            for (Disk disk : disks) {
                if (disk.para.isDeath) {
                    world.destroyBody(disk.body);
                    disks.remove(disk);
                }
            }
        }

    }

    /**
     * Only queues the request, also recording endPos and passing true to SpawnInfo; the disk
     * exists after the next flushPendingSpawns.
     */
    public void queueSpawnWithTwoPositions(int row, int col, Coord startPos, Coord endPos) {
        synchronized (diskLock) {
            pendingSpawns.add(new SpawnInfo(row, col, startPos, endPos, true));
        }
    }

    public void queueSpawn(int row, int col, Coord startPos) {
        synchronized (diskLock) {
            pendingSpawns.add(new SpawnInfo(row, col, startPos));
        }
    }

    /**
     * True only when a type 0 disk exists and hasNearbyDisk finds a disk close to its current
     * position.
     */
    public boolean isStrikerBlocked() {
        if (disks != null && !disks.isEmpty()) {
            Disk striker = this.getStriker();
            if (striker == null) {
                return false;
            } else {
                return this.hasNearbyDisk(striker.body.getPosition().x, striker.body.getPosition().y);
            }
        } else {
            return false;
        }
    }

    /**
     * Marks every disk with this index, whether or not it is already dead. Returns true
     * if any disk carries the index.
     */
    public boolean markDeadByIndex(int diskIndex) {
        boolean found = false;
        if (disks != null && !disks.isEmpty()) {
            for (Disk disk : disks) {
                if (disk.index == diskIndex) {
                    disk.para.isDeath = true;
                    found = true;
                }
            }

        }

        return found;
    }

    /**
     * Compares squared distance with 4.0, so only disks of type 1, 2 or 3 closer than 2 count: one
     * at offset (1.5, 1) gives 2.25 + 1 = 3.25 and counts, one at (2, 0) gives exactly 4 and does
     * not.
     */
    public boolean hasNearbyDisk(float x, float y) {
        for (Disk disk : disks) {
            if ((disk.type == 1 || disk.type == 2 ||
                    disk.type == 3) &&
                    VectorMath.squaredDistance(x, y, disk.body.getPosition().x, disk.body.getPosition().y) < 4.0F) {
                return true;
            }
        }

        return false;
    }

    public List<Disk> getDisks() {
        return disks;
    }

    /**
     * Returns the first disk of this type in list order, whether flagged dead or not, or null.
     */
    private Disk findDiskByType(int type) {
        if (disks == null || disks.isEmpty()) return null;
        for (Disk d : disks) {
            if (d.type == type) return d;
        }
        return null;
    }

    /**
     * Skips disks flagged dead; a miss is logged only when the list is non-empty.
     */
    public Disk findAliveDisk(int diskIndex) {
        if (disks != null && !disks.isEmpty()) {
            for (Disk disk : disks) {
                if (disk.index == diskIndex && !disk.para.isDeath) {
                    return disk;
                }
            }

            RalsatraLog.logDebug("getAliveDiskByIndex not found index = " + diskIndex);
        }

        return null;
    }

    public Disk getStriker() {
        return findDiskByType(0);
    }

    /**
     * Counts every entry, including disks flagged dead but not yet removed.
     */
    public int getDiskCount() {
        return disks == null || disks.isEmpty() ? 0 : disks.size();
    }

    public Disk getQueen() {
        return findDiskByType(4);
    }

    /**
     * Waits until wall-clock time startTime, then moves the disk with this index from its body
     * position to its targetPos over 500 ms while its scale rises from 0 to 1; the body itself
     * moves only when syncDiskPositions runs.
     */
    public void animateDiskMove(int diskIndex, long startTime) {
        Runnable animationTask = new Runnable() {
            public void run() {
                Thread.currentThread().setName("caThreadMov");

                // Polls every 5 ms; if startTime has already passed, the animation starts at once.
                while (System.currentTimeMillis() < startTime) {
                    SystemClock.sleep(5L);
                }

                // The lookup happens after the wait, so a disk flagged dead meanwhile is logged
                // and not animated.
                Disk disk = findAliveDisk(diskIndex);
                if (disk == null) {
                    RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: movDisk but not found disk index = " + diskIndex);
                    return;
                }

                if (disk.targetPos == null) {
                    RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: movDisk but boxAnimEndPos is null index = " + diskIndex);
                    return;
                }

                SoundHelper.playRollBack();
                // All three animations share startTime and a 500 ms duration, so the loop below
                // watches only the X animation.
                AnimationS moveAnimX = new TranslateXAnimation();
                moveAnimX.startTime = startTime;
                moveAnimX.duration = 500L;
                moveAnimX.endTime = moveAnimX.startTime + moveAnimX.duration;
                moveAnimX.startValue = disk.body.getPosition().x;
                moveAnimX.endValue = disk.targetPos != null ? disk.targetPos.getX() : 0.0F;
                AnimationS moveAnimY = new TranslateYAnimation();
                moveAnimY.startTime = startTime;
                moveAnimY.duration = 500L;
                moveAnimY.endTime = moveAnimY.startTime + moveAnimY.duration;
                moveAnimY.startValue = disk.body.getPosition().y;
                moveAnimY.endValue = disk.targetPos != null ? disk.targetPos.getY() : 0.0F;
                AnimationS scaleAnim = new AlphaAnimation2();
                scaleAnim.startTime = startTime;
                scaleAnim.duration = 500L;
                scaleAnim.endTime = scaleAnim.startTime + scaleAnim.duration;
                scaleAnim.startValue = 0.0F;
                scaleAnim.endValue = 1.0F;

                // Elapsed time counts from startTime, not from this loop, so a late task jumps
                // partway into the animation; a frame is published every 10 ms.
                while (!moveAnimX.isFinished()) {
                    disk.scale = scaleAnim.getEasedValue(System.currentTimeMillis() - scaleAnim.startTime);
                    float currentX = moveAnimX.getEasedValue(System.currentTimeMillis() - moveAnimX.startTime);
                    float currentY = moveAnimY.getEasedValue(System.currentTimeMillis() - moveAnimY.startTime);
                    synchronized (diskLock) {
                        disk.offscreenPos.setXY(currentX, currentY);
                    }
                    SystemClock.sleep(10L);
                }

                // Writing the exact end values makes the last applied position the target rather
                // than the final eased frame.
                disk.scale = 1.0F;
                synchronized (diskLock) {
                    disk.offscreenPos.setXY(moveAnimX.endValue, moveAnimY.endValue);
                }
            }
        };
        // The task is scheduled only while RalsatraState.initialized is false. execute can still
        // throw after a concurrent shutdown, and the task is then dropped.
        if (!RalsatraState.initialized && !executor.isShutdown()) {
            try {
                executor.execute(animationTask);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Like animateDiskMove, but the destination is boxPos, no targetPos is needed, and the start
     * is the body position read after the wait.
     */
    public void animateDiskToBox(int diskIndex, Coord boxPos, long startTime, boolean isIncrease) {
        Runnable animationTask = new Runnable() {
            public void run() {
                Thread.currentThread().setName("caThreadMov");

                while (System.currentTimeMillis() < startTime) {
                    SystemClock.sleep(5L);
                }

                Disk disk = findAliveDisk(diskIndex);
                if (disk == null) {
                    RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: movDiskToBoxPos but not found disk");
                    return;
                }

                SoundHelper.playCueLayout();
                Coord startPos = new Coord(disk.body.getPosition().x, disk.body.getPosition().y);
                AnimationS moveAnimX = new TranslateXAnimation();
                moveAnimX.startTime = startTime;
                moveAnimX.duration = 500L;
                moveAnimX.endTime = moveAnimX.startTime + moveAnimX.duration;
                moveAnimX.startValue = startPos.x;
                moveAnimX.endValue = boxPos.x;
                AnimationS moveAnimY = new TranslateYAnimation();
                moveAnimY.startTime = startTime;
                moveAnimY.duration = 500L;
                moveAnimY.endTime = moveAnimY.startTime + moveAnimY.duration;
                moveAnimY.startValue = startPos.y;
                moveAnimY.endValue = boxPos.y;
                AnimationS scaleAnim = new AlphaAnimation2();
                scaleAnim.startTime = startTime;
                scaleAnim.duration = 500L;
                scaleAnim.endTime = scaleAnim.startTime + scaleAnim.duration;
                // isIncrease true grows the disk from scale 0 to 1; false keeps it at 1 for the
                // whole move.
                if (isIncrease) {
                    scaleAnim.startValue = 0.0F;
                    scaleAnim.endValue = 1.0F;
                } else {
                    scaleAnim.startValue = 1.0F;
                    scaleAnim.endValue = 1.0F;
                }

                while (!moveAnimX.isFinished()) {
                    disk.scale = scaleAnim.getEasedValue(System.currentTimeMillis() - scaleAnim.startTime);
                    float currentX = moveAnimX.getEasedValue(System.currentTimeMillis() - moveAnimX.startTime);
                    float currentY = moveAnimY.getEasedValue(System.currentTimeMillis() - moveAnimY.startTime);
                    synchronized (diskLock) {
                        disk.offscreenPos.setXY(currentX, currentY);
                    }
                    SystemClock.sleep(10L);
                }

                disk.scale = 1.0F;
                synchronized (diskLock) {
                    disk.offscreenPos.setXY(moveAnimX.endValue, moveAnimY.endValue);
                }
            }
        };
        if (!RalsatraState.initialized && !executor.isShutdown()) {
            try {
                executor.execute(animationTask);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones, but SystemClock.sleep ignores
     * interrupts, so a running animation plays to its end; later animate calls schedule nothing.
     */
    public void shutdownExecutor() {
        executor.shutdownNow();
    }

    /**
     * Applies to every list entry, including disks flagged dead but not yet removed.
     */
    public void setDisksActive(boolean active) {
        if (disks != null && !disks.isEmpty()) {
            for (Disk disk : disks) {
                if (active) {
                    disk.body.setActive(true);
                } else {
                    disk.body.setActive(false);
                }
            }
        }

    }
}
