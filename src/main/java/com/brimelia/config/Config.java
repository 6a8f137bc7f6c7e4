/*
 * Static configuration lookup. G_Env names the current environment, and each getter reads its
 * value under that key from a map filled once, in an instance initializer, with the keys
 * development, test, production and pre.
 */
package com.brimelia.config;

import java.util.HashMap;

public class Config {

    public static String G_Env = "test";

    private static final HashMap<String, Integer> IM_APP_ID = new HashMap<String, Integer>() {
        {
            put("development", 0);
            put("test", 0);
            put("production", 0);
            put("pre", 0);
        }
    };

    private static final HashMap<String, String> ACCOUNT_TYPE = new HashMap<String, String>() {
        {
            put("development", "YOUR_ACCOUNT_TYPE");
            put("test", "YOUR_ACCOUNT_TYPE");
            put("production", "YOUR_ACCOUNT_TYPE");
            put("pre", "YOUR_ACCOUNT_TYPE");
        }
    };

    /**
     * 获取IM ID
     */
    public static int getIMAppID() {
        // Unboxes the stored Integer, so if G_Env is not one of the four keys, get returns null
        // and this throws NullPointerException.
        return IM_APP_ID.get(G_Env);
    }

    /**
     * 获取IM 类型
     */
    public static String getIMAccountType() {
        return ACCOUNT_TYPE.get(G_Env);
    }

}
