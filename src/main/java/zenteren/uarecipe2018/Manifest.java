/*
 * Holds a single permission name string built on the app's package name.
 */
package zenteren.uarecipe2018;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "zenteren.uarecipe2018.permission.C2D_MESSAGE";
    }
}
