package ixraDex;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import ixraDex.math.Vec2;

/**
 * The Parcour class takes in a String as a file path and trys to load an image
 * from there The background of the Image is simulated by reading the Image file
 * into a {@link BufferedImage}
 *
 */
public class Parcour {
	/**
	 * This {@link BufferedImage} stores the image for the robot to move on
	 */
	private BufferedImage parcourGraphic;

	/**
	 * The Constructor takes the parcour file as an url and sets the parcourGrahpic
	 * to the according {@link BufferedImage}
	 * 
	 * @param parcourURL
	 * @throws IOException
	 */
	public Parcour(String parcourURL) throws IOException {
		// loading image from URL with try catch block if image is invalid
		try {
			// trying to read in image
			this.parcourGraphic = ImageIO.read(getClass().getResource(parcourURL));
		} catch (IOException e) {
			// catching error and giving a clear error message
			throw new IOException("Couldn't read Image. Path is not correct, or image doesn't exist");
		}
	}

	/**
	 * The method returns the value of a pixel as a {@link Colour} Entry The given
	 * {@link Vec2} messP is the point that the Sensor would messure at
	 * 
	 * @param messP
	 * @param Channel
	 * @return
	 */
	public int getPixelVal(Vec2 messP, Colour Channel) {
		// check if position is legal, otherwise Image wont be found
		if (messP.GetX() >= parcourGraphic.getWidth() || messP.GetY() >= parcourGraphic.getHeight() || messP.GetX() < 0 || messP.GetY() < 0) {
			// Bounds are taken from the image size; this -1 is passed on to the controller as a
			// reading.
			return -1;
		}

		// reading color information at the Position messP out of image
		int pixelC = parcourGraphic.getRGB((int) messP.GetX(), (int) messP.GetY());

		// splitting RGB value into the corresponding channels by using bit shifting
		int red = (pixelC & 0x00ff0000) >> 16;
		// Example: 0xFF336699 gives red 51, green 102 and blue 153; the alpha byte is masked off.
		int green = (pixelC & 0x0000ff00) >> 8;
		int blue = pixelC & 0x000000ff;

		// checking given channel
		if (Channel == Colour.RED) {
			return red;
		} else if (Channel == Colour.BLUE) {
			return blue;
		} else if (Channel == Colour.GREEN) {
			return green;
		}

		// returning -1 if no channel matched
		return -1;
	}

	/**
	 * @return the {@link BufferedImage} parcourGraphic
	 */
	public BufferedImage getParcour() {
		// Returns the stored image itself, so the canvas draws this same instance.
		return this.parcourGraphic;
	}
}
