/*
 * Box2D contact callback that turns the start of each contact into game effects, based on the
 * PhyPara stored as user data on both bodies. Only beginContact acts; the other three callbacks
 * are empty.
 */
package app.game.physics;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import app.game3.SoundHelper;

import ralsatra.RalsatraState;

import physics.PhyPara;

/**
 * 碰撞监听
 */
public class PhysicsContactListener implements ContactListener {

    private PocketListener game;

    public PhysicsContactListener(PocketListener game) {
        this.game = game;
    }

    @Override
    public void beginContact(Contact contact) {
        PhyPara paraA = (PhyPara) contact.getFixtureA().getBody().getUserData();
        PhyPara paraB = (PhyPara) contact.getFixtureB().getBody().getUserData();

        // Bodies without a PhyPara are ignored, so such contacts make no sound and change no
        // state.
        if (paraA == null || paraB == null) return;
        // 碰撞音效
        if (paraA.boxType == 5 && RalsatraState.isValidSite(paraB.boxType)) {
            paraB.isDeath = true;
            RalsatraState.pocketedDiskIds.add(paraB.index);
            RalsatraState.addPocketDisk(paraA.index,paraB.index);
            SoundHelper.playEnter();
            game.onDiskPocketed(paraA.index);
        } else if (paraB.boxType == 5 && RalsatraState.isValidSite(paraA.boxType)) {
            paraA.isDeath = true;
            RalsatraState.pocketedDiskIds.add(paraA.index);
            RalsatraState.addPocketDisk(paraB.index,paraA.index);
            SoundHelper.playEnter();
            game.onDiskPocketed(paraB.index);
        } else if (RalsatraState.isValidSite(paraA.boxType) && RalsatraState.isValidSite(paraB.boxType)) {
            SoundHelper.playCollide();
        } else if (paraA.boxType == 6 || paraB.boxType == 6) {
            SoundHelper.playWallHit();
        }
    }

    @Override
    public void endContact(Contact contact) {
        // 碰撞结束（可选实现）
    }

    @Override
    public void preSolve(Contact contact, Manifold manifold) {
        // 碰撞求解前修改参数（无需处理时可空实现）
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse contactImpulse) {
        // 碰撞处理完成（可选实现）
    }
}
