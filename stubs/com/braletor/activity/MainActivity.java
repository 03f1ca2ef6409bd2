// Stand-in for the game's main activity (in a shipped game, the engine's player activity), which
// the splash opens by name: the engine is not rebuilt.
package com.braletor.activity;

import android.app.Activity;

/**
 * Empty, so opening it shows only a blank window.
 */
public class MainActivity extends Activity {
}
