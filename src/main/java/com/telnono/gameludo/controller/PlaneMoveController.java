/*
 * Moves pieces across the board one cell at a time. movePlane splits a move into one task per
 * cell, spaced 158 ms apart and queued on a one-thread pool, so steps run in order. Each step
 * waits for its start time, takes the piece off its cell in LudoMap's per-cell lists and picks the
 * next cell. The next cell either wraps from 52 to 1 or turns into the seat's home column. The
 * step then animates rotation, position and scale, registers the piece on the new cell and stores
 * that cell in data.zOrder. Reaching the column's last cell calls LudoMap.incrementStep.
 */
package com.telnono.gameludo.controller;

import android.os.SystemClock;

import log.Logger2;
import app.ludo.LudoMap;
import app.ludo.SoundHelper;
import app.plane.PlaneNode;
import com.telnono.gamelib.animationGL.AnimatorG;
import com.telnono.gamelib.animationGL.FloatAnimator;
import com.telnono.gamelib.utils.VectorMath;
import game.table.PlaneTiny;
import game.table.SeatInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PlaneMoveController {
	public List<PlaneNode> planes;
	private final ThreadPoolExecutor executor;
	private Runnable moveTask;

	public PlaneMoveController() {
		// One core thread and an unbounded queue, so steps are never rejected for capacity and run
		// first-in, first-out. Prestarting the thread spares the first step a thread start-up.
		this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
		this.executor.prestartAllCoreThreads();
		planes = new CopyOnWriteArrayList<>();
	}

	/**
	 * movePlane passes movingInHome true only for the first step and movingOutHome true only for
	 * the last, so a one-cell move gets both.
	 */
	private void scheduleMove(final PlaneNode plane, final long startTime, final boolean movingInHome, final boolean movingOutHome, final int pointCount) {
		moveTask = new Runnable() {
			public void run() {
				Thread.currentThread().setName("ludoMovThd");
				// wait until this step's scheduled start
				while (System.currentTimeMillis() < startTime) {
					SystemClock.sleep(5);
				}
				SeatInfo data = (SeatInfo) plane.getData();
				if (data == null) {
					Logger2.d("LUDO FATAL_ERROR: moveSingle PlaneData is null");
					return;
				}
				int endHeadDir;

				int currIndex = data.zOrder;
				int nextIndex = currIndex + 1;
				int beginHeadDir = LudoMap.getIndexHeadDir(currIndex);
				// The piece leaves its cell before moving, and the pieces left on that cell get
				// their z orders reapplied.
				LudoMap.removePlaneIndex(currIndex, data.chair, data.cardCount);
				adjustZValues(currIndex);

				// 是否达到终点
				boolean arrivalEnd = false;

				// Chair 1 without pieceListEnabled maps 52 to 53 and ends at 58. With
				// pieceListEnabled and (isSafeIndex or pointCount < 53) it stays on 52 and wraps
				// 53 to 1. Chairs 2, 3 and 4 (and any other chair) wrap 53 to 1 and turn at 13, 26
				// or 39 into 59, 65 or 71 unless that same condition holds. Example: chair 3 at 25
				// with pieceListEnabled off goes to 65; its end is 70.
				switch (data.chair) {
					case 1:
						if (!LudoMap.pieceListEnabled) {
							if (nextIndex == 52) {
								nextIndex = 53;
							}
							if (nextIndex == 58) {
								arrivalEnd = true;
							}
						} else {
							if (LudoMap.isSafeIndex(data.chair) || pointCount < 53) {
								if (nextIndex == 52) {
									nextIndex = 52;
								} else if (nextIndex == 53) {
									nextIndex = 1;
								}
								if (nextIndex == 58) {
									arrivalEnd = true;
								}
							} else {
								if (nextIndex == 52) {
									nextIndex = 53;
								}
								if (nextIndex == 58) {
									arrivalEnd = true;
								}
							}
						}
						break;
					case 2:
						if (nextIndex == 53) {
							nextIndex = 1;
						} else if (nextIndex == 13) {
							if (LudoMap.pieceListEnabled && (LudoMap.isSafeIndex(data.chair) || pointCount < 53)) {
								nextIndex = 13;
							} else {
								nextIndex = 59;
							}
						}
						if (nextIndex == 64) {
							arrivalEnd = true;
						}
						break;
					case 3:
						if (nextIndex == 53) {
							nextIndex = 1;
						} else if (nextIndex == 26) {
							if (LudoMap.pieceListEnabled && (LudoMap.isSafeIndex(data.chair) || pointCount < 53)) {
								nextIndex = 26;
							} else {
								nextIndex = 65;
							}
						}
						if (nextIndex == 70) {
							arrivalEnd = true;
						}
						break;
					case 4:
					default:
						if (nextIndex == 53) {
							nextIndex = 1;
						} else if (nextIndex == 39) {
							if (LudoMap.pieceListEnabled && (LudoMap.isSafeIndex(data.chair) || pointCount < 53)) {
								nextIndex = 39;
							} else {
								nextIndex = 71;
							}
						}
						if (nextIndex == 76) {//end index
							arrivalEnd = true;
						}
						break;
				}
				if (nextIndex > 76) {
					Logger2.d("LUDO FATAL_ERROR: moveSingle nextIndex outBounder " + nextIndex);
					return;
				}
				endHeadDir = LudoMap.getIndexHeadDir(nextIndex);
				// 0 means no turn. The four listed direction pairs turn by -90 degrees, and every
				// other change, including opposite directions, turns by +90.
				int rotateMode = 0;
				if (beginHeadDir == endHeadDir) {
					rotateMode = 0;
				} else if (beginHeadDir == 0 && endHeadDir == 1 ||//0-1
					beginHeadDir == 1 && endHeadDir == 3 ||//1-3
					beginHeadDir == 2 && endHeadDir == 0 ||//2-0
					beginHeadDir == 3 && endHeadDir == 2) {//3-2
					rotateMode = 1;
				} else {//0-2 1-0 2-3 3-1
					rotateMode = 2;
				}

				FloatAnimator animationA = null;
				if (rotateMode != 0) {
					float startValue = LudoMap.getRotation(beginHeadDir);
					float endValue;
					if (rotateMode == 1) {
						endValue = startValue - 90f;
					} else {
						endValue = startValue + 90f;
					}
					// Each step lasts 158 ms, matching the spacing movePlane uses, so one step
					// ends as the next is due.
					animationA = new FloatAnimator(AnimatorG.Type.Rotate, startTime, 158L, startValue, endValue);
					animationA.start4();
				}

				FloatAnimator animationX = new FloatAnimator(AnimatorG.Type.TranslateX, startTime, 158L, LudoMap.getPixelPosition(currIndex).getX(), LudoMap.getPixelPosition(nextIndex).getX());
				FloatAnimator animationY = new FloatAnimator(AnimatorG.Type.TranslateY, startTime, 158L, LudoMap.getPixelPosition(currIndex).getY(), LudoMap.getPixelPosition(nextIndex).getY());

				FloatAnimator animationS = new FloatAnimator(AnimatorG.Type.ScaleXY, startTime, 158L, 1.0f, 1.35f);
				animationX.start4();
				animationY.start4();
				animationS.start4();
				SoundHelper.playMove();
				// Polls the animators every 10 ms against the wall clock, the same clock used for
				// startTime.
				while (!animationX.isFinished()) {
					if (animationA != null) {
						plane.rotation = animationA.getValue(System.currentTimeMillis());
					}
					if (movingInHome) {
						data.ready = true;
						plane.scale = animationS.getValue(System.currentTimeMillis());
					}
					plane.setPosition(animationX.getValue(System.currentTimeMillis()), animationY.getValue(System.currentTimeMillis()));
					SystemClock.sleep(10);
				}
				if (movingOutHome) {
					plane.scale = 1.0f;
					data.ready = false;
				}
				// The piece arriving on the cell gets a z order one above the count already there,
				// so it is drawn on top.
				int tmpZOrder = LudoMap.getIndexCount(nextIndex) + 1;
				plane.setGroup(tmpZOrder);
				LudoMap.addPlane(nextIndex, new PlaneTiny(nextIndex, data.chair, data.cardCount, tmpZOrder));
				data.zOrder = nextIndex;
				if (rotateMode != 0) {
					// Snaps to the end rotation, since the last polled frame may fall short.
					plane.rotation = animationA.endValue;
				}
				// On the last step onto a seat's start point with pieceListEnabled, an extra 90
				// degrees is added unless isSafeIndex holds for the chair.
				if (LudoMap.pieceListEnabled && movingOutHome && LudoMap.isStartPoint(data.chair, nextIndex)) {//home to track fix for rotation
					if (!LudoMap.isSafeIndex(data.chair)) {
						plane.rotation = plane.rotation + 90f;
					}
				}
				plane.setPosition(animationX.endValue, animationY.endValue);
				if (arrivalEnd) {
					data.group = LudoMap.incrementStep(data.chair);
				}
			}
		};

		// Checked per step, so pausing partway through a move leaves the remaining steps unqueued.
		if (LudoMap.paused || executor.isShutdown()) {
			return;
		}

		try {
			executor.execute(moveTask);
		} catch (Exception e) {

		}
	}

	public PlaneNode addPlane(SeatInfo data, int site) {
		PlaneNode plane = new PlaneNode();
		plane.setData(data);
		plane.setGroup(site);
		addPlaneActually(plane);
		return plane;
	}

	/**
	 * The rotation comes from the head direction of the stored cell. The position is set only when
	 * group is -1 and the cell lies between 1 and 76; otherwise it is left as it is.
	 */
	public void addPlaneActually(PlaneNode plane) {
		SeatInfo data = (SeatInfo) plane.getData();
		if (data == null) {
			Logger2.d("LUDO FATAL_ERROR: addPlaneActually PlaneData is null");
			return;
		}
		data.score = LudoMap.getIndexHeadDir(data.zOrder);
		plane.rotation = LudoMap.getRotation(data.score);

		if (data.group == -1 && data.zOrder > 0 && data.zOrder < 77) {
			plane.setPosition(LudoMap.getPixelPosition(data.zOrder).getX(), LudoMap.getPixelPosition(data.zOrder).getY());
		}
		planes.add(plane);
	}

	public void resetHighlights() {
		if (isEmpty()) {
			return;
		}
		for (PlaneNode plane : planes) {
			if (plane != null) {
				SeatInfo data = (SeatInfo) plane.getData();
				if (data != null) {
					data.skipped = false;
				}
			}
		}
	}

	public PlaneNode findPlane(int chairId, int cardCount) {
		if (isEmpty()) {
			return null;
		}
		for (PlaneNode plane : planes) {
			SeatInfo data = (SeatInfo) plane.data;
			if (data != null) {
				if (data.chair == chairId && data.cardCount == cardCount) {
					return plane;
				}
			}
		}
		return null;
	}

	public List<PlaneNode> getPlanes() {
		return planes;
	}

	public int getPlaneCount() {
		return planes == null || planes.isEmpty() ? 0 : planes.size();
	}

	/**
	 * Considers only the active seat's pieces whose group is -1. The squared distance must not
	 * exceed pieceArea * 1.5, or null is returned.
	 */
	public PlaneNode findNearestPlane(float rx, float ry) {
		float minDist = Float.MAX_VALUE;
		PlaneNode minDistPlane = null;
		ry = LudoMap.boardHeight - ry;
		for (PlaneNode plane : planes) {
			SeatInfo data = (SeatInfo) plane.getData();
			if (data != null && data.chair == LudoMap.activeColor && data.group == -1) {
				float dist = VectorMath.squaredDistance(rx, ry, plane.position.x, plane.position.y);
				if (dist < minDist) {
					minDist = dist;
					minDistPlane = plane;
				}
			}
		}
		if (minDist > LudoMap.pieceArea * 1.5f) {
			return null;// no valid input
		}
		return minDistPlane;
	}

	public boolean isEmpty() {
		return getPlaneCount() == 0;
	}

	/**
	 * Reapplies each stored z order for the pieces listed on a cell. A PlaneTiny's group is
	 * matched against cardCount. Failures are logged, not rethrown.
	 */
	public void adjustZValues(int zOrder) {
		CopyOnWriteArrayList<PlaneTiny> haveArray = LudoMap.planeLists.get(zOrder);
		if (haveArray == null) {
			return;
		}
		try {
			for (PlaneTiny tiny : haveArray) {
				PlaneNode plane = findPlane(tiny.chair, tiny.group);
				if (plane != null) {
					plane.setZOrder(tiny.zOrder);
				} else {
					Logger2.d("LUDO FATAL_ERROR: minusZValue plane is null siteIndex = " + zOrder);
				}
			}
		} catch (Exception e) {
			Logger2.d("minusZValue catch");
		}
	}

	/**
	 * Example: count 3 starting at t queues steps at t, t+158 and t+316. count 0 queues nothing.
	 */
	public void movePlane(final PlaneNode plane, int count, final int pointCount) {
		long startTime = System.currentTimeMillis();
		for (int index = 0; index < count; index++) {
			scheduleMove(plane, startTime + index * 158, index == 0, index == count - 1, pointCount);
		}
	}

	/**
	 * Interrupts the pool and discards queued steps, so a move can stop partway.
	 */
	public void shutdown() {
		executor.shutdownNow();
	}

	/**
	 * Clears the cell entry first, then the list entry, then reorders what remains on that cell. A
	 * piece with null data is left untouched.
	 */
	public void removePlane(PlaneNode spirit) {
		if (spirit == null) {
			Logger2.d("LUDO FATAL_ERROR: remove plane spirit is null");
			return;
		}
		SeatInfo data = (SeatInfo) spirit.data;
		if (data != null) {
			int zOrder = data.zOrder;
			LudoMap.removePlaneIndex(zOrder, data.chair, data.cardCount);
			planes.remove(spirit);
			adjustZValues(zOrder);
		}
	}

	/**
	 * Removing inside the loop is allowed because the copy-on-write list iterates a snapshot.
	 */
	public void removePlanesOfChair(int site) {
		for (PlaneNode plane : planes) {
			SeatInfo data = (SeatInfo) plane.getData();
			if (data != null) {
				if (data.chair == site) {
					removePlane(plane);
				}
			}
		}
	}
}
