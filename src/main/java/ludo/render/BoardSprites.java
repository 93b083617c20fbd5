/*
 * Loads and keeps the textures and sprites used to draw a ludo board and its pieces, reading every
 * size from static fields of LudoMap, so those fields must hold their final values before the
 * constructor runs. The constructor builds everything in one pass and leaves blue as the board
 * style. Later calls pick up bitmaps that other code leaves in LudoMap static fields, turn them
 * into textures and clear the fields. Getters hand out shared sprite instances chosen by board
 * style or player color, and skin sprites replace the default plane sprites once loadSkinPlanes
 * has loaded them.
 */
package ludo.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;

import com.telnono.gamelib.ogl.Sprite;
import com.telnono.gamelib.ogl.Texture;
import com.telnono.gamelib.utils.BitmapUtils;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

import app.ludo.LudoMap;
import app.model.UserInfo2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import log.Logger2;

public class BoardSprites {

    /**
     * Starts at -1 so the setBoardStyle(1) call at the end of initTextures differs from it and is
     * not skipped by that method's early return.
     */
    private int boardStyle = -1;

    private Context context;

    private Texture boardBgTexture;
    private Texture redEnterTexture;
    private Texture blueEnterTexture;
    private Texture greenEnterTexture;
    private Texture yellowEnterTexture;
    private Texture barrierTexture;
    private Texture flickTexture;

    private Sprite boardSprite;
    private Sprite barrierSprite;
    private AnimatedSprite flickSprite;

    //格子纹理和精灵对象
    private Texture cellTexture;
    private Sprite cellSprite;

    private Texture blueBoardTexture;
    private Texture redBoardTexture;
    private Texture greenBoardTexture;
    private Texture yellowBoardTexture;
    /**
     * One sprite whose texture setBoardStyle swaps in place; it is assigned only in initTextures,
     * so a reference taken from getActiveBoardSprite keeps following style changes as long as no
     * custom board is set.
     */
    private Sprite activeBoardSprite;
    private Sprite blueEnterSprite;
    private Sprite redEnterSprite;
    private Sprite greenEnterSprite;
    private Sprite yellowEnterSprite;

    private Texture surroundBgTexture;
    private Texture surroundTextTexture;
    private Sprite surroundBgSprite;
    private Sprite surroundTextSprite;

    //棋盘纹理和精灵对象
    private Texture customBoardTexture;
    /**
     * Set only by loadCustomBoard and cleared by resetCustomBoard; while it is non-null,
     * getActiveBoardSprite returns it instead of activeBoardSprite.
     */
    private Sprite customBoardSprite;

    private Texture bluePlaneTexture;
    private Texture blueJetTexture;
    private AnimatedSprite bluePlaneSprite;
    private Texture redPlaneTexture;
    private Texture redJetTexture;
    private AnimatedSprite redPlaneSprite;
    private Texture greenPlaneTexture;
    private Texture greenJetTexture;
    private AnimatedSprite greenPlaneSprite;
    private Texture yellowPlaneTexture;
    private Texture yellowJetTexture;
    private AnimatedSprite yellowPlaneSprite;

    /**
     * The skin textures and sprites stay null until loadSkinPlanes loads that color's files, and
     * releaseSkins sets them all back to null; getPlaneSprite uses a skin sprite only while it is
     * non-null.
     */
    private Texture blueSkinBgTexture;
    private Texture blueSkinPlaneTexture;
    private AnimatedSprite blueSkinSprite;

    private Texture redSkinBgTexture;
    private Texture redSkinPlaneTexture;
    private AnimatedSprite redSkinSprite;

    private Texture greenSkinBgTexture;
    private Texture greenSkinPlaneTexture;
    private AnimatedSprite greenSkinSprite;

    private Texture yellowSkinBgTexture;
    private Texture yellowSkinPlaneTexture;
    private AnimatedSprite yellowSkinSprite;

    //构造函数初始化上下文和资源
    public BoardSprites(Context ctx) {
        // The context must be stored before initResources runs, since every init method reads
        // resources through it.
        context = ctx;
        initResources();
    }

