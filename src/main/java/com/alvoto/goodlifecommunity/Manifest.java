/*
 * Holds one custom permission name as a string constant.
 */
package com.alvoto.goodlifecommunity;

public final class Manifest {
    public static final class permission {
        public static final String goodlifecommunity = "getui.permission.GetuiService.com.xkwx.goodlifecommunity";
    }
}
