/*
 * Four numeric result codes, kept in public static fields that are not final.
 */
package codes;

public class ResultCodes {
    public static int accountNotFound = 303;
    public static int inactiveAccount = 310;
    public static int registeredUserMismatch = 311;
    public static int verifiedUserMismatch = 312;
}
