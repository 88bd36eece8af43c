/*
 * Holds one game identifier, shared and changeable through a public static field.
 */
package com.bz.updatedomestic.pluginloader;

public class ExtraParams {
    //修改游戏ID
    public static String gameId="YOUR_GAME_ID";

}
