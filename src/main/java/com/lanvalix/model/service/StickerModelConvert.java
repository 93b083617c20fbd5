/*
 * Turns sticker JSON read through JsonReader2 into PasterPackItem, PasterItem and PasterAuthorItem
 * models. parsePackInfo reads one pack and rejects incomplete ones; parsePasterInfo does the same
 * for one sticker. The public methods walk JSON arrays with these helpers and skip rejected
 * entries instead of failing. Single-pack and recommended results keep source JSON text in
 * pasterPackJson.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import java.util.ArrayList;

import json.JsonReader2;

public class StickerModelConvert {

    /**
     * 解析贴纸信息
     */
    private static PasterPackItem parsePackInfo(JsonReader2 pasterPackJsonObject) {
        PasterPackItem pasterPack = new PasterPackItem();

        // A null node returns null, and the empty PasterPackItem created just above is discarded.
        if (CheckUtils.isNull(pasterPackJsonObject)) {
            return null;
        }

        pasterPack.pasterPackId = pasterPackJsonObject.getString("id");
        pasterPack.pasterPackName = pasterPackJsonObject.getText("name");
        pasterPack.pasterPackCoverFid = pasterPackJsonObject.getString("coverFid");
        //0贴纸类型
        pasterPack.pasterType = PasterType.valueOf(pasterPackJsonObject.getInt("type"));
        //1package
        pasterPack.packageName = pasterPackJsonObject.getString("packageName");

        pasterPack.isNew = pasterPackJsonObject.getBoolean("isNew");
        pasterPack.isFree = pasterPackJsonObject.getBoolean("isFree");
        pasterPack.isVip = pasterPackJsonObject.getBoolean("isVip");
        pasterPack.isHot = pasterPackJsonObject.getBoolean("isHot");

        pasterPack.pasterTabCover = pasterPackJsonObject.getString("tabCover");
        //2贴纸描述
        pasterPack.summary = pasterPackJsonObject.getString("summary");
        //3贴纸版权说明
        pasterPack.detail = pasterPackJsonObject.getString("detail");
        //4版权
        pasterPack.copyright = pasterPackJsonObject.getString("copyright");

        //5作者信息
        pasterPack.authorId = pasterPackJsonObject.getString("authorId");
        pasterPack.authorName = pasterPackJsonObject.getString("authorName");
        pasterPack.authorAvatar = pasterPackJsonObject.getString("authorAvatar");
        pasterPack.authorCover = pasterPackJsonObject.getString("authorCover");
        pasterPack.authorIntro = pasterPackJsonObject.getString("authorIntro");
        //贴纸数量
        pasterPack.pasterCount = pasterPackJsonObject.getIntOrDefault("pasterCount", 0);

        // A pack is rejected when its id or cover fid is blank, or when its type maps to
        // PasterType.UNKNOWN. Every caller then skips it.
        if (CheckUtils.isBlank(pasterPack.pasterPackId) ||
            CheckUtils.isBlank(pasterPack.pasterPackCoverFid) ||
            PasterType.UNKNOWN == pasterPack.pasterType) {
            return null;
        }
        return pasterPack;
    }

    /**
     * 解析贴纸简单信息
     */
    private static PasterItem parsePasterInfo(JsonReader2 pasterJsonObject, PasterPackItem
        pasterPack) {
        //0贴纸ID
        String pasterId = pasterJsonObject.getString("id");
        //1贴纸大图
        String imgFid = pasterJsonObject.getString("fid");
        //2贴纸缩略图
        String smallImgFid = pasterJsonObject.getString("coverFid");

        // Returning null makes every caller skip this sticker while keeping the rest of the pack.
        if (CheckUtils.isBlank(pasterId) ||
            CheckUtils.isBlank(imgFid) ||
            CheckUtils.isBlank(smallImgFid)) {
            //过滤掉不合理的数据
            return null;
        }
        String fileName = pasterJsonObject.getString("name");
        // Each sticker receives the pack id and the pack type as they stand at this point.
        PasterItem pasterItem = new PasterItem(imgFid, pasterPack.pasterPackId, pasterId,
            smallImgFid, pasterPack.pasterType, fileName);
        return pasterItem;
    }

    /**
     * appserver贴纸数据解析到model中
     */
    public static PasterPackItem parsePasterPackItem(final JsonReader2 jsonObject) {
        PasterPackItem pasterPack = null;
        // Exceptions are logged, not thrown. The method then returns whatever pasterPack holds,
        // which is null if packInfo failed.
        try {
            JsonReader2 pasterInfoJsonObject = jsonObject.getNode("pasterInfo");
            pasterPack = parsePackInfo(jsonObject.getNode("packInfo"));

            // Stickers are read only when packInfo parsed and pasterInfo is an array. Otherwise
            // the pack is returned with no stickers added and pasterPackJson unset.
            if (!CheckUtils.isNull(pasterPack) &&
                !CheckUtils.isNull(pasterInfoJsonObject) &&
                pasterInfoJsonObject.isArray()) {
                int pasterCount = pasterInfoJsonObject.size();
                for (int i = 0; i < pasterCount; ++i) {
                    PasterItem pasterItem = parsePasterInfo(pasterInfoJsonObject.getItem(i), pasterPack);
                    if (CheckUtils.isNull(pasterItem)) {
                        continue;
                    }
                    pasterPack.pasterItems.add(pasterItem);
                }

                // Stores the whole input object, including both packInfo and pasterInfo, not just
                // the pack node.
                pasterPack.pasterPackJson = jsonObject.toString();
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return pasterPack;
    }

    /**
     * 解析推荐信息，过滤免费且大于等于四个的贴纸
     */
    public static ArrayList<PasterPackItem> parseStickerItemsRecommend(final JsonReader2
                                                                           jsonObject) {
        ArrayList<PasterPackItem> pasterPacks = new ArrayList<PasterPackItem>();

        // A null input gives an empty list, and so does a non-array input.
        if (CheckUtils.isNull(jsonObject)) {
            return pasterPacks;
        }

        if (jsonObject.isArray()) {
            int jsonArraySize = jsonObject.size();
            for (int index = 0; index < jsonArraySize; ++index) {
                JsonReader2 pasterPackJsonObject = jsonObject.getItem(index);
                PasterPackItem pasterPack = parsePackInfo(pasterPackJsonObject);
                //排除收费的贴纸
                if (CheckUtils.isNull(pasterPack) || !pasterPack.isFree) {
                    continue;
                }
                JsonReader2 pasterInfoJsonObject = pasterPackJsonObject.getNode("pasterInfo");

                // Packs with a missing, empty or non-array pasterInfo are skipped before any
                // sticker parsing.
                if (CheckUtils.isNull(pasterInfoJsonObject) || pasterInfoJsonObject.isEmpty() ||
                    !pasterInfoJsonObject.isArray()) {
                    continue;
                }
                int pasterCount = pasterInfoJsonObject.size();
                for (int i = 0; i < pasterCount; ++i) {
                    PasterItem pasterItem = parsePasterInfo(pasterInfoJsonObject.getItem(i), pasterPack);
                    if (CheckUtils.isNull(pasterItem)) {
                        continue;
                    }
                    pasterPack.pasterItems.add(pasterItem);
                }

                // The threshold counts only stickers that passed parsePasterInfo. For example, a
                // pack listing 5 stickers, 2 of them with blank fids, keeps 3 and is dropped.
                if (pasterPack.pasterItems.size() >= 4) {
                    pasterPack.pasterPackJson = pasterPackJsonObject.toString();
                    // Recommended packs are re-typed as PASTER_LOAD only after their stickers were
                    // built with the original type. pasterPackJson here holds the single pack
                    // node.
                    pasterPack.pasterType = PasterType.PASTER_LOAD;
                    pasterPacks.add(pasterPack);
                }
            }
        }
        return pasterPacks;
    }

    /**
     * 个人贴纸数据解析到model中
     */
    public static PasterAuthorItem parseShowPasterAuthor(final JsonReader2 jsonObject) {
        if (CheckUtils.isNull(jsonObject)) {
            return null;
        }
        PasterAuthorItem pasterAuthor = new PasterAuthorItem();
        //1作者信息
        pasterAuthor.authorName = jsonObject.getString("authorName");
        pasterAuthor.authorId = jsonObject.getString("authorId");
        pasterAuthor.authorAvatar = jsonObject.getString("authorAvatar");
        pasterAuthor.authorCover = jsonObject.getString("authorCover");
        pasterAuthor.authorIntro = jsonObject.getString("authorIntro");
        //2packInfo
        JsonReader2 pasterInfoJsonObject = jsonObject.optNode("albums");
        ArrayList<PasterPackItem> pasterSetPacks = null;
        if (!CheckUtils.isNull(pasterInfoJsonObject) && pasterInfoJsonObject.isArray()) {
            pasterSetPacks = new ArrayList<PasterPackItem>();
            int albumSize = pasterInfoJsonObject.size();

            for (int i = 0; i < albumSize; i++) {
                //3包装数据解析
                PasterPackItem pasterPack = parsePackInfo(pasterInfoJsonObject.getItem(i));
                if (CheckUtils.isNull(pasterPack)) {
                    continue;
                }
                pasterSetPacks.add(pasterPack);
            }
        }
        // pasterCount counts only albums that passed parsePackInfo, e.g. 4 albums with one blank
        // id yields 3.
        pasterAuthor.pasterCount = pasterSetPacks != null ? pasterSetPacks.size() : 0;
        pasterAuthor.pasterSet = pasterSetPacks;
        return pasterAuthor;
    }
}
