/*
 * Builds Box2D bodies in a given World: disks with one circle fixture tied to a ground body by a
 * friction joint, plus static circles and static boxes. Each factory frees its temporary shape
 * after attaching it and wraps the body and its position in a game object, either Disk, BoxBody or
 * Wall. Disks come back inactive and stay out of the simulation until setActive(true).
 */
package ralsatra;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.FrictionJointDef;

import app.model.Coord;
import physics.BoxBody;
import physics.Disk;
import physics.Wall;

public class RalsatraBodyFactory {

    /**
     * Returns null only for type -1; every other value, including 4, builds a disk.
     */
    public static Disk createDisk(int type, int site, float bodyX, float bodyY, Coord drawCoord, float drawSize, World world, Body groundBody) {
        // -1 is what RalsatraState.getDiskType returns for an unknown index.
        if (type == -1) {
            RalsatraLog.logDebug("createDiskRigid type error");
            return null;
        }
        BodyDef bodyDef = new BodyDef();
        // Bullet mode turns on Box2D continuous collision detection, and it is set for every type
        // except 4.
        if (type == 4) {
            bodyDef.type = BodyDef.BodyType.StaticBody;
            bodyDef.bullet = false;
        } else {
            bodyDef.type = BodyDef.BodyType.DynamicBody;
            bodyDef.bullet = true;
        }

        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.set(bodyX, bodyY);
        bodyDef.fixedRotation = false;
        Body body = world.createBody(bodyDef);

        CircleShape dynamicCircle = new CircleShape();
        float density;
        float radius;

        // Types 0 and 4 get the larger 1.1 radius, and all other types get 0.9.
        if (type == 0 || type == 4) {
            radius = 1.1f;
        } else {
            radius = 0.9f;
        }
        dynamicCircle.setRadius(radius);

        FixtureDef fixtureDef = new FixtureDef();
        // Both densities are configured as 2.0, so mass currently varies with radius alone.
        if (type == 0) {
            density = RalsatraConstants.diskDensity;
        } else {
            density = RalsatraConstants.strikerDensity;
        }
        fixtureDef.density = density;

        fixtureDef.friction = RalsatraConstants.friction;
        fixtureDef.restitution = RalsatraConstants.restitution;
        fixtureDef.shape = dynamicCircle;
        body.createFixture(fixtureDef);
        // Box2D copies the shape into the fixture, so the temporary shape can be freed at once.
        dynamicCircle.dispose();


        // Read after createFixture because mass comes from density times area; radius 0.9 at
        // density 2 gives about 5.09.
        final float frictionMass = body.getMass();
        FrictionJointDef frictionJointDef = new FrictionJointDef();
        frictionJointDef.localAnchorA.set(0, 0);
        frictionJointDef.localAnchorB.set(0, 0);
        frictionJointDef.bodyA = groundBody;
        frictionJointDef.bodyB = body;
        frictionJointDef.collideConnected = true;

        // Both caps scale with mass, which keeps maxForce divided by mass at 36 times
        // jointForceScale: a mass of 5.09 gives maxForce and maxTorque near 183.
        frictionJointDef.maxForce = RalsatraConstants.jointMaxForceFactor * frictionMass * RalsatraConstants.jointForceScale;
        frictionJointDef.maxTorque = frictionMass * RalsatraConstants.jointMaxForceFactor;
        world.createJoint(frictionJointDef);
        body.setActive(false);
        return new Disk(type, site, body, drawCoord, drawSize);
    }


    //    创建一个静态圆形的body
    public static BoxBody createStaticCircle(int name, float posX, float posY, World world) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(posX, posY);
        Body body = world.createBody(bodyDef);

        CircleShape circle = new CircleShape();
        circle.setRadius(1f);
        body.createFixture(circle, 0.0f);
        circle.dispose();
        return new BoxBody(name, new Coord(posX, posY), body);
    }


    //   创建静态摆着摆着的box
    public static Wall createStaticBox(float posX, float posY, float radiusW, float radiusH, World world) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(posX, posY);
        Body body = world.createBody(bodyDef);
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox(radiusW, radiusH);
        body.createFixture(polygonShape, 0.0f);
        polygonShape.dispose();
        return new Wall(new Coord(posX, posY), body, radiusW, radiusH);
    }

}
