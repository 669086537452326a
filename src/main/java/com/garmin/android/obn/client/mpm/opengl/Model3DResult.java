/*
 * Declares an empty result type with no fields or methods.
 */
package com.garmin.android.obn.client.mpm.opengl;

public class Model3DResult {
}
