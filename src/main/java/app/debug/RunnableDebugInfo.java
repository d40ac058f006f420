package app.debug;

/**
 * How a task's runnable is named in debug strings.
 */
public abstract class RunnableDebugInfo {

    public static String className(Object o) {
        return o.getClass().getName();
    }

    public static String hexHashCode(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
