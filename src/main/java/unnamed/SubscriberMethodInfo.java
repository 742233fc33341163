/*
 * Describes one event subscriber method by its event type, thread mode, priority and whether it is
 * sticky. Two descriptions are equal when a string made of declaring class, method name and event
 * type matches.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethodInfo {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class eventType;
    public final int priority;
    public final boolean sticky;
    /** Used for comparison in equals */
    public String methodString;

    public SubscriberMethodInfo(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the key once under this object's lock, in the form "a.B#onEvent(a.Event"; equals
     * calls it on both sides before comparing.
     */
    public final synchronized void checkMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethodInfo) {
            checkMethodString();
            SubscriberMethodInfo otherSubscriberMethod = (SubscriberMethodInfo)other;
            otherSubscriberMethod.checkMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the Method, while equals compares the built strings.
        return method.hashCode();
    }
}
