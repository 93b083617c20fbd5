package com.lanvalix.model.service;

import java.util.Random;

/**
 * One shared random source for local ids (e.g. the local id of a message being sent).
 */
public class RandomNumberGenerator {

    private static final Random INSTANCE = new Random();

    public static Random getInstance() {
        return INSTANCE;
    }
}
