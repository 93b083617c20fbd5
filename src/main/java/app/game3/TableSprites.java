/*
 * Loads the board's drawable resources into textures and wraps each one in a Sprite whose texture
 * size and source rectangle come from RalsatraState dimensions truncated to int. Callers then take
 * the sprites through getters. The constructor runs the table, ball and cave steps once. Avatar
 * cue sprites follow a separate cycle: allocAvatarCueSprites builds them from
 * RalsatraState.avatarBitmaps, getAvatarCue hands them out by position, and releaseAvatarCues
 * drops them. Building avatar cues needs the white cue texture that the ball step creates.
 */
package app.game3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.telnono.gamelib.ogl.Sprite;
import com.telnono.gamelib.ogl.Texture;
import com.miberel.newcarrom.R;

import ralsatra.RalsatraLog;
import ralsatra.RalsatraState;

/**
 * Builds every board sprite and texture once, in the constructor, sized from RalsatraState values.
 * Avatar cue sprites are built separately, per position 1 to 4, on request.
 */
public class TableSprites {
    /**
     * Used only to reach resources when loading textures; it is set once, in the constructor.
     */
    private Context context;

    /**
     * Each Texture field keeps the object whose ID one of the sprites below was given; the sprite
     * itself receives only the integer ID.
     */
    private Texture backgroundBitmap;
    private Texture boardBitmap;
    private Texture cueBallBitmap;
    private Texture cueTransBitmap;
    private Texture cueWhiteBitmap;
    private Texture whiteBallBitmap;
    private Texture redBallBitmap;
    private Texture blackBallBitmap;
    private Texture yellowCaveBitmap;
    private Texture yellowCaveSmallBitmap;
    private Texture redCaveBitmap;
    private Texture stickBitmap;
    private Texture stickBrownBitmap;
    private Texture stickTransBitmap;
    private Texture forceMaskBitmap;

    private Texture testCircleBitmap;
    private Texture testStripeBitmap;

    /**
     * Avatar textures for positions 1 to 4. allocAvatarCueSprites fills them and releaseAvatarCues
     * clears them.
     */
    private Texture avatarBitmap1;
    private Texture avatarBitmap2;
    private Texture avatarBitmap3;
    private Texture avatarBitmap4;

    private Sprite backgroundSprite;
    private Sprite boardSprite;

    private Sprite cueBallSprite;
    private Sprite cueSprite;
    private Sprite whiteBallSprite;
    private Sprite redBallSprite;
    private Sprite blackBallSprite;

    private Sprite yellowCaveSprite;
    private Sprite yellowCaveSmallSprite;
    private Sprite redCaveSprite;

    /**
     * Null until allocAvatarCueSprites finds a bitmap for that position; getAvatarCue picks among
     * them by position.
     */
    private Sprite avatarCue1;
    private Sprite avatarCue2;
    private Sprite avatarCue3;
    private Sprite avatarCue4;

    private Sprite stickSprite;
    private Sprite stickBrownSprite;
    private Sprite stickTransSprite;
    private Sprite forceMaskSprite;

    private Sprite testCircleSprite;
    private Sprite testStripeSprite;

    /**
     * RalsatraState sizes must already be set here. Each is truncated to int when its sprite is
     * built, and later changes to those values are not picked up.
     */
    public TableSprites(Context context) {
        this.context = context;
        // Must run after the context is assigned, because every texture is loaded through
        // context.getResources().
        createSprites();
    }

    /**
     * Loads the striker, cue and ball textures. cueWhiteBitmap is created here and later serves as
     * the base of every avatar cue sprite, so allocAvatarCueSprites relies on this step having
     * run; the constructor makes sure it has.
     */
    private void createBallSprites() {
        cueBallBitmap = new Texture(context.getResources(), R.drawable.carr_cue_ball);
        cueWhiteBitmap = new Texture(context.getResources(), R.drawable.ca_cue_white);
        cueTransBitmap = new Texture(context.getResources(), R.drawable.cue_transparent);
        whiteBallBitmap = new Texture(context.getResources(), R.drawable.carr_white_ball);
        redBallBitmap = new Texture(context.getResources(), R.drawable.carr_red_ball);
        blackBallBitmap = new Texture(context.getResources(), R.drawable.carr_black_ball);

        testCircleBitmap = new Texture(context.getResources(), R.drawable.test_circle);

        cueBallSprite = new Sprite();
        // setTexture and the texture rectangle both take strikerRadius truncated to int; for
        // example 37.8 gives a 37 by 37 square whose rectangle starts at the origin.
        cueBallSprite.setTexture(cueBallBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
        cueBallSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));

