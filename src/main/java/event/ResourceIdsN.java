package event;

/**
 * These are compile-time constants copied into callers. Changing them means recompiling them.
 */
public final class ResourceIdsN {
  public static final int resIdFirst = 0x7f1200ff;
  public static final int resIdSecond = 0x7f1202bf;
}
