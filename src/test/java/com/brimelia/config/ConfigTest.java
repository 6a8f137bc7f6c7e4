/*
 * Checks that Config's IM getters follow the static G_Env. "production" gives app ID 0 and a
 * placeholder account type, while an unknown environment gives a null account type and makes
 * getIMAppID throw NullPointerException.
 */
package com.brimelia.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

public class ConfigTest {

    /**
     * Captured before a test changes the shared static value, so it can be put back afterwards.
     */
    private final String saved = Config.G_Env;

    @After
    public void restoreEnv() {
        Config.G_Env = saved;
    }

    @Test
    public void envSelectsImValues() {
        Config.G_Env = "production";
        assertEquals(0, Config.getIMAppID());
        assertEquals("YOUR_ACCOUNT_TYPE", Config.getIMAccountType());
    }

    @Test(expected = NullPointerException.class)
    public void unknownEnvHasNoImValues() {
        Config.G_Env = "staging";
        assertNull(Config.getIMAccountType());
        Config.getIMAppID();
    }
}
