package com.lanvalix.model.vo.info;

/**
 * Who provides an ad.
 */
public enum AdSource {
    Unknown,
    Own
}
