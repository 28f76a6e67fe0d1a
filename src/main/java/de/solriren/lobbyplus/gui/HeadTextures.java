package de.solriren.lobbyplus.gui;

/**
 * Texture values of the heads. The art is missing: each is a blank placeholder.
 */
public class HeadTextures {
	
	/**
	 * Each value becomes the textures property of a head's profile in
	 * ItemManager.createHeadWithTexture.
	 */
	public static String PARROT_GRAY = "";
	public static String PARROT_BLUE = "";
	public static String PARROT_RED = "";
	public static String CAKE = "";
	public static String COAL_BLOCK = "";
	public static String OBSERVER = "";
	public static String EMOJI_LAUGHING = "";
	public static String EMOJI_SMILING = "";
	public static String EMOJI_ANGRY = "";
	public static String EMOJI_VERY_ANGRY = "";
	
}
