package com.lanvalix.model.vo.info;

/**
 * Layout of an operation (promotion) item: OP1 title, picture and link; OP2 title, several pictures and link; OP3 picture and link.
 */
public enum UIType {
    OP1,
    OP2,
    OP3
}
