/*
 * Holds three string ids, for an icon, a streamer colour and a text colour, as a Serializable
 * value with plain getters and setters. The fields start null until set.
 */
package com.game.util;

import java.io.Serializable;

public final class SuperIconInfo implements Serializable {
   private String idIcon;
   private String idStreamerColor;
   private String idTextColor;

   public final String getIdIcon() {
        return this.idIcon;
     }

   public final String getIdStreamerColor() {
        return this.idStreamerColor;
     }

   public final String getIdTextColor() {
        return this.idTextColor;
     }

   public final void setIdIcon(String idIcon) {
        this.idIcon = idIcon;
     }

   public final void setIdStreamerColor(String idStreamerColor) {
        this.idStreamerColor = idStreamerColor;
     }

   public final void setIdTextColor(String idTextColor) {
        this.idTextColor = idTextColor;
     }

   /**
    * Prints all three fields in declaration order, nulls included, e.g. SuperIconInfo(idIcon=a,
    * idStreamerColor=null, idTextColor=b).
    */
   @Override
   public String toString() {
      return "SuperIconInfo(idIcon=" + this.idIcon + ", idStreamerColor=" + this.idStreamerColor + ", idTextColor=" + this.idTextColor + ')';
   }
}
