/*
 * Receives per-seat change notifications, each with the seat index and its bean, and inherits init
 * and release from MikeComponent.
 */
package com.game.voiceroom.component.mike;

import com.game.model.voiceroom.MikeSeatBean;

public interface MikeSeatListener extends MikeComponent {
    void onSeatUserChanged(int position, MikeSeatBean seatEntity);

    void onSeatLocked(int position, MikeSeatBean seatEntity);

    void onSeatOpened(int position, MikeSeatBean seatEntity);

    void onSeatClosed(int position, MikeSeatBean seatEntity);

    void onSeatMuted(int position, MikeSeatBean seatEntity);
}
