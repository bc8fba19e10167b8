package event;

/**
 * These are compile-time constants copied into callers. Changing them means recompiling them.
 */
public final class ResourceIdsF {
  public static final int resIdFirst = 0x7f050002;
  public static final int resIdSecond = 0x7f050003;
}
