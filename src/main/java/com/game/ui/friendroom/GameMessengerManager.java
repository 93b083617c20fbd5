/*
 * Keeps one shared table that maps each GameMessengerType's integer value to a single
 * MessengerCallback, so that a sender can pass a Bundle to whichever callback last registered for
 * that type. getInstance creates the shared object lazily with double-checked locking.
 * clearInstance empties the table and drops the object, and the next getInstance then starts from
 * an empty table.
 */
package com.game.ui.friendroom;

import android.os.Bundle;

import base.common.utils.CheckUtils;

import com.game.ui.gameroom.GameMessengerType;

import java.util.HashMap;

import r.MessengerCallback;

public class GameMessengerManager {
   private static GameMessengerManager instance;
   /**
    * The key is type.value(), so a second register for the same type replaces the first callback
    * instead of adding another one.
    */
   private HashMap<Integer, MessengerCallback> listeners = new HashMap<>();

   public static GameMessengerManager getInstance() {
      if(instance == null) {
         synchronized(GameMessengerManager.class) {
            if(instance == null) {
               instance = new GameMessengerManager();
            }
         }
      }

      return instance;
   }

   public static void clearInstance() {
      if(CheckUtils.isNotNull(instance)) {
         if(CheckUtils.isNotNull(instance.listeners)) {
            instance.listeners.clear();
            instance.listeners = null;
         }

         instance = null;
      }

   }

   /**
    * If no callback is registered for the type, the Bundle is dropped without notice.
    */
   public void dispatch(GameMessengerType type, Bundle bundle) {
      MessengerCallback callback = this.listeners.get(type.value());
      if(CheckUtils.isNotNull(callback)) {
         callback.onResult(bundle);
      }

   }

   public void register(GameMessengerType type, MessengerCallback callback) {
      if(CheckUtils.isNotNull(type) && CheckUtils.isNotNull(callback)) {
         this.listeners.put(type.value(), callback);
      }

   }
}
