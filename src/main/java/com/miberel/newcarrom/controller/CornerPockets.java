/*
 * Creates four static circles in a Box2D world, one at each corner point (±13.9, ±13.9), and hands
 * them out by list position.
 */
package com.miberel.newcarrom.controller;

import com.badlogic.gdx.physics.box2d.World;

import ralsatra.RalsatraBodyFactory;

import physics.BoxBody;

import java.util.ArrayList;
import java.util.List;

public class CornerPockets {

    private List<BoxBody> pockets = new ArrayList<>();

    public CornerPockets(World world) {
        createPockets(world);
    }

    private void createPockets(World world) {
        // The first argument runs 0 to 3 in creation order, the same as each pocket's position in
        // the list.
        BoxBody pocket1 = RalsatraBodyFactory.createStaticCircle(
                0, -13.9F, 13.9F, world);
        pockets.add(pocket1);
        BoxBody pocket2 = RalsatraBodyFactory.createStaticCircle(
                1, 13.9F, 13.9F, world);
        pockets.add(pocket2);
        BoxBody pocket3 = RalsatraBodyFactory.createStaticCircle(
                2, -13.9F, -13.9F, world);
        pockets.add(pocket3);
        BoxBody pocket4 = RalsatraBodyFactory.createStaticCircle(
                3, 13.9F, -13.9F, world);
        pockets.add(pocket4);
    }

    public BoxBody getPocket(int index) {
        // Valid indices are 0 to getPocketCount() - 1, so with four pockets getPocket(4) or
        // getPocket(-1) returns null instead of throwing.
        if (index >= 0 && index <= getPocketCount() - 1) {
            return pockets.get(index);
        }
        return null;
    }

    public int getPocketCount() {
        return pockets == null ? 0 : pockets.size();
    }


}
