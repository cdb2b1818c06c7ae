/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.ui.activity;

/** The game activity the screens extend: resources and scene are made in onCreate, in that order. */
public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
