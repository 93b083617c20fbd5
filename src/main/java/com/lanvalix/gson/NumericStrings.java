package com.lanvalix.gson;

/**
 * Whether text is a plain decimal number, as the lenient type adapters accept it.
 */
final class NumericStrings {

    private NumericStrings() {
    }

    /**
     * True for an optional sign, digits, and an optional fraction, e.g. "-12", "3.5", ".5".
     * Blank text, exponents, "NaN" and the like give false.
     */
    static boolean isNumeric(String text) {
        return null != text && text.trim().matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }
}
