/*
 * Keeps one mutable game identifier in a static field, shared process-wide.
 */
package com.gartelio.io.interfac;

import java.io.Serializable;

public class Params implements Serializable{

	/**
	 * Static fields are not serialized, so Params instances never carry this value.
	 */
	public static String gameId = "YOUR_GAME_ID";
	
}
