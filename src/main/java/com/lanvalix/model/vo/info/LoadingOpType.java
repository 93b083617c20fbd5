package com.lanvalix.model.vo.info;

/**
 * Kind of the loading (splash) operation.
 */
public enum LoadingOpType {
    UNKNOWN,
    IMAGE,
    LINK
}
