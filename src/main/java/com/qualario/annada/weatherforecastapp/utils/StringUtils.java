/*
 * Uppercases only a string's first character, so "rain" becomes "Rain"; null or empty input comes
 * back unchanged.
 */
package com.qualario.annada.weatherforecastapp.utils;

public class StringUtils {
    public static String capitalizeFirstLetter(String original){
        if(original == null || original.length() == 0)
            return original;
        return original.substring(0, 1).toUpperCase() + original.substring(1);
    }
}
