/*
 * Tracks the cards played in the current trick and marks the one currently winning by leaving it
 * face up. Each addPlay appends an OutPoker and runs updateWinner, which takes the lead suit from
 * the first play and compares each later card against the face-up winner that findWinnerIndex
 * returns. A card's suit is its id divided by 100, and a trump suit of -1 means no trump.
 */
package com.telnono.gamebaloot.controller;

import game.card.OutPoker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrickTracker {

    private int trumpSuit;

    /**
     * -1 until the first play of a trick; clearPlays resets it.
     */
    private int leadSuit = -1;
    private List<OutPoker> plays;

    public TrickTracker() {
        plays = new CopyOnWriteArrayList<>();
    }

    public void addPlay(int pokerId, int seatIndex,int trumpSuit,boolean hikom,boolean isFaceup) {
        // Overwritten on every play, so the latest call's trump suit governs the winner checks.
        this.trumpSuit = trumpSuit;
        OutPoker play = new OutPoker(pokerId,seatIndex,this.trumpSuit,isFaceup);
        // Trump cards are highlighted: with trump 2, id 214 gives 214 / 100 = 2 and is marked.
        if(this.trumpSuit>-1 && pokerId/100 == this.trumpSuit){
            play.setHighlighted(true);
        }
        plays.add(play);
        updateWinner(play,hikom);
    }

    public void clearPlays(){
        plays.clear();
        leadSuit = -1;
    }

    private void updateWinner(OutPoker card,boolean hikom) {
        if(plays.size() == 1){//first play
           leadSuit = card.getId() / 100;
           // When hikom is true the lead card keeps its given face, and findWinnerIndex falls back
           // to index 0 if no earlier play is face up.
           if(!hikom){
               plays.get(0).setFaceUp(true);//show first poker face up, except hokom
           }
        }else {
            int winnerIndex = findWinnerIndex();
            // Without trump, only a higher-scoring card of the lead suit takes over.
            if(trumpSuit == -1){
                if((card.getId() / 100) == leadSuit){
                    if(card.getScore() > plays.get(winnerIndex).getScore()){
                        plays.get(winnerIndex).setFaceUp(false);
                        card.setFaceUp(true);
                    }
                }

            }else {
                // When trump was led, only a higher-scoring trump can win.
                if(leadSuit == trumpSuit){
                    if((card.getId() / 100) == trumpSuit)//same suit trump
                    {
                        if(card.getScore() > plays.get(winnerIndex).getScore()){
                            plays.get(winnerIndex).setFaceUp(false);
                            card.setFaceUp(true);
                        }
                    }
                }else {
                    // A trump beats a non-trump winner outright and another trump only on score; a
                    // lead-suit card wins only while the winner is not trump and it scores higher;
                    // any other suit never wins.
                    if((card.getId() / 100) == trumpSuit){
                        if(plays.get(winnerIndex).getId() / 100 != trumpSuit){
                            plays.get(winnerIndex).setFaceUp(false);
                            card.setFaceUp(true);
                        }else {
                            if(card.getScore() > plays.get(winnerIndex).getScore()){
                                plays.get(winnerIndex).setFaceUp(false);
                                card.setFaceUp(true);
                            }
                        }
                    }else if((card.getId() / 100) == leadSuit){
                        if(plays.get(winnerIndex).getId() / 100 != trumpSuit
                                && card.getScore() > plays.get(winnerIndex).getScore()){
                            plays.get(winnerIndex).setFaceUp(false);
                            card.setFaceUp(true);
                        }
                    }
                }
            }
        }
    }

    public OutPoker getPlay(int index){
        return plays.get(index);
    }

    public int getPlayCount(){
        if(plays == null){
            return 0;
        }
        return plays.size();
    }

    public boolean hasNoPlays(){
        if(plays == null){
            return true;
        }
        return plays.isEmpty();
    }

    // Index of the current winner among the plays before the latest one
    private int findWinnerIndex() {
       for(int i=0; i < plays.size()-1; i++){
           if(plays.get(i).isFaceUp()){
              return i;
           }
       }
        return 0;
    }


}
