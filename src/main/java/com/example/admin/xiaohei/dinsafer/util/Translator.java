package com.example.admin.xiaohei.dinsafer.util;

/**
 * 多语言文本转换
 */
public class Translator {
    /**
     * Looks a key up in the current language, then the default, and finally falls back to the key
     * itself so a string is always returned.
     */
    public static String s(String key, Object... args) {
        String translation = "";
        try {
            if (LanguageManager.currentLangs != null) {
                translation = LanguageManager.currentLangs.get(key);
            }
        } catch (RuntimeException e) {
            translation = key;
        }
        // An empty text counts as missing.
        if (translation == null || translation.isEmpty()) {
            try {
                translation = LanguageManager.defaultLangs.get(key);
                if (translation == null || translation.isEmpty()) {
                    translation = key;
                }
            } catch (RuntimeException e) {
                translation = key;
            }
        }

        if (args != null && args.length > 0) {
            // The translation is a format only when arguments are passed; otherwise a literal %
            // stays as it is.
            translation = String.format(translation, args);
        }
        translation = translation.replace("\\n", "\n");
        return translation;
    }

    /**
     * The text for a key, as s gives it, but never run through String.format.
     */
    public static String translate(String key) {
        return s(key, (Object[]) null);
    }

    public static String s(int cuttedLength, String key, Object... args) {
        String str = s(key, args);
        // Throws if the translated text is shorter than cuttedLength.
        return str.substring(0, cuttedLength);
    }
}
