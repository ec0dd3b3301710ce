/*
 * Lists the coaching tip cards, each pairing a position number with the string resource for its
 * text. It groups them into three fixed sequences: five cards for full screen, three for the cards
 * pager and four for the post-donate flow. Each static method builds a new list on every call, so
 * callers may change the result freely.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import com.FennoTro.FennoTro.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public enum TipsCardPagerEnum {
    card1(0, R.string.co_coaching_tip1),
    card2(1, R.string.co_coaching_tip2),
    card3(2, R.string.co_coaching_tip3),
    card4(3, R.string.co_coaching_tip4),
    card5(4, R.string.co_coaching_tip5),
    card6(3, R.string.co_coaching_tip6),
    cardIntro(9, R.string.plea_intro_tip),
    card01(0, R.string.plea_tip_1),
    card02(1, R.string.plea_tip_2),
    card03(2, R.string.plea_tip_3);

    /**
     * Position number set for each constant and returned by getPosition.
     */
    private int position;
    private int contentResourceId;

    public int getContentResourceId() {
        return contentResourceId;
    }

    TipsCardPagerEnum(int position, int subtextResourceId) {
        this.position = position;
        this.contentResourceId = subtextResourceId;
    }

    public int getPosition() {
        return this.position;
    }

    public static List<TipsCardPagerEnum> getsScreenEnumsForFullScreen(){
        List<TipsCardPagerEnum> list = new ArrayList<>();
        list.add(card1);
        list.add(card2);
        list.add(card3);
        list.add(card4);
        list.add(card5);
        return list;
    }

    public static List<TipsCardPagerEnum> getsScreenEnumsForCards(){
        List<TipsCardPagerEnum> list = new ArrayList<>();
        list.add(card1);
        list.add(card2);
        // card6 takes the third slot here in place of card3.
        list.add(card6);
        return list;
    }

    public static List<TipsCardPagerEnum> getScreenEnumsForPostDonate() {
        List<TipsCardPagerEnum> list = new LinkedList<>();
        list.add(cardIntro);
        list.add(card01);
        list.add(card02);
        list.add(card03);
        return list;
    }
}
