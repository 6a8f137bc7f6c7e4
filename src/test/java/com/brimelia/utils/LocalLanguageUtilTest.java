/*
 * Checks that isNotZH is false only for simplified Chinese. Traditional Chinese shares the "zh"
 * language, so the language code alone does not decide the result.
 */
package com.brimelia.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class LocalLanguageUtilTest {

    /**
     * Locale.setDefault is JVM-wide, so the default locale is captured here and restored after
     * each test.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void onlySimplifiedChineseIsZh() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertFalse(LocalLanguageUtil.isNotZH());
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertTrue(LocalLanguageUtil.isNotZH());
        Locale.setDefault(Locale.ENGLISH);
        assertTrue(LocalLanguageUtil.isNotZH());
    }
}
