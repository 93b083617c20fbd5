/*
 * Draws a card table with OpenGL. It loads the background and card-face textures, keeps the
 * player's hand in a CardFan, the back cards for deal animations in a CardStack and played cards
 * in a TrickTracker, and draws all three each frame. A card id holds its group in the hundreds and
 * its rank (7 to 14) in the last two digits. Cards of the own seat group are stored with four
 * added to the group. Tap and touch handlers find the card nearest a point and report it to the
 * AutoPlayListener. loadTextures must run before any draw call, and setListener before any tap or
 * touch. Background threads start animations while the draw methods, which are synchronized, read
 * the same queues.
 */
package com.telnono.gamebaloot.controller;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

import app.baloo.BalooLog;
import app.model.Coord;
import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamebaloot.helper.SoundHelper;
import com.telnono.gamebaloot.view.GameGlView;
import com.telnono.gamelib.ogl.GlSprite;
import com.telnono.gamelib.ogl.MiniCardSprite;
import com.telnono.gamelib.ogl.Texture;
import callback.AutoPlayListener;
import game.card.BackCard;
import game.card.OutPoker;
import game.card.PokerCard;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PokerTableController {

    // --- state flags ---
    private boolean isRunning;
    /**
     * Set by dealCards and cleared by stopDealing. drawDealCards draws nothing while it is false.
     */
    private boolean pendingDeal;
    /**
     * Holds the own-seat result of the most recent addHandCard call, which passes it on to the
     * registry.
     */
    private boolean isOwnHand;

    // --- own card group, -1 when none ---
    private int mySeatGroup = -1;

    // --- sync ---
    private final Object spriteLock = new Object();
    /**
     * Guards dealQueue between dealCards and stopDealing, which change it, and drawDealCards,
     * which iterates it.
     */
    private final Object dealLock = new Object();
    /**
     * Runs the deal-sound tasks from playSendAnimation. Once release has shut it down, those tasks
     * are skipped.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    // --- android context ---
    private Context context;

    // --- background & table ---
    private Texture backgroundTexture;
    /**
     * Built once at screen size in loadBackground. drawBackground resizes it every frame, so a
     * later screen-size change is still covered.
     */
    private GlSprite backgroundRenderer;
    /**
     * One sprite with the card-back texture. drawMoves reuses it for every back card and resets
     * its transform each time.
     */
    private GlSprite tableRenderer;
    /**
     * Card-back image at card size, used only through tableRenderer.
     */
    private Texture cardBackTexture;

    // --- card textures ---
    private Texture starTexture;
    private Texture lightTexture;
    /**
     * The mask, star and light textures go to each of the eight player-card sprites in
     * initPlayerSprites.
     */
    private Texture maskTexture;

    // --- full-size card textures (7-A, 4 suits) ---
    private Texture pokerDiamond7;
    private Texture pokerClub7;
    private Texture pokerHeart7;
    private Texture pokerSpade7;
    private Texture pokerDiamond8;
    private Texture pokerClub8;
    private Texture pokerHeart8;
    private Texture pokerSpade8;
    private Texture pokerDiamond9;
    private Texture pokerClub9;
    private Texture pokerHeart9;
    private Texture pokerSpade9;
    private Texture pokerDiamond10;
    private Texture pokerClub10;
    private Texture pokerHeart10;
    private Texture pokerSpade10;
    private Texture pokerDiamondJ;
    private Texture pokerClubJ;
    private Texture pokerHeartJ;
    private Texture pokerSpadeJ;
    private Texture pokerDiamondQ;
    private Texture pokerClubQ;
    private Texture pokerHeartQ;
    private Texture pokerSpadeQ;
    private Texture pokerDiamondK;
    private Texture pokerClubK;
    private Texture pokerHeartK;
    private Texture pokerSpadeK;
    private Texture pokerDiamondA;
    private Texture pokerClubA;
    private Texture pokerHeartA;
    private Texture pokerSpadeA;

    // --- mini card textures (7-A, 4 suits) ---
    private Texture miniPokerMax;
    /**
     * Star and max overlays for each mini sprite, set in initHandSprites.
     */
    private Texture miniPokerStar;
    private Texture miniDiamond7;
    private Texture miniClub7;
    private Texture miniHeart7;
    private Texture miniSpade7;
    private Texture miniDiamond8;
    private Texture miniClub8;
    private Texture miniHeart8;
    private Texture miniSpade8;
    private Texture miniDiamond9;
    private Texture miniClub9;
    private Texture miniHeart9;
    private Texture miniSpade9;
    private Texture miniDiamond10;
    private Texture miniClub10;
    private Texture miniHeart10;
    private Texture miniSpade10;
    private Texture miniDiamondJ;
    private Texture miniClubJ;
    private Texture miniHeartJ;
    private Texture miniSpadeJ;
    private Texture miniDiamondQ;
    private Texture miniClubQ;
    private Texture miniHeartQ;
    private Texture miniSpadeQ;
    private Texture miniDiamondK;
    private Texture miniClubK;
    private Texture miniHeartK;
    private Texture miniSpadeK;
    private Texture miniDiamondA;
    private Texture miniClubA;
    private Texture miniHeartA;
    private Texture miniSpadeA;

    // --- card queues ---
    private GameGlView[] viewSprites;
    /**
     * Eight mini sprites for played cards. drawDealCards uses slot i for the i-th play in
     * dealQueue.
     */
    private MiniCardSprite[] handSprites;
    /**
     * Cards in the hand with their positions and flags. Own-seat cards are held under shifted ids.
     */
    private CardFan cardRegistry;
    /**
     * Back cards for the deal animation. playSendAnimation takes the top card, and drawMoves draws
     * them all.
     */
    private CardStack moveQueue;
    /**
     * Played cards, drawn small by drawDealCards.
     */
    private TrickTracker dealQueue;

    // --- callback ---
    private AutoPlayListener listener;

    // --- maps card number to texture ---
    private int mapCardTexture(int cardCode, boolean isLarge) {
        // Splits the code into a group (cardCode / 100) and a rank (cardCode % 100, where 11 to 14
        // are J, Q, K, A). Groups 3 and 7 select hearts, 2 and 6 clubs, 1 and 5 diamonds, and any
        // other group spades. A shifted own-seat id therefore gets the same face as its plain id.
        // Example: 312 has group 3 and rank 12, the queen of hearts, and 712 gives the same
        // texture. isLarge chooses the full-size or the mini texture.
        int result = -1;
        int type = cardCode / 100;
        switch (cardCode % 100) {
            case 7:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeart7.getTextureId() : miniHeart7.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClub7.getTextureId() : miniClub7.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamond7.getTextureId() : miniDiamond7.getTextureId();
                } else {
                    result = isLarge ? pokerSpade7.getTextureId() : miniSpade7.getTextureId();
                }
                break;
            case 8:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeart8.getTextureId() : miniHeart8.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClub8.getTextureId() : miniClub8.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamond8.getTextureId() : miniDiamond8.getTextureId();
                } else {
                    result = isLarge ? pokerSpade8.getTextureId() : miniSpade8.getTextureId();
                }
                break;
            case 9:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeart9.getTextureId() : miniHeart9.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClub9.getTextureId() : miniClub9.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamond9.getTextureId() : miniDiamond9.getTextureId();
                } else {
                    result = isLarge ? pokerSpade9.getTextureId() : miniSpade9.getTextureId();
                }
                break;
            case 10:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeart10.getTextureId() : miniHeart10.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClub10.getTextureId() : miniClub10.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamond10.getTextureId() : miniDiamond10.getTextureId();
                } else {
                    result = isLarge ? pokerSpade10.getTextureId() : miniSpade10.getTextureId();
                }
                break;
            case 11:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeartJ.getTextureId() : miniHeartJ.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClubJ.getTextureId() : miniClubJ.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamondJ.getTextureId() : miniDiamondJ.getTextureId();
                } else {
                    result = isLarge ? pokerSpadeJ.getTextureId() : miniSpadeJ.getTextureId();
                }
                break;
            case 12:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeartQ.getTextureId() : miniHeartQ.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClubQ.getTextureId() : miniClubQ.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamondQ.getTextureId() : miniDiamondQ.getTextureId();
                } else {
                    result = isLarge ? pokerSpadeQ.getTextureId() : miniSpadeQ.getTextureId();
                }
                break;
            case 13:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeartK.getTextureId() : miniHeartK.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClubK.getTextureId() : miniClubK.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamondK.getTextureId() : miniDiamondK.getTextureId();
                } else {
                    result = isLarge ? pokerSpadeK.getTextureId() : miniSpadeK.getTextureId();
                }
                break;
            case 14:
                if (type == 3 || type == 7) {
                    result = isLarge ? pokerHeartA.getTextureId() : miniHeartA.getTextureId();
                } else if (type == 2 || type == 6) {
                    result = isLarge ? pokerClubA.getTextureId() : miniClubA.getTextureId();
                } else if (type == 1 || type == 5) {
                    result = isLarge ? pokerDiamondA.getTextureId() : miniDiamondA.getTextureId();
                } else {
                    result = isLarge ? pokerSpadeA.getTextureId() : miniSpadeA.getTextureId();
                }
                break;
            default:
                // A rank outside 7 to 14 is logged and result stays -1. drawPlayerCards skips a
                // card that returns -1.
                BalooLog.debug("WRONG STATE Unexpected value: mapRes id = " + cardCode);
                break;
        }
        return result;
    }

    // --- shifts seat group from 0-3 to 4-7 ---
    private int toSeatCard(int id) {
        // Adds 4 to the hundreds and keeps the rank, so 213 becomes 613. Any id is shifted, so 613
        // would become 1013.
        return (id / 100 + 4) * 100 + id % 100;
    }
    public PokerTableController(Context context) {
        this.context = context;
        // Only the queues are created here. Textures and sprites come later from loadTextures and
        // the lazy init calls in the draw methods.
        initQueues();
    }
    private void markSeatCards() {
        // Checks every registered card. Each card whose group equals mySeatGroup is flagged
        // own-seat and re-encoded to group + 4: with seat 2, card 209 becomes 609. Every other
        // card has the flag cleared. A card that is already shifted has a group of 4 or more, so
        // it does not match a seat from 0 to 3 and keeps its id.
        for (int i = 0; i < cardRegistry.getCardCount(); i++) {
            PokerCard card = cardRegistry.getCardAt(i);
            if (card == null) continue;
            if (card.getId() / 100 == mySeatGroup) {
                card.setOwnSeat(true);
                int groupIndex = card.getId() / 100;
                int cardValue = card.getId() % 100;
                card.setId(100 * (groupIndex + 4) + cardValue);
            } else {
                card.setOwnSeat(false);
            }
        }
        // Runs after all ids and flags have changed, so the layout sees the final own-seat set.
        cardRegistry.relayout();
    }

    // --- loads background texture and renderer ---
    private void loadBackground() {
        backgroundTexture = new Texture(context.getResources(), R.drawable.balo_bg);
        backgroundRenderer = new GlSprite();
        backgroundRenderer.setTexture(backgroundTexture.getTextureId(), (int) ScreenLayout.getScreenWidth(), (int) ScreenLayout.getScreenHeight());
        // The clip rectangle covers the whole screen as measured at load time.
        backgroundRenderer.setClipRect(new Rect(0, 0, (int) ScreenLayout.getScreenWidth(), (int) ScreenLayout.getScreenHeight()));
    }

    // --- loads all card textures ---
    private void loadCardTextures() {
        // Each field gets a Texture built from a drawable resource. mapCardTexture and the sprite
        // init methods read these fields, so this must complete before any card is drawn.
        maskTexture = new Texture(context.getResources(), R.drawable.poker_mengban);
        cardBackTexture = new Texture(context.getResources(), R.drawable.game_poker_bj_01);
        lightTexture = new Texture(context.getResources(), R.drawable.game_poker_light);
        starTexture = new Texture(context.getResources(), R.drawable.game_poker_star);
        pokerDiamond7 = new Texture(context.getResources(), R.drawable.game_poker_diamond_7);
        pokerClub7 = new Texture(context.getResources(), R.drawable.game_poker_club_7);
        pokerHeart7 = new Texture(context.getResources(), R.drawable.game_poker_heart_7);
        pokerSpade7 = new Texture(context.getResources(), R.drawable.game_poker_spade_7);
        pokerDiamond8 = new Texture(context.getResources(), R.drawable.game_poker_diamond_8);
        pokerClub8 = new Texture(context.getResources(), R.drawable.game_poker_club_8);
        pokerHeart8 = new Texture(context.getResources(), R.drawable.game_poker_heart_8);
        pokerSpade8 = new Texture(context.getResources(), R.drawable.game_poker_spade_8);
        pokerDiamond9 = new Texture(context.getResources(), R.drawable.game_poker_diamond_9);
        pokerClub9 = new Texture(context.getResources(), R.drawable.game_poker_club_9);
        pokerHeart9 = new Texture(context.getResources(), R.drawable.game_poker_heart_9);
        pokerSpade9 = new Texture(context.getResources(), R.drawable.game_poker_spade_9);
        pokerDiamond10 = new Texture(context.getResources(), R.drawable.game_poker_diamond_10);
        pokerClub10 = new Texture(context.getResources(), R.drawable.game_poker_club_10);
        pokerHeart10 = new Texture(context.getResources(), R.drawable.game_poker_heart_10);
        pokerSpade10 = new Texture(context.getResources(), R.drawable.game_poker_spade_10);
        pokerDiamondJ = new Texture(context.getResources(), R.drawable.game_poker_diamond_j);
        pokerClubJ = new Texture(context.getResources(), R.drawable.game_poker_club_j);
        pokerHeartJ = new Texture(context.getResources(), R.drawable.game_poker_heart_j);
        pokerSpadeJ = new Texture(context.getResources(), R.drawable.game_poker_spade_j);
        pokerDiamondQ = new Texture(context.getResources(), R.drawable.game_poker_diamond_q);
        pokerClubQ = new Texture(context.getResources(), R.drawable.game_poker_club_q);
        pokerHeartQ = new Texture(context.getResources(), R.drawable.game_poker_heart_q);
        pokerSpadeQ = new Texture(context.getResources(), R.drawable.game_poker_spade_q);
        pokerDiamondK = new Texture(context.getResources(), R.drawable.game_poker_diamond_k);
        pokerClubK = new Texture(context.getResources(), R.drawable.game_poker_club_k);
        pokerHeartK = new Texture(context.getResources(), R.drawable.game_poker_heart_k);
        pokerSpadeK = new Texture(context.getResources(), R.drawable.game_poker_spade_k);
        pokerDiamondA = new Texture(context.getResources(), R.drawable.game_poker_diamond_a);
        pokerClubA = new Texture(context.getResources(), R.drawable.game_poker_club_a);
        pokerHeartA = new Texture(context.getResources(), R.drawable.game_poker_heart_a);
        pokerSpadeA = new Texture(context.getResources(), R.drawable.game_poker_spade_a);
        miniPokerMax = new Texture(context.getResources(), R.drawable.game_pokermini_max);
        miniPokerStar = new Texture(context.getResources(), R.drawable.game_pokermini_star);
        miniDiamond7 = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_7);
        miniClub7 = new Texture(context.getResources(), R.drawable.game_pokermini_club_7);
        miniHeart7 = new Texture(context.getResources(), R.drawable.game_pokermini_heart_7);
        miniSpade7 = new Texture(context.getResources(), R.drawable.game_pokermini_spade_7);
        miniDiamond8 = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_8);
        miniClub8 = new Texture(context.getResources(), R.drawable.game_pokermini_club_8);
        miniHeart8 = new Texture(context.getResources(), R.drawable.game_pokermini_heart_8);
        miniSpade8 = new Texture(context.getResources(), R.drawable.game_pokermini_spade_8);
        miniDiamond9 = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_9);
        miniClub9 = new Texture(context.getResources(), R.drawable.game_pokermini_club_9);
        miniHeart9 = new Texture(context.getResources(), R.drawable.game_pokermini_heart_9);
        miniSpade9 = new Texture(context.getResources(), R.drawable.game_pokermini_spade_9);
        miniDiamond10 = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_10);
        miniClub10 = new Texture(context.getResources(), R.drawable.game_pokermini_club_10);
        miniHeart10 = new Texture(context.getResources(), R.drawable.game_pokermini_heart_10);
        miniSpade10 = new Texture(context.getResources(), R.drawable.game_pokermini_spade_10);
        miniDiamondJ = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_j);
        miniClubJ = new Texture(context.getResources(), R.drawable.game_pokermini_club_j);
        miniHeartJ = new Texture(context.getResources(), R.drawable.game_pokermini_heart_j);
        miniSpadeJ = new Texture(context.getResources(), R.drawable.game_pokermini_spade_j);
        miniDiamondQ = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_q);
        miniClubQ = new Texture(context.getResources(), R.drawable.game_pokermini_club_q);
        miniHeartQ = new Texture(context.getResources(), R.drawable.game_pokermini_heart_q);
        miniSpadeQ = new Texture(context.getResources(), R.drawable.game_pokermini_spade_q);
        miniDiamondK = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_k);
        miniClubK = new Texture(context.getResources(), R.drawable.game_pokermini_club_k);
        miniHeartK = new Texture(context.getResources(), R.drawable.game_pokermini_heart_k);
        miniSpadeK = new Texture(context.getResources(), R.drawable.game_pokermini_spade_k);
        miniDiamondA = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_a);
        miniClubA = new Texture(context.getResources(), R.drawable.game_pokermini_club_a);
        miniHeartA = new Texture(context.getResources(), R.drawable.game_pokermini_heart_a);
        miniSpadeA = new Texture(context.getResources(), R.drawable.game_pokermini_spade_a);
        tableRenderer = new GlSprite();
        // Sized to the card dimensions at load time. drawMoves sets the size again for every card.
        tableRenderer.setTexture(cardBackTexture.getTextureId(), (int) ScreenLayout.getCardWidth(), (int) ScreenLayout.getCardHeight());
    }

    // --- clears the own-seat flag on all cards ---
    private void clearCardSelection() {
        // Clears only the own-seat flag. Ids that markSeatCards or addHandCard shifted stay
        // shifted.
        for (int i = 0; i < cardRegistry.getCardCount(); i++) {
            PokerCard card = cardRegistry.getCardAt(i);
            if (card == null) continue;
            card.setOwnSeat(false);
        }
    }

    // --- draws background with current resolution ---
    private void drawBackground() {
        // Size and centre are read from ScreenLayout on every call, so the background follows the
        // current screen size.
        backgroundRenderer.setSize(ScreenLayout.getScreenWidth(), ScreenLayout.getScreenHeight());
        backgroundRenderer.setPosition(ScreenLayout.getScreenWidth() / 2.0f, ScreenLayout.getScreenHeight() / 2.0f);
        backgroundRenderer.draw();
    }

    // --- enables all cards ---
    private void enableAllCards() {
        // Gives highlightCards a baseline in which every card is enabled before the chosen ones
        // are turned off.
        for (int i = 0; i < cardRegistry.getCardCount(); i++) {
            PokerCard card = cardRegistry.getCardAt(i);
            if (card == null) continue;
            card.setEnabled(true);
        }
    }

    // --- initializes queues ---
    private void initQueues() {
        // Called from the constructor, so the registry and queues exist before any public method
        // runs.
        cardRegistry = new CardFan();
        moveQueue = new CardStack();
        dealQueue = new TrickTracker();
    }

    // --- initializes hand sprites ---
    private void initHandSprites() {
        // Eight mini sprites with the star and max overlays. This reads texture ids, so
        // loadTextures must have run.
        handSprites = new MiniCardSprite[8];
        for (int i = 0; i < 8; i++) {
            handSprites[i] = new MiniCardSprite();
            handSprites[i].setStarTexture(miniPokerStar.getTextureId());
            handSprites[i].setMaxTexture(miniPokerMax.getTextureId());
        }
    }

    // --- initializes player sprites ---
    private void initPlayerSprites() {
        // Eight player-card sprites that share the mask, star and light textures. It also needs
        // loadTextures to have run.
        viewSprites = new GameGlView[8];
        for (int i = 0; i < 8; i++) {
            viewSprites[i] = new GameGlView();
            viewSprites[i].setMaskTexture(maskTexture.getTextureId());
            viewSprites[i].setStarTexture(starTexture.getTextureId());
            viewSprites[i].setLightTexture(lightTexture.getTextureId());
        }
    }
    /**
     * Runs a two-step flip on every back card in moveQueue on a new thread, timed against
     * System.currentTimeMillis. Example with timestamp 1000: the thread waits until 1000. It then
     * starts a 500 ms animation from 90 degrees to each card's theta and from rotation 0 to its
     * rotation. At 1500 it starts a second 500 ms animation back to 90 and 0, and it ends at 2000.
     * If the timestamp is already past, the waits end at once.
     */
    public void animateDealing(long timestamp, final long millis) {
        isRunning = true;
        final long now = timestamp;
        final long half = now + 500L;
        final long full = half + 500L;
        moveQueue.reset();
        SoundHelper.playShuffle();
        Runnable task = new Runnable() {
            // Each phase starts its animations only once. The loop then keeps polling every 10 ms
            // until its window closes.
            boolean phase1Done = false;
            boolean phase2Done = false;
            @Override
            public void run() {
                // Waits until the start time before the first phase.
                while (System.currentTimeMillis() < now) {
                    SystemClock.sleep(10L);
                }
                while (System.currentTimeMillis() < half) {
                    if (!phase1Done) {
                        List<BackCard> cards = moveQueue.getCards();
                        for (int i = 0; i < cards.size(); i++) {
                            BackCard card = cards.get(i);
                            card.startAnimations(now, 90.0F, card.getTheta(), 0.0F, card.getRotate(), 500);
                        }
                        phase1Done = true;
                    }
                    SystemClock.sleep(10L);
                }
                while (System.currentTimeMillis() < full) {
                    if (!phase2Done) {
                        List<BackCard> cards = moveQueue.getCards();
                        for (int i = 0; i < cards.size(); i++) {
                            BackCard card = cards.get(i);
                            // The second flip is given the time `half` as its start, so it
                            // begins at the start of this window and ends with it.
                            card.startAnimations(half, card.getTheta(), 90.0F, card.getRotate(), 0.0F, 500);
                        }
                        phase2Done = true;
                    }
                    SystemClock.sleep(10L);
                }
            }
        };
        // A plain thread rather than the pool, so shutdownNow in release does not reach it.
        new Thread(task).start();
    }

    public void release() {
        // Interrupts pool tasks and refuses new ones, so later calls to playSendAnimation skip
        // their sound. The listener is then dropped.
        threadPool.shutdownNow();
        listener = null;
    }

    // --- sets own card group and updates the card flags ---
    public void setSeat(int group) {
        // With -1, only the own-seat flags are cleared. Otherwise cards of that group are flagged
        // and shifted: with group 1, card 108 becomes 508.
        mySeatGroup = group;
        if (group != -1) {
            markSeatCards();
        } else {
            clearCardSelection();
        }
    }

    // --- set callback listener ---
    public void setListener(AutoPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Registers a dealt card at time mTime. With no seat (-1), or a card of another group, the id
     * is kept and the own flag is false. A card of the own group is stored shifted: with seat 1,
     * id 108 is stored as 508 with the flag true.
     */
    public void addHandCard(int id, long mTime) {
        if (mySeatGroup == -1) {
            isOwnHand = false;
        } else if (id / 100 == mySeatGroup) {
            isOwnHand = true;
            int groupIndex = id / 100;
            int cardValue = id % 100;
            id = 100 * (groupIndex + 4) + cardValue;
        } else {
            isOwnHand = false;
        }
        BalooLog.debug("addHandPoker id , start = " + id + " , " + isOwnHand);
        cardRegistry.addCard(id, mTime, isOwnHand);
    }


    public void loadTextures() {
        // Loads the background first, then the card textures. Both must be done before drawFrame
        // or any lazy sprite init.
        loadBackground();
        loadCardTextures();
    }

    // --- shift seat 0-3 to seat 4-7 ---
    public int toShiftedId(int cardId) {
        // Same arithmetic as toSeatCard: 109 becomes 509.
        return (cardId / 100 + 4) * 100 + cardId % 100;
    }

    public void stopAnimating() {
        // Only stops drawMoves from drawing. An animation thread that is already running keeps
        // going until its windows end.
        isRunning = false;
    }

    public void clearCards() {
        cardRegistry.clearCards();
    }

    public void stopDealing() {
        // The flag is cleared first so drawDealCards returns early. The queue is then emptied
        // under dealLock so it is never emptied while a draw is iterating it.
        pendingDeal = false;
        synchronized (dealLock) {
            dealQueue.clearPlays();
        }
    }

    /**
     * Clears any active highlight, then reports the card nearest (worldX, worldY) straight to
     * onCardPlayed, with no select step. It returns silently when no card is found or the card is
     * locked.
     */
    public void onCardTap(float worldX, float worldY) {
        if (cardRegistry.hasActiveCard()) {
            cardRegistry.clearHighlights();
        }
        PokerCard card = cardRegistry.findClosestCard(worldX, worldY);
        if (card == null) {
            return;
        }
        if (card.isLocked()) {
            return;
        }
        listener.onCardPlayed(card.getId());
    }

    /**
     * Plays in two steps. The first touch selects a card and reports onCardSelected. Touching the
     * selected card again reports onCardPlayed. Touching a different card moves the selection,
     * clearing highlights before selecting the new card. A locked card or an empty spot does
     * nothing.
     */
    public void onCardTouch(float worldX, float worldY) {
        PokerCard card = cardRegistry.findClosestCard(worldX, worldY);
        if (card == null) {
            return;
        }
        if (card.isLocked()) {
            return;
        }
        if (cardRegistry.hasActiveCard()) {
            if (card.isSelected()) {
                listener.onCardPlayed(card.getId());
            } else {
                cardRegistry.clearHighlights();
                card.setSelected(true);
                listener.onCardSelected(card.getId());
            }
        } else {
            card.setSelected(true);
            listener.onCardSelected(card.getId());
        }
    }

    public void drawFrame() {
        // The background is drawn first so the back cards land on top. Player and played cards are
        // drawn by separate calls.
        drawBackground();
        drawMoves();
    }


    /**
     * Synchronized on this instance, like the other draw methods. Draws every back card with the
     * shared tableRenderer at the card's current rotation and position.
     */
    public synchronized void drawMoves() {
        if (!isRunning) {
            return;
        }
        if (moveQueue == null || moveQueue.isEmpty()) {
            return;
        }
        for (int i = 0; i < moveQueue.getCount(); i++) {
            GlSprite renderer = tableRenderer;
            BackCard back = moveQueue.getBackCard(i);
            // A null back card ends the whole pass, so later cards are not drawn this frame.
            if (back == null) return;
            // Reset for each card so one card's rotation and position do not carry over to the
            // next.
            renderer.resetTransform();
            renderer.setSize(ScreenLayout.getCardWidth(), ScreenLayout.getCardHeight());
            renderer.setRotation(back.getRotate());
            Coord pos = back.getCurPos();
            renderer.setPosition(pos.getX(), pos.getY());
            renderer.draw();
        }
    }

    /**
     * Creates the player sprites on first use, then draws registry slots 0 to 7 with their lock,
     * star, selection, rotation and position state.
     */
    public synchronized void drawPlayerCards() {
        if (cardRegistry == null || cardRegistry.isEmpty()) {
            return;
        }
        if (viewSprites == null) {
            initPlayerSprites();
        }
        if (cardRegistry.isEmpty()) return;
        synchronized (spriteLock) {
            for (int i = 0; i < 8; i++) {
                GameGlView sprite = viewSprites[i];
                sprite.resetTransform();
                PokerCard registryCard = cardRegistry.getCardAt(i);
                // A slot with no card, or with a rank that has no texture, is skipped and its
                // sprite left undrawn.
                if (registryCard == null) continue;
                int texIndex = mapCardTexture(registryCard.getId(), true);
                if (texIndex == -1) continue;
                sprite.setCardTexture(texIndex);
                sprite.setSize(ScreenLayout.getCardWidth(), ScreenLayout.getCardHeight());
                sprite.setLocked(registryCard.isLocked());
                sprite.setStarVisible(registryCard.isStarred());
                sprite.setSelected(registryCard.isSelected());
                // Rotation comes from the card's current animated angle, so cards in motion are
                // drawn mid-turn.
                sprite.setRotation(registryCard.getCurrentTheta());
                sprite.setPosition(registryCard.getPos().getX(), registryCard.getPos().getY());
                sprite.draw();
            }
        }
    }

    /**
     * Draws played cards as mini cards, but only while pendingDeal is set and dealQueue has plays.
     * The hand sprites are created on first use.
     */
    public synchronized void drawDealCards() {
        if (!pendingDeal)
            return;
        if (dealQueue == null || dealQueue.hasNoPlays()) {
            return;
        }
        if (handSprites == null) {
            initHandSprites();
        }
        // Held while drawing so dealCards and stopDealing cannot change the list mid-loop.
        synchronized (dealLock) {
            for (int i = 0; i < dealQueue.getPlayCount(); i++) {
                MiniCardSprite sprite = handSprites[i];
                OutPoker poker = dealQueue.getPlay(i);
                sprite.resetTransform();
                sprite.setCardTexture(mapCardTexture(poker.getId(), false), (int) ScreenLayout.getCardWidth(), (int) ScreenLayout.getCardHeight());
                sprite.setStarVisible(poker.isHighlighted());
                // The max overlay follows the play's face-up state and the star follows its
                // highlight state.
                sprite.setMaxVisible(poker.isFaceUp());
                sprite.setSize(ScreenLayout.getCardWidth(), ScreenLayout.getCardHeight());
                sprite.setPosition(poker.getCurPos2().getX(), poker.getCurPos2().getY());
                sprite.draw();
            }
        }
    }

    // --- enables all cards, then disables the given ids (plain or shifted) ---
    public void highlightCards(List<Integer> ids) {
        enableAllCards();
        // Each id is looked up as given and, if not found, under its shifted form. Callers can
        // therefore pass plain ids for own-seat cards: 209 is not found, 609 is, and that card is
        // disabled. Ids found under neither form are ignored.
        for (int i = 0; i < ids.size(); i++) {
            PokerCard card = cardRegistry.findCardById(ids.get(i));
            if (card != null) {
                card.setEnabled(false);
            } else {
                card = cardRegistry.findCardById(toShiftedId(ids.get(i)));
                if (card != null) {
                    card.setEnabled(false);
                }
            }
        }
    }

    /**
     * Records a played card. isSong plays a sound. The card goes into dealQueue under dealLock
     * with startTime, durationMs, trumpAdded and isSong, and pendingDeal is raised so
     * drawDealCards shows it. When endTime is true, the card is also taken out of the hand.
     */
    public void dealCards(int cardId, int startTime, boolean endTime, int durationMs, boolean trumpAdded, boolean isSong
    ) {
        if (isSong) {
            SoundHelper.playCardPlay();
        }
        pendingDeal = true;
        synchronized (dealLock) {
            dealQueue.addPlay(cardId, startTime, durationMs, trumpAdded, isSong);
        }
        if (endTime) {
            cardRegistry.removeCard(cardId, System.currentTimeMillis());
            // Removes the card under both the plain and the shifted id, because own-seat cards are
            // stored shifted. For 209, both 209 and 609 are removed.
            cardRegistry.removeCard(toSeatCard(cardId), System.currentTimeMillis());
            cardRegistry.clearHighlights();
        }
    }

    /**
     * Animates one back card from the top of moveQueue toward a seat, given by cardId: 0 or -1 is
     * the bottom seat, 1 right, 2 top, 3 left. Nothing happens while ScreenLayout.debugEnabled is
     * set. A pool task waits until startTime and then plays the deal sound.
     */
    public void playSendAnimation(final long startTime, int cardId, int pass) {
        if (ScreenLayout.debugEnabled) {
            return;
        }
        Thread soundThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The Thread is only passed to the pool as a Runnable, so this names the pool
                // thread that runs it.
                Thread.currentThread().setName("baloThdSound");
                while (System.currentTimeMillis() < startTime) {
                    SystemClock.sleep(10L);
                }
                SoundHelper.playCardDeal();
            }
        });
        if (!ScreenLayout.debugEnabled) {
            if (!threadPool.isShutdown()) {
                // Execution errors are swallowed, so a refused sound task does not stop the
                // animation below.
                try {
                    threadPool.execute(soundThread);
                } catch (Exception e) {
                }
            }
        }
        // Set so drawMoves draws the card that is about to move.
        isRunning = true;
        BackCard back = moveQueue.getStackTopCard();
        // With no card on the stack the method returns here, after the sound has already been
        // scheduled.
        if (back == null) return;
        back.setIndex(cardId);
        switch (cardId) {
            case -1:
            case 0:
                // Moves the card vertically from half the screen height to the bottom seat's Y
                // over 300 ms. Unless pass is -1, pass is then added to the hand as a card id at
                // the same start time; with seat 2, pass 209 is stored as 609.
                back.startSecondAnimation(startTime, ScreenLayout.getHalfHeight(), ScreenLayout.getBottomSeatPos().getY(), 300);
                if (pass == -1) break;
                addHandCard(pass, startTime);
                break;
            case 1:
                // Right and left seats move horizontally from half the screen width to the seat's
                // X over 300 ms.
                back.startFirstAnimation(startTime, ScreenLayout.getHalfWidth(), ScreenLayout.getRightSeatPos().getX(), 300);
                break;
            case 2:
                back.startSecondAnimation(startTime, ScreenLayout.getHalfHeight(), ScreenLayout.getTopSeatPos().getY(), 300);
                break;
            case 3:
                back.startFirstAnimation(startTime, ScreenLayout.getHalfWidth(), ScreenLayout.getLeftSeatPos().getX(), 300);
                break;
            default:
                // Any other seat value is only logged. The card keeps the index just set but does
                // not animate.
                BalooLog.debug("unknown playSendGroup seat " + cardId);
        }
    }

    public void reset() {
    }
}