        cueSprite = new Sprite();
        // The cue sprite uses the transparent cue texture at the same integer size as the striker.
        cueSprite.setTexture(cueTransBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
        cueSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));

        whiteBallSprite = new Sprite();
        // The white, red and black balls all use smallRadius truncated to int, so they are always
        // the same size.
        whiteBallSprite.setTexture(whiteBallBitmap.getTextureId(), (int) RalsatraState.smallRadius, (int) RalsatraState.smallRadius);
        whiteBallSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.smallRadius, (int) RalsatraState.smallRadius));

        redBallSprite = new Sprite();
        redBallSprite.setTexture(redBallBitmap.getTextureId(), (int) RalsatraState.smallRadius, (int) RalsatraState.smallRadius);
        redBallSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.smallRadius, (int) RalsatraState.smallRadius));

        blackBallSprite = new Sprite();
        blackBallSprite.setTexture(blackBallBitmap.getTextureId(), (int) RalsatraState.smallRadius, (int) RalsatraState.smallRadius);
        blackBallSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.smallRadius, (int) RalsatraState.smallRadius));

        testCircleSprite = new Sprite();
        testCircleSprite.setTexture(testCircleBitmap.getTextureId(), (int) RalsatraState.pocketInset, (int) RalsatraState.pocketInset);
        testCircleSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.pocketInset, (int) RalsatraState.pocketInset));
    }

    /**
     * Loads the background, the board, the three stick variants and a stripe texture. The
     * background rectangle is screenScale wide and boardSize high, while the board is a diskSize
     * square.
     */
    private void createTableSprites() {
        backgroundBitmap = new Texture(context.getResources(),R.drawable.carr_bg);
        backgroundSprite = new Sprite();
        backgroundSprite.setTexture(backgroundBitmap.getTextureId(), (int) RalsatraState.screenScale, (int) RalsatraState.boardSize);
        backgroundSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.screenScale, (int) RalsatraState.boardSize));

        boardBitmap = new Texture(context.getResources(),R.drawable.carr_board);
        boardSprite = new Sprite();
        boardSprite.setTexture(boardBitmap.getTextureId(), (int) RalsatraState.diskSize, (int) RalsatraState.diskSize);
        boardSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.diskSize, (int) RalsatraState.diskSize));

        stickBitmap = new Texture(context.getResources(), R.drawable.carr_stick);
        stickSprite = new Sprite();
        // The plain, brown and transparent stick sprites share the same size, baselineLength long
        // and lineWidth thick, so any of them covers the same rectangle.
        stickSprite.setTexture(stickBitmap.getTextureId(), (int) RalsatraState.baselineLength, (int) RalsatraState.lineWidth);
        stickSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.baselineLength, (int) RalsatraState.lineWidth));

        stickBrownBitmap = new Texture(context.getResources(), R.drawable.stick_brown);
        stickBrownSprite = new Sprite();
        stickBrownSprite.setTexture(stickBrownBitmap.getTextureId(), (int) RalsatraState.baselineLength, (int) RalsatraState.lineWidth);
        stickBrownSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.baselineLength, (int) RalsatraState.lineWidth));

        stickTransBitmap = new Texture(context.getResources(), R.drawable.stick_trans);
        stickTransSprite = new Sprite();
        stickTransSprite.setTexture(stickTransBitmap.getTextureId(), (int) RalsatraState.baselineLength, (int) RalsatraState.lineWidth);
        stickTransSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.baselineLength, (int) RalsatraState.lineWidth));

        testStripeBitmap = new Texture(context.getResources(), R.drawable.test_stripe);
        testStripeSprite = new Sprite();
        testStripeSprite.setTexture(testStripeBitmap.getTextureId(), (int) RalsatraState.textWidth, (int) RalsatraState.textSize);
        testStripeSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.textWidth, (int) RalsatraState.textSize));
    }

    /**
     * Loads the pocket and force-mask textures. Both large pockets use ringOuterRadius and the
     * small yellow one uses ringRadius; the force mask uses strikerRadius, the same as the striker
     * sprite.
     */
    private void createCaveSprites() {
        yellowCaveBitmap = new Texture(context.getResources(), R.drawable.yellow_cave);
        yellowCaveSmallBitmap = new Texture(context.getResources(), R.drawable.yellow_cave_small);
        forceMaskBitmap = new Texture(context.getResources(), R.drawable.carr_force_mask);
        redCaveBitmap = new Texture(context.getResources(), R.drawable.red_cave);

        yellowCaveSprite = new Sprite();
        yellowCaveSprite.setTexture(yellowCaveBitmap.getTextureId(), (int) RalsatraState.ringOuterRadius, (int) RalsatraState.ringOuterRadius);
        yellowCaveSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.ringOuterRadius, (int) RalsatraState.ringOuterRadius));

        yellowCaveSmallSprite = new Sprite();
        yellowCaveSmallSprite.setTexture(yellowCaveSmallBitmap.getTextureId(), (int) RalsatraState.ringRadius, (int) RalsatraState.ringRadius);
        yellowCaveSmallSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.ringRadius, (int) RalsatraState.ringRadius));

        forceMaskSprite = new Sprite();
        forceMaskSprite.setTexture(forceMaskBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
        forceMaskSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));

        redCaveSprite = new Sprite();
        redCaveSprite.setTexture(redCaveBitmap.getTextureId(), (int) RalsatraState.ringOuterRadius, (int) RalsatraState.ringOuterRadius);
        redCaveSprite.setTextureRect(new Rect(0, 0, (int) RalsatraState.ringOuterRadius, (int) RalsatraState.ringOuterRadius));
    }

    /**
     * The three steps share no fields with each other, so their order only sets the order in which
     * textures load.
     */
    private void createSprites(){
        createTableSprites();
        createBallSprites();
        createCaveSprites();
    }

    /**
     * For each position 1 to 4 that has a bitmap, this uploads the bitmap as a new texture and
     * builds a striker-sized sprite with the white cue texture as its base and the avatar as an
     * overlay. A position with no bitmap is logged and skipped, and keeps whatever sprite it held
     * before. Calling the method again replaces the sprites of positions that do have bitmaps.
     */
    public void allocAvatarCueSprites() {                 //根据看到的角色,分配相应的头像到杆头
        for(int i = 1; i <= 4; i ++){
            // The lookup uses the integer position as key; a null result skips the position before
            // any texture is made.
            if(RalsatraState.avatarBitmaps.get(i) == null) {
                RalsatraLog.logDebug("bluefox allocAvatarCue bitmap is null gamePos is = "+ i);
                continue;
            }
            Bitmap bitmap = RalsatraState.avatarBitmaps.get(i);
            if(bitmap == null){
                RalsatraLog.logDebug("allocAvatarCue error bitmap get null");
            } else {
                // One case per position; the four branches differ only in which pair of fields
                // they fill.
                switch (i) {
                    case 1:
                        avatarBitmap1 = new Texture(bitmap);

                        avatarCue1 = new Sprite();
                        avatarCue1.setTexture(cueWhiteBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
                        // The avatar texture is drawn as an overlay on the white cue base, and
                        // both use the striker's integer size.
                        avatarCue1.setOverlayTexture(avatarBitmap1.getTextureId());
                        avatarCue1.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));
                        break;
                    case 2:
                        avatarBitmap2 = new Texture(bitmap);

                        avatarCue2 = new Sprite();
                        avatarCue2.setTexture(cueWhiteBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
                        avatarCue2.setOverlayTexture(avatarBitmap2.getTextureId());
                        avatarCue2.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));
                        break;
                    case 3:
                        avatarBitmap3 = new Texture(bitmap);

                        avatarCue3 = new Sprite();
                        avatarCue3.setTexture(cueWhiteBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
                        avatarCue3.setOverlayTexture(avatarBitmap3.getTextureId());
                        avatarCue3.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));
                        break;
                    case 4:
                        avatarBitmap4 = new Texture(bitmap);

                        avatarCue4 = new Sprite();
                        avatarCue4.setTexture(cueWhiteBitmap.getTextureId(), (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius);
                        avatarCue4.setOverlayTexture(avatarBitmap4.getTextureId());
                        avatarCue4.setTextureRect(new Rect(0, 0, (int) RalsatraState.strikerRadius, (int) RalsatraState.strikerRadius));
                        break;
                }

            }
        }
    }

    /**
     * Only the references are cleared; after this call getAvatarCue returns null for every
     * position until the next allocAvatarCueSprites.
     */
    public void releaseAvatarCues() {
        avatarCue1 = null;
        avatarCue2 = null;
        avatarCue3 = null;
        avatarCue4 = null;
        avatarBitmap1 = null;
        avatarBitmap2 = null;
        avatarBitmap3 = null;
        avatarBitmap4 = null;
    }
    /**
     * Returns the avatar cue sprite for positions 1 to 4. Any other value, or a position never
     * allocated or already released, gives null, so callers must check before drawing.
     */
    public Sprite getAvatarCue(int gPos) {
        Sprite picCue = null;
        switch (gPos) {
            case 1:
                picCue = avatarCue1;
                break;
            case 2:
                picCue = avatarCue2;
                break;
            case 3:
                picCue = avatarCue3;
                break;
            case 4:
                picCue = avatarCue4;
                break;
        }
        return picCue;
    }

    /**
     * These getters return the sprite instances built in the constructor, not copies, so any
     * change a caller makes to one is seen by every other user.
     */
    public Sprite getBackgroundSprite() {
        return backgroundSprite;
    }

    public Sprite getBlackBallSprite() {
        return blackBallSprite;
    }

    public Sprite getRedCaveSprite() {
        return redCaveSprite;
    }

    public Sprite getBoardSprite() {
        return boardSprite;
    }

    public Sprite getCueBallSprite() {
        return cueBallSprite;
    }

    public Sprite getCueSprite() {
        return cueSprite;
    }

    public Sprite getYellowCaveSprite() {
        return yellowCaveSprite;
    }

    public Sprite getYellowCaveSmallSprite() {
        return yellowCaveSmallSprite;
    }

    /**
     * The force mask has the striker's integer size, so it lines up with the cue ball sprite.
     */
    public Sprite getForceMaskSprite() {
        return forceMaskSprite;
    }

    public Sprite getRedBallSprite() {
        return redBallSprite;
    }

    public Sprite getStickSprite() {
        return stickSprite;
    }

    public Sprite getStickBrownSprite() {
        return stickBrownSprite;
    }

    public Sprite getStickTransSprite() {
        return stickTransSprite;
    }

    /**
     * Shares its size with the red and black ball sprites.
     */
    public Sprite getWhiteBallSprite() {
        return whiteBallSprite;
    }

}
