package ixraDex;

/**
 * Enum for the three Colours that are simulated to save sensor input for
 * redering the image
 */
public enum Colour {
	/**
	 * Parcour.getPixelVal returns -1 for any constant it does not map to a channel.
	 */
	RED, GREEN, BLUE
}
