/*
 * Holds the static file server's base URL as one public constant.
 */
package com.talledex.minemodconstructor.instance;

import androidx.annotation.Keep;

@Keep
public final class StaticServerConfig {


    public static final String STATIC_SERVER_BASE_URL = "https://static.example/world_soccer_cup/";
}
