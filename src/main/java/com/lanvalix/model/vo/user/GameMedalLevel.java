package com.lanvalix.model.vo.user;

import java.io.Serializable;

/**
 * A row of the medal and level list: an activity medal, a game grade, or a header or footer.
 * viewType picks the row kind in MedalLevelAdapter: 1 medal, 2 grade, 3 medal header, 4 grade
 * header after medals, 5 empty medal footer, 6 grade header alone.
 */
public class GameMedalLevel implements Serializable {

    public int viewType;
}
