package com.miberel.newcarrom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.game.physics.PhysicsContactListener;
import app.model.Coord;
import physics.Disk;
import ralsatra.RalsatraState;

/**
 * The board rules a Carrom shot rests on: each disk the server names gets the kind its number
 * gives, and a disk that reaches a pocket in Box2D is marked pocketed and leaves the board.
 */
@RunWith(RobolectricTestRunner.class)
public class CarromRulesTest {

    @Test
    public void disksGetTheirKindAndOneReachingAPocketIsPocketed() {
        new SharedLibraryLoader().load("gdx-box2d");
        World world = new World(new Vector2(0, 0), true);
        Body ground = world.createBody(new BodyDef());
        RalsatraState.reset();
        List<Integer> pockets = new ArrayList<>();
        world.setContactListener(new PhysicsContactListener(pockets::add));
        new CornerPockets(world);
        DiskManager disks = new DiskManager(world, ground);

        // disk numbers: 0 the striker, 1-9 black, 11-19 white, 21 the queen
        disks.queueSpawn(0, RalsatraState.getDiskType(0), new Coord(-5, 0));
        disks.queueSpawn(5, RalsatraState.getDiskType(5), new Coord(11, 11));
        disks.queueSpawn(12, RalsatraState.getDiskType(12), new Coord(0, 0));
        disks.queueSpawn(21, RalsatraState.getDiskType(21), new Coord(0, -5));
        disks.flushPendingSpawns();
        assertSame(disks.findAliveDisk(0), disks.getStriker());
        assertEquals(2, disks.findAliveDisk(5).type);
        assertEquals(1, disks.findAliveDisk(12).type);
        assertEquals(3, disks.findAliveDisk(21).type);

        // black 5 rolls into the top right pocket (1); white 12 stays where it is
        disks.setDisksActive(true);
        disks.findAliveDisk(5).body.setLinearVelocity(10, 10);
        for (int i = 0; i < 50; i++) {
            world.step(0.02f, 15, 5);
        }
        assertEquals(Arrays.asList(5), RalsatraState.pocketedDiskIds);
        assertEquals(Arrays.asList(1), pockets);
        Disk white = disks.findAliveDisk(12);
        assertFalse(white.para.isDeath);
        disks.removeDeadDisks();
        assertNull(disks.findAliveDisk(5));
        assertTrue(disks.getDisks().contains(white));
    }
}
