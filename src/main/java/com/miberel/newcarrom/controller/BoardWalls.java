/*
 * Creates four static boxes in the given Box2D world when constructed and keeps them in a private
 * list.
 */
package com.miberel.newcarrom.controller;

import com.badlogic.gdx.physics.box2d.World;

import ralsatra.RalsatraBodyFactory;

import physics.Wall;

import java.util.ArrayList;
import java.util.List;

public class BoardWalls {

    private List<Wall> walls = new ArrayList<>();

    public BoardWalls(World world) {
        createWalls(world);
    }

    private void createWalls(World world) {
        // Top and bottom sit at y = ±15.15 and left and right at x = ±15.15; the pairs swap the
        // size arguments 14.9 and 0.25, so each pair runs along the other axis.
        Wall top = RalsatraBodyFactory.createStaticBox(0.0F, 15.15F, 14.9F, 0.25F, world);
        walls.add(top);
        Wall bottom = RalsatraBodyFactory.createStaticBox(0.0F, -15.15F, 14.9F, 0.25F, world);
        walls.add(bottom);
        Wall left = RalsatraBodyFactory.createStaticBox(-15.15F, 0.0F, 0.25F, 14.9F, world);
        walls.add(left);
        Wall right = RalsatraBodyFactory.createStaticBox(15.15F, 0.0F, 0.25F, 14.9F, world);
        walls.add(right);
    }

}
