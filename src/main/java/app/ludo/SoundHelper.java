/*
 * Wraps a single SoundPool holding six game effects. init loads them once, and each play method
 * plays one effect by its slot key. setSoundEnabled mutes the play calls, and release frees the
 * pool so that a later init loads the effects again.
 */
package app.ludo;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import com.telnono.gameludo.R;

import log.Logger2;

import java.util.HashMap;
import java.util.Map;

public class SoundHelper {
	/**
	 * 游戏中的音频
	 */
	private static SoundPool soundPool;
	
	/**
	 * 音频缓存
	 */
	private static Map<Integer, Integer> soundIds = new HashMap<>();
	
	/**
	 * 音频开关标识
	 */
	private static boolean soundEnabled = true;
	
	/** 加载所有音效 */
	private static void loadSounds(Context ctx) {
		// Runs only while no pool exists, so repeated init calls do nothing until release.
		if (soundPool == null) {
			Logger2.d("SoundHelper init start");
			// From API 21 the pool is built with game-usage audio attributes; older versions use
			// the stream-type constructor. Both allow 8 simultaneous streams.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				AudioAttributes attrs = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_GAME)
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
						.build();
				soundPool = new SoundPool.Builder()
						.setMaxStreams(8)
						.setAudioAttributes(attrs)
						.build();
			} else {
				soundPool = new SoundPool(8, android.media.AudioManager.STREAM_MUSIC, 0);
			}

			// Keys 0–5 follow the load order opp_turn, token_move, dice_roll, kill_alter, btn_use,
			// goal; each play method depends on its key.
			int count = 0;
			soundIds.put(count++, soundPool.load(ctx, R.raw.opp_turn, 1));
			soundIds.put(count++, soundPool.load(ctx, R.raw.token_move, 1));
			soundIds.put(count++, soundPool.load(ctx, R.raw.dice_roll, 1));
			soundIds.put(count++, soundPool.load(ctx, R.raw.kill_alter, 1));
			soundIds.put(count++, soundPool.load(ctx, R.raw.btn_use, 1));
			soundIds.put(count++, soundPool.load(ctx, R.raw.goal, 1));
		}
	}

	public static void init(Context context) {
		loadSounds(context);
	}

	/** 播放棋子移动音效 */
	public static void playMove() {
		if (soundPool == null || !soundEnabled) {
			return;
		}
		// Full left and right volume, priority 0, no loop, normal rate.
		soundPool.play(soundIds.get(1), 1, 1, 0, 0, 1);
	}

	/** 播放进球音效 */
	public static void playGoal() {
		if (soundPool == null || !soundEnabled) {
			return;
		}
		soundPool.play(soundIds.get(5), 1, 1, 0, 0, 1);
	}

	/** 播放吃子音效 */
	public static void playKill() {
		if (soundPool == null || !soundEnabled) {
			return;
		}
		soundPool.play(soundIds.get(3), 1, 1, 0, 0, 1);
	}

	/** 播放骰子滚动音效 */
	public static void playDice() {
		if (soundPool == null || !soundEnabled) {
			return;
		}
		soundPool.play(soundIds.get(2), 1, 1, 0, 0, 1);
	}

	/** 播放按钮音效 */
	public static void playButton() {
		if (soundPool == null || !soundEnabled) {
			return;
		}
		soundPool.play(soundIds.get(4), 1, 1, 0, 0, 1);
	}

	/** 播放对手回合提示音效 */
	public static void playOppTurn() {
		if (soundPool == null || !soundEnabled) {
			return;
		}
		soundPool.play(soundIds.get(0), 1, 1, 0, 0, 1);
	}
	/**
	 * 释放所有音效资源
	 */
	public static void release() {
		if (soundPool != null) {
			Logger2.d("SoundHelper release start");
			// Pauses active streams before release; setting the field to null makes the play calls
			// return early.
			soundPool.autoPause();
			soundPool.release();
			soundPool = null;
		}
	}
	/**
	 * 设置音效开关
	 */
	public static void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}
}