    //通过图纸绘出地图
    private void initTextures() {
        //从资源文件中创建高和宽适合的GL纹理对象
        boardBgTexture = new Texture(context.getResources(), R.drawable.ludo1_bg1);
        // Drawables go through the Resources-plus-id constructor, while the four board variants
        // and the entry markers are read from streams opened on raw resources.
        blueBoardTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_board_blue));
        redBoardTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_board_red));
        greenBoardTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_board_green));
        yellowBoardTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_board_yellow));
        redEnterTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_red_enter));
        yellowEnterTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_yellow_enter));
        greenEnterTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_green_enter));
        blueEnterTexture = new Texture(context.getResources().openRawResource(R.raw.ludo1_blue_enter));
        barrierTexture = new Texture(context.getResources(), R.drawable.ludo1_barrier);
        surroundBgTexture = new Texture(context.getResources(), R.drawable.ludo_sur_bg_new);
        // Created here without a texture; the setBoardStyle call at the end of this method gives
        // it one, so it must exist before that call.
        activeBoardSprite = new Sprite();
        boardSprite = new Sprite();
        // boardWidth and boardHeight are cast to int, which drops any fraction, e.g. 1079.6
        // becomes 1079.
        boardSprite.setTexture(boardBgTexture.getTextureId(), (int) LudoMap.boardWidth, (int) LudoMap.boardHeight);
        boardSprite.setBounds(new Rect(0, 0, (int) LudoMap.boardWidth, (int) LudoMap.boardHeight));
        redEnterSprite = new Sprite();
        // The entry markers and the barrier are squares of LudoMap.smallSize, used as texture
        // size, bounds and sprite size alike.
        redEnterSprite.setTexture(redEnterTexture.getTextureId(), LudoMap.smallSize, LudoMap.smallSize);
        redEnterSprite.setBounds(new Rect(0, 0, LudoMap.smallSize, LudoMap.smallSize));
        redEnterSprite.setSize(LudoMap.smallSize);
        yellowEnterSprite = new Sprite();
        yellowEnterSprite.setTexture(yellowEnterTexture.getTextureId(), LudoMap.smallSize, LudoMap.smallSize);
        yellowEnterSprite.setBounds(new Rect(0, 0, LudoMap.smallSize, LudoMap.smallSize));
        yellowEnterSprite.setSize(LudoMap.smallSize);
        greenEnterSprite = new Sprite();
        greenEnterSprite.setTexture(greenEnterTexture.getTextureId(), LudoMap.smallSize, LudoMap.smallSize);
        greenEnterSprite.setBounds(new Rect(0, 0, LudoMap.smallSize, LudoMap.smallSize));
        greenEnterSprite.setSize(LudoMap.smallSize);
        blueEnterSprite = new Sprite();
        blueEnterSprite.setTexture(blueEnterTexture.getTextureId(), LudoMap.smallSize, LudoMap.smallSize);
        blueEnterSprite.setBounds(new Rect(0, 0, LudoMap.smallSize, LudoMap.smallSize));
        blueEnterSprite.setSize(LudoMap.smallSize);
        barrierSprite = new Sprite();
        barrierSprite.setTexture(barrierTexture.getTextureId(), LudoMap.smallSize, LudoMap.smallSize);
        barrierSprite.setBounds(new Rect(0, 0, LudoMap.smallSize, LudoMap.smallSize));
        barrierSprite.setSize(LudoMap.smallSize);
        surroundBgSprite = new Sprite();
        // The surround background is an iconScale square, and its text sprite is iconScale wide by
        // labelScale high.
        surroundBgSprite.setTexture(surroundBgTexture.getTextureId(), (int) LudoMap.iconScale, (int) LudoMap.iconScale);
        surroundBgSprite.setBounds(new Rect(0, 0, (int) LudoMap.iconScale, (int) LudoMap.iconScale));
        // Layout direction is read from the application context, not the context passed in, and
        // the right-to-left text image is chosen when it reports RTL.
        if (DensityUtils.isRtl(AppInfoUtils.getAppContext())) {
            surroundTextTexture = new Texture(context.getResources(), R.drawable.ludo_text_surr_ar);
        } else {
            surroundTextTexture = new Texture(context.getResources(), R.drawable.ludo_text_surr);
        }
        surroundTextSprite = new Sprite();
        surroundTextSprite.setTexture(surroundTextTexture.getTextureId(), (int) LudoMap.iconScale, (int) LudoMap.labelScale);
        surroundTextSprite.setBounds(new Rect(0, 0, (int) LudoMap.iconScale, (int) LudoMap.labelScale));
        
        //默认蓝盘
        setBoardStyle(1);
    }

    //创建并加载格子的纹理和精灵对象
    private void initCell() {
        cellTexture = new Texture(context.getResources(), R.drawable.cell);
        cellSprite = new Sprite();
        // The cell sprite is a square of LudoMap.pieceUnit.
        cellSprite.setTexture(cellTexture.getTextureId(), LudoMap.pieceUnit, LudoMap.pieceUnit);
        cellSprite.setBounds(new Rect(0, 0, LudoMap.pieceUnit, LudoMap.pieceUnit));
    }

    private void initFlick() {
        // The flick animation is a LudoMap.textSize square read from a raw resource stream.
        flickTexture = new Texture(context.getResources().openRawResource(R.raw.flick_test_raw));
        flickSprite = new AnimatedSprite();
        flickSprite.setTexture(flickTexture.getTextureId(), LudoMap.textSize, LudoMap.textSize);
        flickSprite.setBounds(new Rect(0, 0, LudoMap.textSize, LudoMap.textSize));
        // Autoplay is switched off for this sprite only; the plane sprites keep the AnimatedSprite
        // default.
        flickSprite.setAutoPlay(false);
    }

    //初始化飞行器要用的的纹理和精灵
    private void initPlanes() {
        // Each color gets a body texture from a raw resource and a jet texture from a drawable,
        // both on one AnimatedSprite that is a LudoMap.pieceSize square; loadSkinPlanes repeats
        // this pattern with skin files.
        bluePlaneTexture = new Texture(context.getResources().openRawResource(R.raw.plane_blue_b));
        blueJetTexture = new Texture(context.getResources(), R.drawable.jet_blue);
        bluePlaneSprite = new AnimatedSprite();
        bluePlaneSprite.setTexture(bluePlaneTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
        bluePlaneSprite.setJetTexture(blueJetTexture.getTextureId());
        bluePlaneSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
        redPlaneTexture = new Texture(context.getResources().openRawResource(R.raw.plane_red_b));
        redJetTexture = new Texture(context.getResources(), R.drawable.jet_red);
        redPlaneSprite = new AnimatedSprite();
        redPlaneSprite.setTexture(redPlaneTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
        redPlaneSprite.setJetTexture(redJetTexture.getTextureId());
        redPlaneSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
        greenPlaneTexture = new Texture(context.getResources().openRawResource(R.raw.plane_green_b));
        greenJetTexture = new Texture(context.getResources(), R.drawable.jet_green);
        greenPlaneSprite = new AnimatedSprite();
        greenPlaneSprite.setTexture(greenPlaneTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
        greenPlaneSprite.setJetTexture(greenJetTexture.getTextureId());
        greenPlaneSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
        yellowPlaneTexture = new Texture(context.getResources().openRawResource(R.raw.plane_yellow_b));
        yellowJetTexture = new Texture(context.getResources(), R.drawable.jet_yellow);
        yellowPlaneSprite = new AnimatedSprite();
        yellowPlaneSprite.setTexture(yellowPlaneTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
        yellowPlaneSprite.setJetTexture(yellowJetTexture.getTextureId());
        yellowPlaneSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
    }

    //加载游戏渲染的所有基本资源
    private void initResources() {
        //Loads all the textures required to render the board
        initTextures();
        //Loads the cell texture and sprite
        initCell();
        //Loads textures required to render the planes
        initPlanes();
        //Loads the flick sprite
        initFlick();
    }

    //在棋盘纹理被更新时，重新创建棋盘精灵
    public void reloadBoard() {
        // Acts only when other code has put a bitmap in LudoMap.boardBitmap; the field is cleared
        // afterwards, so repeated calls do nothing until a new bitmap arrives.
        if (LudoMap.boardBitmap != null) {
            boardBgTexture = new Texture(LudoMap.boardBitmap);
            // A new sprite replaces the old one, so a sprite already returned by getBoardSprite
            // keeps the old texture and callers must fetch it again.
            boardSprite = new Sprite();
            boardSprite.setTexture(boardBgTexture.getTextureId(), (int) LudoMap.boardWidth, (int) LudoMap.boardHeight);
            boardSprite.setBounds(new Rect(0, 0, (int) LudoMap.boardWidth, (int) LudoMap.boardHeight));
            LudoMap.boardBitmap = null;
        }
    }

    //加载自定义棋盘背景
    public void loadCustomBoard() {
        // Same hand-off as reloadBoard, but through LudoMap.diceBitmap: the bitmap is converted by
        // BitmapUtils.toTextureBitmap and wrapped in a texture and a LudoMap.boardSize square
        // sprite, then the field is cleared so the next call does nothing until another bitmap is
        // set.
        if (LudoMap.diceBitmap != null) {
            Bitmap tmp = BitmapUtils.toTextureBitmap(LudoMap.diceBitmap);
            customBoardTexture = new Texture(tmp);
            customBoardSprite = new Sprite();
            customBoardSprite.setTexture(customBoardTexture.getTextureId(), LudoMap.boardSize, LudoMap.boardSize);
            LudoMap.diceBitmap = null;
        }
    }

    //初始化飞机皮肤
    public void loadSkinPlanes() {
        // Any exception not caught inside the loop lands in the outer catch and ends the whole
        // loop, so players after the failing one get no skin on this call; a missing file is
        // caught per color and skips only that color.
        try {
            // Players with an empty priItem2, or whose priItem2 has no non-empty path in
            // LudoMap.stringCache, keep the default planes. Two players with the same color write
            // the same fields, so the later one in map iteration order wins.
            for (UserInfo2 user : LudoMap.chairPlayers.values()) {
                if (!TextUtils.isEmpty(user.priItem2)) {
                    String skinPath = LudoMap.stringCache.get(user.priItem2);
                    if (!TextUtils.isEmpty(skinPath)) {
                        // Colors 1 to 4 map to blue, red, green and yellow, the same numbering
                        // getPlaneSprite uses; any other value is logged and skipped.
                        int color = LudoMap.getColorByPlayer(user);
                        switch (color) {
                            case 1: {
                                // The skin path is treated as a directory: with the Android
                                // separator the files are skinPath + "/skin_jet_bg_blue.png" and
                                // skinPath + "/skin_jet_blue.png", and the first becomes the
                                // sprite's main texture, the second its jet texture.
                                String skinFile = File.separator + "skin_jet_bg_blue.png";
                                String skinFile0 = File.separator + "skin_jet_blue.png";
                                // Both streams are closed by try-with-resources, and the fields
                                // are assigned only after both files have opened, so if either
                                // file is missing the blue skin fields keep whatever they held
                                // before.
                                try (FileInputStream fis0 = new FileInputStream(skinPath + skinFile);
                                     FileInputStream fis1 = new FileInputStream(skinPath + skinFile0)) {
                                    blueSkinBgTexture = new Texture(fis0);
                                    blueSkinPlaneTexture = new Texture(fis1);
                                    blueSkinSprite = new AnimatedSprite();
                                    blueSkinSprite.setTexture(blueSkinBgTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
                                    blueSkinSprite.setJetTexture(blueSkinPlaneTexture.getTextureId());
                                    blueSkinSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
                                } catch (FileNotFoundException e) {
                                    // Blue logs the missing file, while the other three colors
                                    // only print the stack trace.
                                    Logger2.log("LUDO FATAL_ERROR: allocSkinPlane blue FileNotFoundException");
                                }
                                break;
                            }
                            case 2: {
                                String skinFile = File.separator + "skin_jet_bg_red.png";
                                String skinFile0 = File.separator + "skin_jet_red.png";
                                // Same two-file load as the blue case, with the red file names and
                                // fields.
                                try (FileInputStream fis0 = new FileInputStream(skinPath + skinFile);
                                     FileInputStream fis1 = new FileInputStream(skinPath + skinFile0)) {
                                    redSkinBgTexture = new Texture(fis0);
                                    redSkinPlaneTexture = new Texture(fis1);
                                    redSkinSprite = new AnimatedSprite();
                                    redSkinSprite.setTexture(redSkinBgTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
                                    redSkinSprite.setJetTexture(redSkinPlaneTexture.getTextureId());
                                    redSkinSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            case 3: {
                                String skinFile = File.separator + "skin_jet_bg_green.png";
                                String skinFile0 = File.separator + "skin_jet_green.png";
                                // Same two-file load, with the green file names and fields.
                                try (FileInputStream fis0 = new FileInputStream(skinPath + skinFile);
                                     FileInputStream fis1 = new FileInputStream(skinPath + skinFile0)) {
                                    greenSkinBgTexture = new Texture(fis0);
                                    greenSkinPlaneTexture = new Texture(fis1);
                                    greenSkinSprite = new AnimatedSprite();
                                    greenSkinSprite.setTexture(greenSkinBgTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
                                    greenSkinSprite.setJetTexture(greenSkinPlaneTexture.getTextureId());
                                    greenSkinSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            case 4: {
                                String skinFile = File.separator + "skin_jet_bg_yellow.png";
                                String skinFile0 = File.separator + "skin_jet_yellow.png";
                                // Same two-file load, with the yellow file names and fields.
                                try (FileInputStream fis0 = new FileInputStream(skinPath + skinFile);
                                     FileInputStream fis1 = new FileInputStream(skinPath + skinFile0)) {
                                    yellowSkinBgTexture = new Texture(fis0);
                                    yellowSkinPlaneTexture = new Texture(fis1);
                                    yellowSkinSprite = new AnimatedSprite();
                                    yellowSkinSprite.setTexture(yellowSkinBgTexture.getTextureId(), LudoMap.pieceSize, LudoMap.pieceSize);
                                    yellowSkinSprite.setJetTexture(yellowSkinPlaneTexture.getTextureId());
                                    yellowSkinSprite.setBounds(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            default:
                                Logger2.log("LUDO FATAL_ERROR: allocSkinPlane error color = " + color);
                                // Skips straight to the next player; no skin fields are touched
                                // for an unknown color.
                                continue;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log("LUDO FATAL_ERROR: allocSkinPlane not work " + e);
        }
    }

    /**
     * Drops every skin sprite and texture reference so getPlaneSprite falls back to the default
     * plane sprites; loadSkinPlanes must run again to bring the skins back.
     */
    public void releaseSkins() {
        blueSkinSprite = null;
        redSkinSprite = null;
        greenSkinSprite = null;
        yellowSkinSprite = null;
        blueSkinBgTexture = null;
        blueSkinPlaneTexture = null;
        redSkinBgTexture = null;
        redSkinPlaneTexture = null;
        greenSkinBgTexture = null;
        greenSkinPlaneTexture = null;
        yellowSkinBgTexture = null;
        yellowSkinPlaneTexture = null;
    }

    //Gets the board sprite//获取棋盘图像
    public Sprite getBoardSprite() {
        return boardSprite;
    }

    /**
     * Reuses the single barrierSprite by resetting, resizing and moving it, so each call also
     * moves the sprite returned by the previous call, and callers must draw it before calling
     * again.
     */
    public Sprite getDiceSprite(int diceVal) {
        barrierSprite.reset();
        barrierSprite.setSize(LudoMap.smallSize);
        // The value picks a LudoMap.getPixelPosition index: 1 gives 53, 2 gives 59, 3 gives 65,
        // and any other value, including 0 or a negative, gives 71.
        switch (diceVal) {
            case 1:
                barrierSprite.setPosition(LudoMap.getPixelPosition(53).getX(), LudoMap.getPixelPosition(53).getY());
                break;
            case 2:
                barrierSprite.setPosition(LudoMap.getPixelPosition(59).getX(), LudoMap.getPixelPosition(59).getY());
                break;
            case 3:
                barrierSprite.setPosition(LudoMap.getPixelPosition(65).getX(), LudoMap.getPixelPosition(65).getY());
                break;
            default:
                barrierSprite.setPosition(LudoMap.getPixelPosition(71).getX(), LudoMap.getPixelPosition(71).getY());
        }
        return barrierSprite;
    }

    //获取当前活动的棋盘图像，根据是否有自定义的棋盘返回不同的图像
    public Sprite getActiveBoardSprite() {
        if (customBoardSprite != null) {
            return customBoardSprite;
        }
        return activeBoardSprite;
    }

    //获取指定棋盘的入口图像
    public Sprite getEnterSprite(int color) {
        // Rotates the color-to-marker mapping by board style. With the marker order blue, red,
        // green, yellow, style 1 maps colors 1 to 4 straight onto it and each higher style shifts
        // it one step, e.g. style 3 with color 2 gives yellow. Colors other than 1 to 3 take the
        // fourth slot, and styles other than 1 to 3 use the three-step shift.
        Sprite targetSprite;
        switch (boardStyle) {
            case 3:
                switch (color) {
                    case 1:
                        targetSprite = greenEnterSprite;
                        break;
                    case 3:
                        targetSprite = blueEnterSprite;
                        break;
                    case 2:
                        targetSprite = yellowEnterSprite;
                        break;
                    default:
                        targetSprite = redEnterSprite;
                }
                break;
            case 2:
                switch (color) {
                    case 1:
                        targetSprite = redEnterSprite;
                        break;
                    case 3:
                        targetSprite = yellowEnterSprite;
                        break;
                    case 2:
                        targetSprite = greenEnterSprite;
                        break;
                    default:
                        targetSprite = blueEnterSprite;
                }
                break;
            case 1:
                switch (color) {
                    case 1:
                        targetSprite = blueEnterSprite;
                        break;
                    case 3:
                        targetSprite = greenEnterSprite;
                        break;
                    case 2:
                        targetSprite = redEnterSprite;
                        break;
                    default:
                        targetSprite = yellowEnterSprite;
                }
                break;
            default:
                switch (color) {
                    case 1:
                        targetSprite = yellowEnterSprite;
                        break;
                    case 3:
                        targetSprite = redEnterSprite;
                        break;
                    case 2:
                        targetSprite = blueEnterSprite;
                        break;
                    default:
                        targetSprite = greenEnterSprite;
                }
        }
        return targetSprite;
    }

    public AnimatedSprite getFlickSprite() {
        return flickSprite;
    }

    //取指定颜色的飞机图片
    public AnimatedSprite getPlaneSprite(int color) {
        // Unlike getEnterSprite, the choice ignores boardStyle: 1 is blue, 2 red, 3 green and
        // anything else yellow, each preferring the loaded skin sprite. Every caller shares the
        // one sprite per color.
        AnimatedSprite targetSprite;
        switch (color) {
            case 3:
                if (greenSkinSprite != null) {
                    targetSprite = greenSkinSprite;
                } else {
                    targetSprite = greenPlaneSprite;
                }
                break;
            case 2:
                if (redSkinSprite != null) {
                    targetSprite = redSkinSprite;
                } else {
                    targetSprite = redPlaneSprite;
                }
                break;
            case 1:
                if (blueSkinSprite != null) {
                    targetSprite = blueSkinSprite;
                } else {
                    targetSprite = bluePlaneSprite;
                }
                break;
            default:
                if (yellowSkinSprite != null) {
                    targetSprite = yellowSkinSprite;
                } else {
                    targetSprite = yellowPlaneSprite;
                }
        }
        return targetSprite;
    }

    public Sprite getSurroundBgSprite() {
        return surroundBgSprite;
    }

    public Sprite getSurroundTextSprite() {
        return surroundTextSprite;
    }

    //去除自定义棋盘
    public void resetCustomBoard() {
        // Also clears any pending LudoMap.diceBitmap, so a bitmap set before this call is not
        // turned into a custom board by a later loadCustomBoard; getActiveBoardSprite then returns
        // activeBoardSprite again.
        LudoMap.diceBitmap = null;
        customBoardSprite = null;
        customBoardTexture = null;
    }

    /**
     * Synchronized, so two calls to this method cannot interleave the style check and the
     * retexture; a repeated style returns at once. Style 2 picks red, 3 green, 1 blue and any
     * other value yellow, always as a LudoMap.boardSize square on the one activeBoardSprite.
     */
    public synchronized void setBoardStyle(int style) {
        if (style == boardStyle) {
            return;
        }
        boardStyle = style;
        switch (style) {
            case 2:
                activeBoardSprite.setTexture(redBoardTexture.getTextureId(), LudoMap.boardSize, LudoMap.boardSize);
                activeBoardSprite.setBounds(new Rect(0, 0, LudoMap.boardSize, LudoMap.boardSize));
                return;
            case 3:
                activeBoardSprite.setTexture(greenBoardTexture.getTextureId(), LudoMap.boardSize, LudoMap.boardSize);
                activeBoardSprite.setBounds(new Rect(0, 0, LudoMap.boardSize, LudoMap.boardSize));
                return;
            case 1:
                activeBoardSprite.setTexture(blueBoardTexture.getTextureId(), LudoMap.boardSize, LudoMap.boardSize);
                activeBoardSprite.setBounds(new Rect(0, 0, LudoMap.boardSize, LudoMap.boardSize));
                return;
            default:
                activeBoardSprite.setTexture(yellowBoardTexture.getTextureId(), LudoMap.boardSize, LudoMap.boardSize);
                activeBoardSprite.setBounds(new Rect(0, 0, LudoMap.boardSize, LudoMap.boardSize));
        }
    }
}
