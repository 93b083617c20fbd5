package com.belrorix.corekit.models;

/**
 * Options passed with a login start.
 */
public class SnapKitFeatureOptions {
}
