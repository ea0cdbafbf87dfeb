/*
 * Checks that launching Xgame leaves the toolbar shown and that pausing it hides the toolbar, as
 * the stub Mogoo logs.
 */
package com.xingchen.xgame;

import static org.junit.Assert.assertEquals;

import com.lanmera.platform.PlatformCase;

import org.junit.Test;

public class XgameTest extends PlatformCase {

	@Test
	public void launchShowsToolbarAndPauseHidesIt() {
		assertEquals("toolbar shown=true", last("Mogoo"));
		game.pause();
		assertEquals("toolbar shown=false", last("Mogoo"));
	}
}
