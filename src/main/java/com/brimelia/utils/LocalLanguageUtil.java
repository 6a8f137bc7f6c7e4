/*
 * Returns false only when the default locale's language contains zh and its country contains CN,
 * so zh_TW gives true.
 */
package com.brimelia.utils;

import java.util.Locale;

public class LocalLanguageUtil {

    /**
     * 检测当前语言环境是否不是简体中文（中国）
     */
    public static boolean isNotZH() {
        if (Locale.getDefault().getLanguage().contains("zh") && Locale.getDefault().getCountry().contains("CN")) {
            return false;
        } else {
            return true;
        }
    }

}
