/*
 * Overrides defaultPlatformRandom so that each call returns a new ThreadLocalRandomSource as the
 * Kotlin Random instance.
 */
package app.random;

import app.exception.SuppressedExceptionHandler;

import kotlin.random.Random;

import util.random.ThreadLocalRandomSource;

public class RandomProvider extends SuppressedExceptionHandler {
    @Override
    public Random defaultPlatformRandom() {
        return new ThreadLocalRandomSource();
    }
}
