/*
 * Keeps the pieces parked in each seat's home area, places them at fixed offsets from the board
 * centre, and animates them flying back in or taking off. Each piece is a PlaneNode whose data is
 * a SeatInfo, and pieces are found by its chair and cardCount pair. Animations run as tasks on one
 * single-thread executor, so they run one at a time in submission order while other threads read
 * the same nodes. takeOff ends by dropping the piece from this list and passing it to the
 * LudoState listener through addPlaneOnTrack.
 */
package com.telnono.gameludo.controller;

import log.Logger2;
import app.ludo.LudoMap;
import app.model.Coord;
import app.plane.PlaneNode;
import com.telnono.gamelib.surfaceAnimation.AnimationS;
import com.telnono.gamelib.surfaceAnimation.ScaleXYAnimation;
import com.telnono.gamelib.surfaceAnimation.TranslateXAnimation;
import com.telnono.gamelib.utils.VectorMath;
import game.table.SeatInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AirportPlaneController {

	/**
	 * Single thread, so a takeOff queued after an addFlyPlane starts only when the earlier
	 * animation loop has returned.
	 */
	private ExecutorService executor;
	/**
	 * Holds only the most recently built task; each addFlyPlane or takeOff call overwrites it.
	 */
	private Runnable moveTask;
	private LudoState listener;

	/**
	 * Copy-on-write list: each loop iterates a snapshot, so removing inside a loop, as
	 * removeSpiritsAt does, cannot throw ConcurrentModificationException.
	 */
	private List<PlaneNode> planes;

	public AirportPlaneController(LudoState listener) {
		this.executor = Executors.newSingleThreadExecutor();
		this.planes = new CopyOnWriteArrayList<>();
		this.listener = listener;
	}

	private void addSpirit(PlaneNode spirit) {
		planes.add(spirit);
	}

	/**
	 * Removes every piece matching the pair, not just the first. The loop keeps walking its
	 * snapshot after a removal.
	 */
	private void removeSpiritsAt(int chairId, int groupId) {
		for (PlaneNode spirit : planes) {
			SeatInfo data = (SeatInfo) spirit.data;
			if (data != null) {
				if (data.chair == chairId && data.cardCount == groupId) {
					removeSpirit(spirit);
				}
			}
		}
	}

	private void removeSpirit(PlaneNode spirit) {
		if (spirit == null) {
			Logger2.d("LUDO FATAL_ERROR: remove plane is null");
			return;
		}
		planes.remove(spirit);
	}

	/**
	 * Fills groups 1 to 4 for a seat and skips any group already present, so a repeated call adds
	 * no duplicates. score stores the seat's direction index, and the rotation is derived from it.
	 */
	public void createPlanes(int chairId) {
		int site = LudoMap.getColorByChair(chairId);
		for (int groupId = 1; groupId <= 4; groupId++) {
			if (findPlane(chairId, groupId) == null) {
				PlaneNode spirit = new PlaneNode();
				SeatInfo data = new SeatInfo(chairId, site, groupId);
				data.score = LudoMap.getDirIndex(chairId);
				spirit.rotation = LudoMap.getRotation(data.score);
				spirit.position = getPortPos(chairId, groupId);
				spirit.data = data;
				addSpirit(spirit);
			}
		}
	}

	/**
	 * Adds the piece to the list at once, then animates it from wherever it is to its port over
	 * 400 ms, starting 50 ms from now. If the game is paused or the executor is shut down, the
	 * piece stays listed at its old position.
	 */
	public void addFlyPlane(final PlaneNode plane) {
		final SeatInfo data = (SeatInfo) plane.data;
		if (data == null) {
			Logger2.d("LUDO FATAL_ERROR:  addFlyPlane PlaneData is null");
			return;
		}
		data.score = LudoMap.getDirIndex(data.chair);
		plane.rotation = LudoMap.getRotation(data.score);
		planes.add(plane);
		final long startTime = System.currentTimeMillis() + 50;
		final Coord portPos = getPortPos(data.chair, data.cardCount);
		moveTask = new Runnable() {
			public void run() {
				Thread.currentThread().setName("ludoMovThd");
				AnimationS animationX = new TranslateXAnimation();
				animationX.startTime = startTime;
				animationX.duration = 400L;
				animationX.endTime = animationX.startTime + animationX.duration;
				animationX.startValue = plane.getCurrentPos().getX();
				animationX.endValue = portPos.x;

				AnimationS animationY = new TranslateXAnimation();
				animationY.startTime = startTime;
				animationY.duration = 400L;
				animationY.endTime = animationY.startTime + animationY.duration;
				animationY.startValue = plane.getCurrentPos().getY();
				animationY.endValue = portPos.y;

				AnimationS scaler = new ScaleXYAnimation();
				scaler.startTime = startTime;
				scaler.duration = 400L;
				scaler.endValue = scaler.startTime + scaler.duration - 120;
				scaler.startValue = LudoMap.aspectRatio;
				scaler.endValue = 1.0f;
				// Spins without sleeping until the X animation ends. Y and scale use the same
				// start and duration, so they are sampled on the same clock.
				while (!animationX.isFinished()) {
					final float v = animationX.valueAt(System.currentTimeMillis() - animationX.startTime);
					final float v1 = animationY.valueAt(System.currentTimeMillis() - animationY.startTime);
					final float v2 = scaler.valueAt(System.currentTimeMillis() - scaler.startTime);
					plane.scale = v2;
					plane.position.setXY(v, v1);
				}
				// Snaps to the exact final scale and port, because the last sampled frame may stop
				// short of the end values.
				plane.scale = 1.0f;
				plane.position.copyFrom(portPos);
			}
		};

		if (LudoMap.paused || executor.isShutdown()) {
			return;
		}

		// execute can still be rejected if shutdown happens after the check above. That exception
		// is swallowed, so the task simply never runs.
		try {
			executor.execute(moveTask);
		} catch (Exception e) {

		}
	}

	/**
	 * Same setup as one step of createPlanes, but with a caller-supplied site and no duplicate
	 * check.
	 */
	public void addPlane(int chairId, int site, int groupId) {
		SeatInfo data = new SeatInfo(chairId, site, groupId);
		data.score = LudoMap.getDirIndex(chairId);
		PlaneNode spirit = new PlaneNode();
		spirit.position = getPortPos(chairId, groupId);
		spirit.rotation = LudoMap.getRotation(data.score);
		spirit.data = data;
		addSpirit(spirit);
	}

	public void resetHighlights() {
		if (isEmpty()) {
			return;
		}
		for (PlaneNode spirit : planes) {
			if (spirit != null) {
				SeatInfo data = (SeatInfo) spirit.data;
				if (data != null) {
					data.skipped = false;
				}
			}
		}
	}

	/**
	 * Returns the first match, or null when the list is empty or nothing matches.
	 */
	public PlaneNode findPlane(int chairId, int cardCount) {
		if (isEmpty()) {
			return null;
		}
		for (PlaneNode spirit : planes) {
			SeatInfo data = (SeatInfo) spirit.data;
			if (data != null) {
				if (data.chair == chairId && data.cardCount == cardCount) {
					return spirit;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the live list itself, so callers see later changes and anything they add or remove
	 * changes this controller.
	 */
	public List<PlaneNode> getPlanes() {
		return planes;
	}

	/**
	 * Starts at the board centre. Chair picks the sign of each offset and group picks Large or
	 * Small. Example: chair 3, group 2 gives (centerX + tokenScaleLarge, centerY +
	 * thumbScaleLarge). An unknown chair or group is logged and the centre is returned unchanged.
	 */
	public Coord getPortPos(int chairId, int groupId) {
		final float rx = LudoMap.centerX;
		final float ry = LudoMap.centerY;
		final Coord position = new Coord(rx, ry);
		switch (chairId) {
			case 1:
				switch (groupId) {
					case 1:
						position.translate(-LudoMap.tokenScaleLarge, -LudoMap.thumbScaleSmall);
						break;
					case 2:
						position.translate(-LudoMap.tokenScaleSmall, -LudoMap.thumbScaleSmall);
						break;
					case 3:
						position.translate(-LudoMap.tokenScaleLarge, -LudoMap.thumbScaleLarge);
						break;
					case 4:
						position.translate(-LudoMap.tokenScaleSmall, -LudoMap.thumbScaleLarge);
						break;
					default:
						Logger2.d("LUDO FATAL_ERROR: AirportPlaneTot " + chairId + " addPlane groupId = " + groupId);
						break;
				}
				break;
			case 2:
				switch (groupId) {
					case 1:
						position.translate(-LudoMap.tokenScaleLarge, LudoMap.thumbScaleLarge);
						break;
					case 2:
						position.translate(-LudoMap.tokenScaleSmall, LudoMap.thumbScaleLarge);
						break;
					case 3:
						position.translate(-LudoMap.tokenScaleLarge, LudoMap.thumbScaleSmall);
						break;
					case 4:
						position.translate(-LudoMap.tokenScaleSmall, LudoMap.thumbScaleSmall);
						break;
					default:
						Logger2.d("LUDO FATAL_ERROR: AirportPlaneTot " + chairId + " addPlane groupId = " + groupId);
						break;
				}
				break;
			case 3:
				switch (groupId) {
					case 1:
						position.translate(LudoMap.tokenScaleSmall, LudoMap.thumbScaleLarge);
						break;
					case 2:
						position.translate(LudoMap.tokenScaleLarge, LudoMap.thumbScaleLarge);
						break;
					case 3:
						position.translate(LudoMap.tokenScaleSmall, LudoMap.thumbScaleSmall);
						break;
					case 4:
						position.translate(LudoMap.tokenScaleLarge, LudoMap.thumbScaleSmall);
						break;
					default:
						Logger2.d("LUDO FATAL_ERROR: AirportPlaneTot " + chairId + " addPlane groupId = " + groupId);
						break;
				}
				break;
			case 4:
				switch (groupId) {
					case 1:
						position.translate(LudoMap.tokenScaleSmall, -LudoMap.thumbScaleSmall);
						break;
					case 2:
						position.translate(LudoMap.tokenScaleLarge, -LudoMap.thumbScaleSmall);
						break;
					case 3:
						position.translate(LudoMap.tokenScaleSmall, -LudoMap.thumbScaleLarge);
						break;
					case 4:
						position.translate(LudoMap.tokenScaleLarge, -LudoMap.thumbScaleLarge);
						break;
					default:
						Logger2.d("LUDO FATAL_ERROR: AirportPlaneTot " + chairId + " addPlane groupId = " + groupId);
						break;
				}
				break;
			default:
				Logger2.d("LUDO FATAL_ERROR: AirportPlaneTot getPortPos chairId = " + chairId);
				break;
		}
		return position;
	}

	public int getPlaneCount() {
		return planes == null || planes.isEmpty() ? 0 : planes.size();
	}

	/**
	 * Returns the group of the active seat's piece closest to the point, or -1. ry is first
	 * converted with boardHeight - ry before it is compared with piece positions.
	 */
	public int findNearestGroup(float rx, float ry) {
		int group = -1;
		ry = LudoMap.boardHeight - ry;
		float distance = Float.MAX_VALUE;
		for (PlaneNode spirit : planes) {
			final SeatInfo data = (SeatInfo) spirit.data;
			if (data != null) {
				if (data.chair == LudoMap.activeColor) {
					float tempDistance = VectorMath.squaredDistance(rx, ry, spirit.position.x, spirit.position.y);
					if (tempDistance < distance) {
						distance = tempDistance;
						group = data.cardCount;
					}
				}
			}
		}
		// Squared distance is compared with cellArea * 1.5. With cellArea 100, a closest piece at
		// squared distance 160 is rejected and -1 is returned. An empty match set also gives -1,
		// since distance stays at Float.MAX_VALUE.
		if (distance > LudoMap.cellArea * 1.5f) {
			return -1;// no valid input
		}
		return group;
	}

	public boolean isEmpty() {
		return getPlaneCount() == 0;
	}

	/**
	 * Discards queued animations. After this, addFlyPlane and takeOff return before submitting.
	 */
	public void shutdown() {
		executor.shutdownNow();
	}

	/**
	 * Flies a parked piece from its port to the seat's home start cell over 280 ms, scaling from 1
	 * to aspectRatio. It then removes the piece and reports it to the listener, so the listener
	 * runs on the executor thread.
	 */
	public void takeOff(final int chairId, final int groupId, final int site) {
		final PlaneNode spirit = findPlane(chairId, groupId);
		if (spirit == null) {
			Logger2.d("LUDO FATAL_ERROR: takeOff plane is null");
			return;
		}
		final SeatInfo data = (SeatInfo) spirit.data;
		if (data == null) {
			Logger2.d("LUDO FATAL_ERROR: takeOff planeData is null");
			return;
		}
		final long startTime = System.currentTimeMillis();
		// Resolved on the calling thread before the task is queued, so the cell the piece animates
		// toward is the one reported.
		final int homeStartIndex = LudoMap.getHomeStartIndex(chairId);
		moveTask = new Runnable() {
			public void run() {
				Thread.currentThread().setName("ludoMovThd");
				AnimationS animationX = new TranslateXAnimation();
				animationX.startTime = startTime;
				animationX.duration = 280L;
				animationX.endTime = animationX.startTime + animationX.duration;
				animationX.startValue = spirit.getCurrentPos().getX();
				animationX.endValue = LudoMap.getPixelPosition(homeStartIndex).getX();

				AnimationS animationY = new TranslateXAnimation();
				animationY.startTime = startTime;
				animationY.duration = 280L;
				animationY.endTime = animationY.startTime + animationY.duration;
				animationY.startValue = spirit.getCurrentPos().getY();
				animationY.endValue = LudoMap.getPixelPosition(homeStartIndex).getY();

				AnimationS scaler = new ScaleXYAnimation();
				scaler.startTime = startTime;
				scaler.duration = 280L;
				scaler.endValue = scaler.startTime + scaler.duration;
				scaler.startValue = 1.0f;
				scaler.endValue = LudoMap.aspectRatio;

				while (!animationX.isFinished()) {
					float v = animationX.valueAt(System.currentTimeMillis() - animationX.startTime);
					float v1 = animationY.valueAt(System.currentTimeMillis() - animationY.startTime);
					float v2 = scaler.valueAt(System.currentTimeMillis() - scaler.startTime);
					spirit.scale = v2;
					spirit.position.setXY(v, v1);
				}

				// Removal comes after the animation, so the piece keeps being drawn here for the
				// whole flight. Every piece with this pair is removed.
				removeSpiritsAt(data.chair, data.cardCount);
				listener.addPlaneOnTrack(chairId, homeStartIndex, groupId, site);
			}
		};

		if (LudoMap.paused || executor.isShutdown()) {
			return;
		}

		try {
			executor.execute(moveTask);
		} catch (Exception e) {

		}
	}
}
