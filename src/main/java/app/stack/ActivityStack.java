/*
 * Lazily builds one shared instance and a static activity stack together; the stack field stays
 * null until getInstance first runs.
 */
package app.stack;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance;
    public static Stack<Activity> activityStack;


    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            activityStack = new Stack<>();
        }
        return instance;
    }
}
