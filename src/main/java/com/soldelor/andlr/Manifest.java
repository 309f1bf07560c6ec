/*
 * Declares the constant naming this package's KW_SDK_BROADCAST permission.
 */
package com.soldelor.andlr;

public final class Manifest {

    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.soldelor.andlr.permission.KW_SDK_BROADCAST";
    }
}
