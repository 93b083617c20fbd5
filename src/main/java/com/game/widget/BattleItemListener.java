/*
 * Callbacks from BattleCoinSelectLayout: onItemClick reports a tapped page index, and onItemSelect
 * reports a newly selected page index.
 */
package com.game.widget;

public interface BattleItemListener {
    void onItemClick(int position);
    void onItemSelect(int position);
}
