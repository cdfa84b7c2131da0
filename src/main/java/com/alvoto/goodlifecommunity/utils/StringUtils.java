/*
 * Splits a string into tokens on one delimiter (comma, underscore or hyphen, depending on the
 * method) and checks whether a string has the shape of an 11-digit mobile number. The three split
 * methods differ only in their delimiter, and each returns null for null or empty input rather
 * than an empty array.
 */
package com.alvoto.goodlifecommunity.utils;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * StringTokenizer skips empty tokens, so "a,,b," yields {"a", "b"}, and countTokens sizes the
     * array to exactly that number.
     */
    public static String[] convertStrToArray2(String str) {
        String[] strArray = null;

        if (str == null || str.isEmpty()) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(str, ",");
        strArray = new String[st.countTokens()];

        int j = 0;

        while (st.hasMoreTokens()) {
            strArray[j] = st.nextToken(); // returns token as string and also automatically get next token
            j = j + 1;
        }
        return strArray;
    }

    public static String[] convertStrToArray(String str) {
        String[] strArray = null;

        if (str == null || str.isEmpty()) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(str, "_");
        strArray = new String[st.countTokens()];

        int j = 0;

        while (st.hasMoreTokens()) {
            strArray[j] = st.nextToken(); // returns token as string and also automatically get next token
            j = j + 1;
        }
        return strArray;
    }

    /**
     * TimePickerUtils splits hyphen-formatted dates with this method and reads the first three
     * parts as year, month and day.
     */
    public static String[] convertStrToArray1(String str) {
        String[] strArray = null;

        if (str == null || str.isEmpty()) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(str, "-");
        strArray = new String[st.countTokens()];

        int j = 0;

        while (st.hasMoreTokens()) {
            strArray[j] = st.nextToken(); // returns token as string and also automatically get next token
            j = j + 1;
        }
        return strArray;
    }

    public static boolean isMobile(String mobile) {
        // Matches exactly 11 digits whose first three are 13x, 14x, 17x, 18x, or 15x other than
        // 154, where x is any digit.
        String telRegex =
                "^((17[0-9])" +
                        "|(14[0-9])" +
                        "|(13[0-9])" +
                        "|(15[^4,\\D])" +
                        "|(18[0-9]))\\d{8}$";
        return Pattern.matches(telRegex, mobile);
    }
}
