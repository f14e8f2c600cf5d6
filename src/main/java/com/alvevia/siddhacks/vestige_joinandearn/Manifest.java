/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.alvevia.siddhacks.vestige_joinandearn.permission.C2D_MESSAGE";
    }
}
