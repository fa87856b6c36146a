/*
 * Checks that getPixelVal splits a pixel into its colour channels and returns -1 for points off
 * the 1000 px wide map.
 */
package ixraDex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ixraDex.math.Vec2;

public class ParcourTest {

	@Test
	public void getPixelValSplitsChannelsAndGivesMinusOneOffTheMap() throws Exception {
		Parcour parcour = new Parcour("/labyrinth.png");
		// setRGB takes an ARGB int, so this pixel's red, green and blue bytes are 0x33, 0x66 and
		// 0x99.
		parcour.getParcour().setRGB(5, 6, 0xFF336699);
		Vec2 p = new Vec2(5.7, 6.2);
		assertEquals(51, parcour.getPixelVal(p, Colour.RED));
		assertEquals(102, parcour.getPixelVal(p, Colour.GREEN));
		assertEquals(153, parcour.getPixelVal(p, Colour.BLUE));
		assertEquals(-1, parcour.getPixelVal(new Vec2(-0.5, 6), Colour.RED));
		assertEquals(-1, parcour.getPixelVal(new Vec2(5, 1000.5), Colour.GREEN));
		// the last column is 999
		assertEquals(-1, parcour.getPixelVal(new Vec2(1000, 5), Colour.BLUE));
	}
}
