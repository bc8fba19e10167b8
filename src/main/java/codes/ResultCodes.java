package codes;

/**
 * These fields are public and not final, so any code can reassign them.
 */
public class ResultCodes {
    public static int firstCode = 303;
    public static int secondCode = 310;
    public static int thirdCode = 311;
    public static int fourthCode = 312;
}
