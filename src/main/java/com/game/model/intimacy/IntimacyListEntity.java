/*
 * Holds an explain link and a relation list, and builds a display list from them.
 * transRelationList copies the relation list into one reused list and appends a single extra entry
 * whose item type is 1. Callers get the same list object on every call, so they should not keep it
 * across calls.
 */
package com.game.model.intimacy;

import java.util.ArrayList;
import java.util.List;

public final class IntimacyListEntity {

    private String explainLink = "";
    private List<IntimacyRelationEntity> relationList;
    private List<IntimacyRelationEntity> transformList = new ArrayList();

    public final String getExplainLink() {
        return explainLink;
    }

    public final List<IntimacyRelationEntity> getRelationList() {
        return relationList;
    }

    public final void setExplainLink(String str) {
        this.explainLink = str;
    }

    public final void setRelationList(List<IntimacyRelationEntity> list) {
        this.relationList = list;
    }

    public final List<IntimacyRelationEntity> transRelationList() {
        // Clearing first stops entries from piling up. A relation list of 3 gives 4 items on every
        // call, and a null list gives just the one appended entry.
        transformList.clear();
        List<IntimacyRelationEntity> list = this.relationList;
        if (list != null) {
            transformList.addAll(list);
        }
        IntimacyRelationEntity relationEntity = new IntimacyRelationEntity();
        relationEntity.setItemType(1);
        transformList.add(relationEntity);
        return transformList;
    }
}
