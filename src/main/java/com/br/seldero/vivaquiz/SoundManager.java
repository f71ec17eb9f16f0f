/*
 * initSounds must run before addSound or playSound, since both use the pool and map it creates.
 * addSound stores the pool's sound id under the caller's key, and playSound looks that id up.
 */
package com.br.seldero.vivaquiz;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Loads each raw sound into a SoundPool under the caller's key and plays it by that key.
 */
public class SoundManager {

	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private Context mContext;

	public void initSounds(Context context) {
		mContext = context;
		// At most four sounds play at once, on the music stream.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
	}

	public void addSound(int key, int rawResId) {
		mSoundPoolMap.put(key, mSoundPool.load(mContext, rawResId, 1));
	}

	public void playSound(int key) {
		// Plays at full volume on both sides, priority 1, no loop, normal rate; a key never added
		// gives null, which fails on unboxing.
		mSoundPool.play(mSoundPoolMap.get(key), 1, 1, 1, 0, 1f);
	}

}
