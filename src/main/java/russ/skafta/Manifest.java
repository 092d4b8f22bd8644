/*
 * Holds the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package russ.skafta;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "russ.skafta.pets_calling_sim.permission.C2D_MESSAGE";
    }
}
